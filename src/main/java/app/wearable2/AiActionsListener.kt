/*
 * Routes each AI action from the glasses by its action string to a volunteer-call, group-call or
 * playback path. The outcome goes three ways: to the platform through reportFailure, reportSuccess
 * or sendResponse on the AIAction, to analytics through the handler's sendAnalytics, and to the
 * log. The require* checks throw voice-command errors, and the error callbacks turn those into
 * platform error JSON and analytics error codes. A successful group lookup answers with a content
 * id in the organization:UUID form, which parseContentKeyFrom splits when that content is later
 * played.
 */
package app.wearable2

import app.api.errors.ApiError
import com.dradario.libs.bmewearable.BaseVoiceCommandError
import com.dradario.libs.bmewearable.VoiceCommandErrorFeatureNotAvailable
import com.dradario.libs.bmewearable.VoiceCommandErrorWrongUserType
import com.dradario.model.Organization
import com.dradario.model.OrganizationType
import com.dradario.model.UserType
import com.meta.wearable.mwsdk.aiactions.AIAction
import com.meta.wearable.mwsdk.aiactions.AIActionsError
import com.meta.wearable.mwsdk.aiactions.AIActionsEventListener
import com.meta.wearable.mwsdk.aiactions.AIActionsSession
import com.meta.wearable.mwsdk.aiactions.AIActionsState
import app.config.AppConfig
import app.errors.toUserFacingError
import analytics.events.MetaAiActionEvent.ActionResult
import app.option.EmptyResultOperator
import app.option.toOption
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import jm.g_2
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Handles Meta AI actions received from the glasses:
 * [ActionType.CALL_VOLUNTEER] — emits an empty value on [AiActionsHandler.subject]
 * [ActionType.CALL_GROUP] — looks up the named group and returns it as content
 * [ActionType.PLAY] — emits the organization id from the content id on [AiActionsHandler.subject]
 *
 * Call actions are only accepted from BVI users; any other action is reported as failed.
 */
internal class AiActionsListener(private val handler: AiActionsHandler) : AIActionsEventListener {

    override fun onAIActionReceived(
        session: WeakReference<AIActionsSession>,
        aiAction: AIAction
    ) {
        // With no access token the action fails at once, and the return also skips updating the
        // handler's device and the log line at the end.
        if (!handler.accessTokenPreference.isSet) {
            aiAction.reportFailure(ErrorCode2.NOT_AUTHENTICATED.toJson().toString())
            return
        }

        g_2.of(handler.currentUser.accessTokens)
            .V0(1)
            .m0 { it.user.userType }
            .P { requireBviUser(it) }
            .run {
                // Action strings are compared with the ActionType values; any other string falls
                // to the final else.
                if (aiAction.action == ActionType.CALL_VOLUNTEER.value) {
                    // Volunteer calls are refused while RBM is blocked
                    this.Y { handler.appConfigClient.getConfigCached() }
                        .P { requireFeatureDisabled(it) }
                        .P0(
                            { onVolunteerCall(handler, aiAction, it) },
                            { onVolunteerCallError(handler, aiAction, it) }
                        )
                } else if (aiAction.action == ActionType.CALL_GROUP.value) {
                    // The group name is required; if it is missing or malformed the action
                    // is reported as failed.
                    var groupName: String? = null
                    // A new UUID per action serves as the analytics session id and as the second
                    // half of the content id. It is created even when the client data then fails
                    // to parse.
                    val uuid = UUID.randomUUID().toString()
                    try {
                        // Missing client data, invalid JSON and a missing group_name key all raise
                        // JSONException. The catch reports the failure and leaves groupName null,
                        // so no lookup is made.
                        groupName = aiAction.clientData?.let { JSONObject(it).getString("group_name") }
                            ?: throw JSONException("Missing client data")
                    } catch (e: JSONException) {
                        handler.failCallGroup(aiAction, uuid, e)
                    }

                    if (groupName != null) {
                        // The captured var groupName cannot be smart-cast to non-null inside the
                        // lambdas, so a val copy is taken.
                        val searchName = groupName
                        this.Y { handler.appConfigClient.getConfigCached() }
                            .P { requireFeatureEnabled(it) }
                            .T0 { handler.apiClient.getDeviceInfo(searchName) }
                            .P0(
                                { onOrganizationFound(uuid, aiAction, handler, searchName, it) },
                                { onCallGroupError(handler, aiAction, searchName, uuid, this@AiActionsListener, it) }
                            )
                    }
                } else if (ActionType.PLAY.value == aiAction.action) {
                    // Client data contains organization id and session UUID
                    var orgId: Int? = null
                    // Declared outside the try so the values parsed inside it can be passed to
                    // failPlay.
                    var sessionUuid: String? = null
                    // Assigned inside the let lambda, so it has to be a var declared outside it.
                    var contentType: String? = null

                    try {
                        // Null or blank client data becomes ParsedContentId(null, null), and with
                        // contentType still null the action ends in failPlay.
                        val (organizationIdValue, sessionUuidValue) = aiAction.clientData
                            ?.takeIf { it.isNotBlank() }
                            ?.let {
                                val json = JSONObject(it)
                                // optString with a null fallback returns null when the key is
                                // absent, which parseContentKeyFrom turns into two nulls.
                                val contentId = json.optString("content_id", null)
                                contentType = json.optString("content_type", null)
                                handler.parseContentKeyFrom(contentId)
                            } ?: ParsedContentId(null, null)

                        orgId = organizationIdValue
                        sessionUuid = sessionUuidValue

                        // Success needs content_type "group" in any case and a numeric
                        // organization id. For example
                        // {"content_id":"42:abc","content_type":"Group"} passes 42 on and records
                        // session "abc"; the session id may still be null here.
                        if ("group" == contentType?.lowercase() && organizationIdValue != null) {
                            handler.subject.a(organizationIdValue.toOption())
                            handler.sendAnalytics(
                                ActionType.PLAY.value,
                                ActionResult.SUCCESS,
                                organizationId = organizationIdValue,
                                sessionUuid = sessionUuidValue,
                                contentType = contentType
                            )
                        } else {
                            // The parsed values are kept, so a "video" content type with id
                            // "42:abc" reports organization 42 and session "abc".
                            handler.failPlay(aiAction, orgId, sessionUuid, contentType)
                        }
                    } catch (e: JSONException) {
                        // A parse error reports the failure with no ids.
                        handler.failPlay(aiAction, null, null, null)
                        Timber.e(e)
                    }
                } else {
                    // Unknown action type — report failure to the platform
                    aiAction.reportFailure(ErrorCode2.UNKNOWN.toJson().toString())
                }
            }

        // Runs after whichever branch handled the action; a cleared session reference sets the
        // device to null.
        handler.device = session.get()?.metaWearableDevice
        Timber.tag(AiActionsHandler.TAG)
            .i("onAIActionReceived = [requestId=${aiAction.requestId}, action=${aiAction.action}, device=${handler.device?.metadata?.deviceName};${handler.device?.metadata?.deviceUUID}]")
    }


