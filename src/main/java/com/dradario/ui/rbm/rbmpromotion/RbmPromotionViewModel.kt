/*
 * Drives a promotion screen that starts in IsLoading and then shows one of two content states,
 * chosen by whether isStellaInstalled(context) returns true. The init block reads a
 * settings-context flag from intentStream and passes it to showPromotion, which sets the state and
 * tracks a matching view event. The four on* handlers each track an action event under the same
 * session id and then pass Unit to one of three subject fields. Those subjects are also exposed
 * through actions. Three of the handlers also set currentUser.promoCount to -1.
 */
package com.dradario.ui.rbm.rbmpromotion

import rx.adapters.AnalyticsClient
import android.content.Context
import android.content.Intent
import app.base.SupportViewModel
import app.config.AppConfig2
import app.core.CurrentUser
import analytics.events.RbmEvent
import analytics.events.RbmEvent.RbmEventName
import analytics.events.RbmEvent.RbmEventType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.wearable2.isStellaInstalled
import java.util.UUID

class RbmPromotionViewModel(
    private val currentUser: CurrentUser,
    private val analyticsClient: AnalyticsClient,
    private val appConfig: AppConfig2,
    context: Context,
) : SupportViewModel() {
    /**
     * Created once per view model instance and attached to every view and action event it tracks,
     * so all events from one screen share one id.
     */
    private val analyticsSessionId = UUID.randomUUID()

    /**
     * IsLoading is the state at construction; only showPromotion in init replaces it, with
     * MetaViewInstalled or MetaViewNotInstalled.
     */
    sealed class UiState {
        data object IsLoading : RbmPromotionViewModel.UiState()

        // fromSettingsContext comes from the intent extra. canMentionGroupCalling is
        // groupGeneralPromoEnabled, or false when wearableRbmPromoConfig is null.
        data class MetaViewNotInstalled(val fromSettingsContext: Boolean, val canMentionGroupCalling: Boolean) : RbmPromotionViewModel.UiState()

        data class MetaViewInstalled(val canMentionGroupCalling: Boolean) : RbmPromotionViewModel.UiState()
    }

    private val state = MutableStateFlow<RbmPromotionViewModel.UiState>(RbmPromotionViewModel.UiState.IsLoading)

    /**
     * Read-only view of state, so only this class can change the screen state.
     */
    val uiState = state.asStateFlow()

    private val dismissSubject: qn.b_2<Unit> = qn.b_2.s1()

    private val setupInMwaSubject: qn.b_2<Unit> = qn.b_2.s1()

    private val buyNowSubject: qn.b_2<Unit> = qn.b_2.s1()

    interface PromotionActions {
        fun dismissStream(): jm.g_2<Unit>

        fun setupInMwaStream(): jm.g_2<Unit>

        fun buyNowStream(): jm.g_2<Unit>
    }

    /**
     * Returns the same three private subject objects through the interface, typed as jm.g_2, so
     * callers get only the return type the interface declares.
     */
    val actions: RbmPromotionViewModel.PromotionActions = object : RbmPromotionViewModel.PromotionActions {
        private val dismiss = dismissSubject

        private val setupInMwa = setupInMwaSubject

        private val buyNow = buyNowSubject

        override fun dismissStream(): jm.g_2<Unit> {
            return dismiss
        }

        override fun setupInMwaStream(): jm.g_2<Unit> {
            return setupInMwa
        }

        override fun buyNowStream(): jm.g_2<Unit> {
            return buyNow
        }
    }

    fun onBuyNow() {
        analyticsClient.track(
            RbmEvent(
                analyticsSessionId,
                RbmEventType.ACTION,
                RbmEventName.BUY_NOW,
            ),
        )
        // Buy now, don't ask and setup all write -1. Maybe later is the one handler that leaves
        // promoCount unchanged.
        currentUser.promoCount.set(-1)
        buyNowSubject.a(Unit)
    }

    fun onDontAsk() {
        analyticsClient.track(
            RbmEvent(
                analyticsSessionId,
                RbmEventType.ACTION,
                RbmEventName.DONT_ASK,
            ),
        )
        currentUser.promoCount.set(-1)
        dismissSubject.a(Unit)
    }

    fun onMaybeLater() {
        analyticsClient.track(
            RbmEvent(
                analyticsSessionId,
                RbmEventType.ACTION,
                RbmEventName.MAYBE_LATER,
            ),
        )
        // Unlike the other handlers, promoCount is not touched here.
        dismissSubject.a(Unit)
    }

    fun onSetupInMwa() {
        analyticsClient.track(
            RbmEvent(
                analyticsSessionId,
                RbmEventType.ACTION,
                RbmEventName.SETUP_IN_MWA,
            ),
        )
        currentUser.promoCount.set(-1)
        setupInMwaSubject.a(Unit)
    }

    init {
        val intents = intentStream
        // Absent extras read as false, so an intent without the key is handled as not coming from
        // settings.
        val readFromSettingsContext = { intent: Intent ->
            intent.getBooleanExtra("com.dradario.intent_from_settings_context", false)
        }
        val fromSettingsContextStream = intents.m0(readFromSettingsContext).F0().t(bindUntilDestroy())
        // Sets the state first, then tracks exactly one view event. That event is SETUP_RBM when
        // installed, otherwise INTRO_SETTINGS or BUY_RBM.
        val showPromotion = { fromSettingsContext: Boolean ->
            if (isStellaInstalled(context)) {
                // Retries until the state is replaced without a concurrent change in between.
                do {
                    // The config is read again on each retry, so the stored value reflects the
                    // config at the time compareAndSet succeeds.
                    val current = state.value
                    val next = RbmPromotionViewModel.UiState.MetaViewInstalled(
                        appConfig.getCurrentConfig().wearableRbmPromoConfig?.groupGeneralPromoEnabled ?: false,
                    )
                } while (!state.compareAndSet(current, next))
                analyticsClient.track(
                    RbmEvent(
                        analyticsSessionId,
                        RbmEventType.VIEW,
                        RbmEventName.SETUP_RBM,
                    ),
                )
            } else {
                // Retries until the state is replaced without a concurrent change in between.
                do {
                    val current = state.value
                    val next = RbmPromotionViewModel.UiState.MetaViewNotInstalled(
                        fromSettingsContext,
                        appConfig.getCurrentConfig().wearableRbmPromoConfig?.groupGeneralPromoEnabled ?: false,
                    )
                } while (!state.compareAndSet(current, next))
                // For example, true with nothing installed yields MetaViewNotInstalled(true, …)
                // plus an INTRO_SETTINGS view event. False yields a BUY_RBM view event instead.
                if (fromSettingsContext) {
                    analyticsClient.track(
                        RbmEvent(
                            analyticsSessionId,
                            RbmEventType.VIEW,
                            RbmEventName.INTRO_SETTINGS,
                        ),
                    )
                } else {
                    analyticsClient.track(
                        RbmEvent(
                            analyticsSessionId,
                            RbmEventType.VIEW,
                            RbmEventName.BUY_RBM,
                        ),
                    )
                }
            }
            Unit
        }
        // showPromotion runs here with each Boolean that fromSettingsContextStream supplies.
        fromSettingsContextStream.O0(showPromotion)
    }
}
