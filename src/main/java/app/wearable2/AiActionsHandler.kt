/*
 * Holds the dependencies and shared state that AiActionsListener reads while handling actions from
 * the glasses, and starts the AI actions kit with that listener. The listener is built with a
 * reference back to this handler, so it takes preferences, config and API clients from here and
 * reports outcomes through failPlay, failCallGroup and sendAnalytics. Actions can only arrive once
 * start has run, because the kit is obtained and started there.
 */
package app.wearable2

import android.content.Context
import rx.adapters.AnalyticsClient
import com.dradario.networking.ApiService2
import com.meta.wearable.mwsdk.aiactions.AIAction
import com.meta.wearable.mwsdk.aiactions.AIActionsKit
import com.meta.wearable.mwsdk.core.api.Device
import app.config.AppConfig2
import app.core.CurrentUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import analytics.events.MetaAiActionEvent
import analytics.events.MetaAiActionEvent.ActionResult
import app.option.Option
import preferences.BooleanPreference
import preferences.StringPreference
import qn.b_2
import timber.log.Timber

class AiActionsHandler(
    internal val context: Context,
    internal val accessTokenPreference: StringPreference,
    internal val currentUser: CurrentUser,
    internal val appConfigClient: AppConfig2,
    internal val apiClient: ApiService2,
    private val analyticsClient: AnalyticsClient,
    internal val metaSmartGlassesGroupCallTipDismissedPreference: BooleanPreference,
    internal val metaSmartGlassesPartnerCallTipDismissedPreference: BooleanPreference
) {

    companion object {
        internal val TAG: String = AiActionsHandler::class.java.simpleName
    }

    /**
     * Guards startActions so concurrent start calls run one at a time instead of interleaving
     * getInstance and start.
     */
    private val lock = Any()

    /**
     * Null until start runs; each later start call fetches the instance again and starts it again
     * with the same scope and listener.
     */
    private var actionsKit: AIActionsKit? = null
    /**
     * Handed to the kit on start.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * Created once with this handler, so every start call reuses the same listener.
     */
    private val listener = AiActionsListener(this)

    /**
     * AiActionsListener passes it an organization id wrapped by toOption for group playback, and
     * EmptyResultOperator for volunteer calls.
     */
    val subject: b_2<Option<Int>> = b_2.s1()

    /**
     * Written by the listener after each action it handles, from the session's weak reference, so
     * it is null if that session is gone.
     */
    var device: Device? = null

    private fun startActions() {
        actionsKit = AIActionsKit.getInstance(context)
        actionsKit?.start(scope, listener)
    }

    fun start() = synchronized(lock) { startActions() }

    // Content ids have the form "<organization id>:<session UUID>"
    internal fun parseContentKeyFrom(contentId: String?): ParsedContentId =
        if (contentId.isNullOrBlank()) {
            // A null or blank id yields null for both parts.
            ParsedContentId(null, null)
        } else {
            // With limit 2 only the first colon splits, e.g. "42:ab:cd" gives ["42", "ab:cd"].
            val idParts = contentId.split(":", limit = 2)
            if (idParts.size == 2) {
                // Each part is checked on its own: "x:abc" gives (null, "abc") and "42:" gives
                // (42, null).
                ParsedContentId(idParts[0].toIntOrNull(), idParts.getOrNull(1)?.takeIf { it.isNotBlank() })
            } else {
                // An id with no colon, e.g. "42", yields null for both parts.
                ParsedContentId(null, null)
            }
        }

    /**
     * Reports UNKNOWN to the platform and records a PLAY failure with whatever ids were parsed,
     * any of which may be null.
     */
    internal fun failPlay(aiAction: AIAction, orgId: Int?, uuid: String?, contentType: String?) {
        aiAction.reportFailure(ErrorCode2.UNKNOWN.toJson().toString())
        sendAnalytics(
            actionType = ActionType.PLAY.value,
            result = ActionResult.FAILURE,
            organizationId = orgId,
            sessionUuid = uuid,
            contentType = contentType,
            errorCode = ErrorCode2.UNKNOWN.errorCode
        )
    }

    internal fun failCallGroup(aiAction: AIAction, uuid: String, cause: Throwable) {
        // Reports UNKNOWN to the platform, records a CALL_GROUP failure with only the session
        // UUID, and then logs the cause.
        aiAction.reportFailure(ErrorCode2.UNKNOWN.toJson().toString())
        sendAnalytics(
            actionType = ActionType.CALL_GROUP.value,
            result = ActionResult.FAILURE,
            errorCode = ErrorCode2.UNKNOWN.errorCode,
            sessionUuid = uuid
        )
        Timber.e(cause)
    }

    /**
     * Every field after result defaults to null, so each caller passes only what it knows for that
     * action.
     */
    internal fun sendAnalytics(
        actionType: String,
        result: ActionResult,
        groupName: String? = null,
        errorCode: String? = null,
        organizationId: Int? = null,
        organizationName: String? = null,
        contentType: String? = null,
        sessionUuid: String? = null
    ) {
        // Arguments are positional, so their order must match the MetaAiActionEvent constructor.
        analyticsClient.track(
            MetaAiActionEvent(
                actionType,
                result,
                groupName,
                errorCode,
                organizationId,
                organizationName,
                contentType,
                sessionUuid
            )
        )
    }
}