    /**
     * Rejects any user type other than BVI by throwing, which the error callbacks report.
     */
    private fun requireBviUser(type: UserType) {
        if (type != UserType.BVI) {
            throw VoiceCommandErrorWrongUserType()
        }
    }

    /**
     * Passes only while wearableRBMBlocked is false.
     */
    private fun requireFeatureDisabled(appConfig: AppConfig) {
        if (appConfig.wearableRBMBlocked) {
            throw VoiceCommandErrorFeatureNotAvailable()
        }
    }

    /**
     * Group calls additionally need wearableRBMGroupCallingEnabled to be true.
     */
    private fun requireFeatureEnabled(appConfig: AppConfig) {
        if (!appConfig.wearableRBMGroupCallingEnabled) {
            throw VoiceCommandErrorFeatureNotAvailable()
        }
    }

    private fun onCallGroupError(
        handler: AiActionsHandler,
        action: AIAction,
        groupName: String,
        uuid: String,
        listener: AiActionsListener,
        error: Throwable
    ) {
        // left holds the message and right the title, as the log lines below use them.
        val errorStringPair = error.toUserFacingError(handler.context.resources)
        var errorJson: JSONObject? = null

        if (error is ApiError) {
            val body: String? = error.getBody()
            // runCatching turns any exception from buildErrorJson into null, so a body that cannot
            // be read still leads to UNKNOWN instead of a second error.
            errorJson = body?.let { runCatching { it.buildErrorJson() }.getOrNull() }
            val aiCommandError = errorJson ?: ErrorCode2.UNKNOWN.toJson()

            action.reportFailure(aiCommandError.toString())

            Timber.e(
                "AI actions request failed with error: {\"title\":\"${errorStringPair.right}\", " +
                        "\"message\":\"${errorStringPair.left}\", " +
                        "\"ai_command_error\":\"${aiCommandError}\", " +
                        "\"error\":\"$error\"}"
            )

            handler.sendAnalytics(
                ActionType.CALL_GROUP.value,
                ActionResult.FAILURE,
                groupName = groupName,
                errorCode = if (errorJson == null) {
                    ErrorCode2.UNKNOWN.errorCode
                } else {
                    errorJson.optString("error_code", null) ?: ErrorCode2.UNKNOWN.errorCode
                },
                sessionUuid = uuid
            )

        } else {
            // Any throwable that is neither an ApiError nor a BaseVoiceCommandError is reported as
            // NETWORK_FAILURE, and that error's errorMessage becomes the analytics code.
            val bmeError = error as? BaseVoiceCommandError ?: BaseVoiceCommandError(
                ErrorCode2.NETWORK_FAILURE
            )

            action.reportFailure(bmeError.errorJson.toString())

            Timber.e(
                "AI actions request failed with error: {\"title\":\"${errorStringPair.right}\", " +
                        "\"message\":\"${errorStringPair.left}\", " +
                        "\"ai_command_error\":\"${bmeError.errorJson}\", " +
                        "\"error\":\"$error\"}"
            )

            handler.sendAnalytics(
                ActionType.CALL_GROUP.value,
                ActionResult.FAILURE,
                groupName = groupName,
                errorCode = bmeError.errorMessage,
                sessionUuid = uuid
            )
        }
        Timber.e(error)
    }

