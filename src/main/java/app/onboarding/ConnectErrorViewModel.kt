package app.onboarding

import analytics.events.RbmEvent
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.view.accessibility.AccessibilityManager
import app.base.SupportViewModel
import jm.g_2
import jm.m_2
import qn.b_2
import rx.adapters.AnalyticsClient
import rx.adapters.toTrackEventConsumer
import java.util.UUID

/**
 * Turns login-error intents and the dismiss signal into event streams for the UI.
 */
class ConnectErrorViewModel(
    accessibilityManager: AccessibilityManager,
    analyticsClient: AnalyticsClient,
    resources: Resources
) : SupportViewModel() {

    val loggedOutSignals: LoggedOutSignals
    val errorStreams: ErrorStreams
    val connectionStreams: ConnectionStreams

    init {
        val loggedOutFromError = b_2.s1<Unit>()
        val dismissError = b_2.s1<Unit>()

        // Whether touch exploration is on, read once at construction
        val isAccessibilityEnabled = g_2.j0(
            accessibilityManager.isEnabled &&
            accessibilityManager.isTouchExplorationEnabled
        )

        // Map intents to specific UI events
        val acceptedError = intentStream
            .W { isLoggedOutFromError(it) }
            .m0 { emptyEventFromIntent(it) }

        // A login error with no data counts here, because null data is unequal to the RBM key URI
        // and has no "open-app" segment.
        val openAppError = intentStream
            .W { isUnhandledLoginError(it) }
            .m0 { emptyEventForIntent(it) }

        // This needs exact Uri equality with the RBM key URI. Its condition excludes
        // openAppError's, so one intent never reaches both. An intent that also carries
        // logged_out_from_error reaches acceptedError as well.
        val rbmKeyError = intentStream
            .W { isRbmKeyLoginError(it) }
            .P { trackConnectWrongUser(analyticsClient, it) }
            .m0 { emptyEvent(it) }

        // Pair each dismiss signal with the accessibility status
        val networkStatusResumed = dismissError
            .k1(isAccessibilityEnabled) { _, status -> passEnabled(status) }
            .F0()

        // negateFlag and identityFlag are complementary, so each dismissal reaches exactly one of
        // these two streams. The flag is fixed at construction, so that is always the same stream
        // for this view model.
        val disconnectAwaiting = networkStatusResumed
            .W { negateFlag(it) }
            .m0 { emptyEventFromFlag(it) }

        val disconnectNow = networkStatusResumed
            .W { identityFlag(it) }
            .m0 { emptyEventOnFlag(it) }

        loggedOutSignals = LoggedOutSignalsImpl(loggedOutFromError, dismissError)

        errorStreams = ErrorStreamsImpl(
            acceptedError = acceptedError,
            openAppError = openAppError,
            rbmKeyError = rbmKeyError
        )

        // The parameter named networkStatusResumed receives the loggedOut subject, not the local
        // networkStatusResumed stream.
        connectionStreams = ConnectionStreamsImpl(
            networkStatusResumed = loggedOutFromError,
            disconnectAwaiting = disconnectAwaiting,
            disconnectNow = disconnectNow
        )
    }

    companion object {
        /** Checks if intent indicates logged-out state from error */
        private fun isLoggedOutFromError(intent: Intent): Boolean =
            intent.getBooleanExtra("logged_out_from_error", false)

        /** Checks if intent indicates RBM key login error */
        private fun isRbmKeyLoginError(intent: Intent): Boolean =
            intent.getBooleanExtra("present_login_error", false) &&
            intent.data == Uri.parse("https://meta.service.example/rbm-key")

        /** Tracks the wrong-user-type view event */
        private fun trackConnectWrongUser(analytics: AnalyticsClient, intent: Intent) {
            // A new wrapper and a random sessionId are made on every call, so each RBM key intent
            // logs a distinct event.
            val eventWrapper = analytics.toTrackEventConsumer()
            val event = RbmEvent(
                sessionId = UUID.randomUUID(),
                type = RbmEvent.RbmEventType.VIEW,
                name = RbmEvent.RbmEventName.CONNECT_WRONG_USER_TYPE
            )
            eventWrapper.accept(event)
        }

        /** Checks for unhandled login errors (not RBM key, not open-app) */
        private fun isUnhandledLoginError(intent: Intent): Boolean {
            // Null data counts as different from the RBM key URI.
            val isLoginError = intent.getBooleanExtra("present_login_error", false) &&
                            intent.data != Uri.parse("https://meta.service.example/rbm-key")
            // Only the first path segment is checked: ".../open-app/x" matches, but
            // ".../x/open-app" does not. Null data or null segments give null, which is not
            // "open-app".
            val hasOpenAppAction = intent.data?.pathSegments?.getOrNull(0) == "open-app"
            return isLoginError && !hasOpenAppAction
        }

        /** Passes accessibility status through */
        private fun passEnabled(enabled: Boolean): Boolean = enabled

        /** Inverts boolean flag */
        private fun negateFlag(flag: Boolean): Boolean = !flag

        /** Maps a flag to an empty event */
        private fun emptyEventFromFlag(flag: Boolean) {}

        /** Passes the flag through */
        private fun identityFlag(flag: Boolean): Boolean = flag

        /** Maps a flag to an empty event */
        private fun emptyEventOnFlag(flag: Boolean) {}

        /**
         * The intent is discarded, so these streams carry only Unit.
         */
        private fun emptyEventFromIntent(intent: Intent) {}

        private fun emptyEventForIntent(intent: Intent) {}

        private fun emptyEvent(intent: Intent) {}
    }

    /** Input signals */
    interface LoggedOutSignals {
        /** Each signal emits on one of the connection streams, depending on touch exploration */
        val dismissed: m_2<Unit>
        /** Passed on as [ConnectionStreams.networkStatus] */
        val loggedOut: m_2<Unit>
    }

    /** Streams of login-error intents */
    interface ErrorStreams {
        /** Intents flagged as logged out from an error */
        val accepted: g_2<Unit>
        /** Login errors other than the RBM key and open-app links */
        val openApp: g_2<Unit>
        /** RBM key login errors */
        val dismissed: g_2<Unit>
    }

    /** Streams derived from the input signals */
    interface ConnectionStreams {
        /** Dismiss signals while touch exploration is enabled */
        val connected: g_2<Unit>
        /** Dismiss signals while touch exploration is disabled */
        val cancelled: g_2<Unit>
        /** The logged-out signal */
        val networkStatus: g_2<Unit>
    }

    /**
     * These are the subjects themselves, so pushing into dismissed drives connected or cancelled.
     */
    private class LoggedOutSignalsImpl(
        loggedOutFromError: b_2<Unit>,
        dismissError: b_2<Unit>
    ) : LoggedOutSignals {
        override val dismissed: m_2<Unit> = dismissError
        override val loggedOut: m_2<Unit> = loggedOutFromError
    }

    private class ErrorStreamsImpl(
        acceptedError: g_2<Unit>,
        openAppError: g_2<Unit>,
        rbmKeyError: g_2<Unit>
    ) : ErrorStreams {
        override val accepted: g_2<Unit> = acceptedError
        override val openApp: g_2<Unit> = openAppError
        /**
         * Unlike LoggedOutSignals.dismissed, this carries RBM key login errors.
         */
        override val dismissed: g_2<Unit> = rbmKeyError
    }

    private class ConnectionStreamsImpl(
        networkStatusResumed: g_2<Unit>,
        disconnectAwaiting: g_2<Unit>,
        disconnectNow: g_2<Unit>
    ) : ConnectionStreams {
        override val networkStatus: g_2<Unit> = networkStatusResumed
        override val cancelled: g_2<Unit> = disconnectAwaiting
        override val connected: g_2<Unit> = disconnectNow
    }
}