    private fun onOrganizationFound(
        uuid: String,
        action: AIAction,
        handler: AiActionsHandler,
        groupName: String,
        organization: Organization
    ) {
        // The content id joins the organization id and the UUID, e.g. organization 42 with UUID
        // "abc" gives "42:abc", which parseContentKeyFrom splits back into 42 and "abc" for PLAY.
        val result = mapOf(
            "result_code" to "success",
            "data" to arrayOf(
                mapOf(
                    "content_type" to "group",
                    "content_id" to "${organization.id}:${uuid}",
                    "content_title" to organization.name
                )
            )
        )

        action.sendResponse(JSONObject(result).toString())

        handler.sendAnalytics(
            ActionType.CALL_GROUP.value,
            ActionResult.SUCCESS,
            sessionUuid = uuid,
            groupName = groupName,
            organizationId = organization.id,
            organizationName = organization.name
        )

        // A successful lookup marks the matching tip as dismissed: SPECIALIZED_HELP organizations
        // set the partner call tip, all others the group call tip. The get check skips the write
        // when it is already true.
        when {
            organization.key == OrganizationType.SPECIALIZED_HELP -> {
                if (!handler.metaSmartGlassesPartnerCallTipDismissedPreference.get()) {
                    handler.metaSmartGlassesPartnerCallTipDismissedPreference.set(true)
                }
            }

            else -> {
                if (!handler.metaSmartGlassesGroupCallTipDismissedPreference.get()) {
                    handler.metaSmartGlassesGroupCallTipDismissedPreference.set(true)
                }
            }
        }
    }

    private fun onVolunteerCall(
        handler: AiActionsHandler,
        action: AIAction,
        appConfig: AppConfig
    ) {
        // EmptyResultOperator is what the handler's subject receives for a volunteer call, while
        // PLAY passes an organization id.
        handler.subject.a(EmptyResultOperator)

        action.reportSuccess()

        handler.sendAnalytics(
            ActionType.CALL_VOLUNTEER.value,
            ActionResult.SUCCESS
        )
    }

    private fun onVolunteerCallError(
        handler: AiActionsHandler,
        action: AIAction,
        error: Throwable
    ) {
        // The pair's left becomes message and right becomes description, which is logged as the
        // title.
        val (message, description) = error.toUserFacingError(handler.context.resources).let { it.left to it.right }
        val bmeError = error as? BaseVoiceCommandError

        // Without a BaseVoiceCommandError the platform gets NETWORK_FAILURE, while analytics below
        // records UNKNOWN.
        action.reportFailure(
            (bmeError?.errorJson ?: ErrorCode2.NETWORK_FAILURE.toJson()).toString()
        )

        Timber.e(
            "AI actions request failed with error: {\"title\":\"$description\", " +
                    "\"message\":\"$message\", " +
                    "\"ai_command_error\":\"${bmeError?.errorJson ?: "null"}\", " +
                    "\"error\":\"$error\"}"
        )

        handler.sendAnalytics(
            ActionType.CALL_VOLUNTEER.value,
            ActionResult.FAILURE,
            errorCode = bmeError?.errorMessage ?: ErrorCode2.UNKNOWN.errorCode
        )

        Timber.e(error)
    }

    /**
     * Kit errors are only logged; no action is reported and no handler state changes.
     */
    override fun onAIActionsError(
        session: WeakReference<AIActionsSession>,
        code: AIActionsError
    ) {
        Timber.tag(AiActionsHandler.TAG).i("AIActionsEventListener#onAIActionsError = [code=$code]")
    }

    /**
     * State changes are only logged.
     */
    override fun onAIActionsStateChanged(
        session: WeakReference<AIActionsSession>,
        state: AIActionsState
    ) {
        Timber.tag(AiActionsHandler.TAG)
            .i("AIActionsEventListener#onAIActionsStateChanged = [state=$state]")
    }
}
