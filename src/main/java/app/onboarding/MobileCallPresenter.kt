/*
 * Turns the incoming intent and the screen's lifecycle into reactive streams for a mobile call
 * screen, and drives the side effects of the call's state. The init block creates relays for call
 * start, decline, end, acceptance and dismissed notification ids. It derives values from the
 * intent, such as the org name, logo URL and notification ids, and bundles everything into three
 * public groups: state relays, result streams and action streams. callContext is enabled on CREATE
 * and disabled as dismissed ids flow through and when the call ends.
 */
package app.onboarding

import android.content.Intent
import app.base.SupportViewModel
import app.notifications.NotificationDisplay
import app.notifications.NotificationListener
import app.option.Option
import app.option.mapFiltered
import app.option.toOption
import app.option.valueOrNull
import app.state2.Flag
import com.dradario.model.DeviceSummary
import com.dradario.networking.ApiService2
import app.connectivity.ConnectivityMonitor
import jm.g_2
import jm.m_2
import com.trello.rxlifecycle4.android.ActivityEvent as AppLifecycleEvent
import com.google.common.base.Optional
import io.reactivex.rxjava3.kotlin.withLatestFrom
import qn.b_2

class MobileCallPresenter(
    apiClient: ApiService2,
    connectivity: ConnectivityMonitor,
    callContext: Flag,
    remoteNotificationHandler: NotificationListener,
    notificationPresenter: NotificationDisplay
) : SupportViewModel() {
    /**
     * Built from the call-ended relay and the matched-dismissal stream, which are joined through
     * g_2.p0, plus the pending mobile call id stream; both getters return the stored streams.
     */
    class ActionStreamsImpl(
        mCallEndedRelay: b_2<Unit>,
        callIdEventStream: g_2<Unit>,
        private val mNotificationIdStream: g_2<Int>
    ) : ActionStreams {
        private val mReadyStream: g_2<Unit>

        override fun pendingActionStream(): g_2<Int> {
            return mNotificationIdStream
        }

        override fun actionStream(): g_2<Unit> {
            return mReadyStream
        }

        init {
            mReadyStream = g_2.p0(mCallEndedRelay, callIdEventStream)
        }
    }

    /**
     * Bridges NotificationListener's dismiss callback into the reactive graph by handing each
     * dismissed notification id to mCallIdRelay through its a call.
     */
    class NotificationIdListener(private val mCallIdRelay: b_2<Int>) :
        NotificationListener.DismissCallback {
        override fun onDismissed(notificationId: Int) {
            mCallIdRelay.a(notificationId)
        }
    }

    /**
     * Constructed in init with these values: the org logo URL as createdStream, the org-name flag
     * as callStartedEventStream, the display name as resumedStream, the alert-hiding signal as
     * dismissedStream and the accepted-with-org flag as visibleStream.
     */
    class ResultStreamsImpl(
        override val createdStream: g_2<String>,
        callStartedEventStream: g_2<Boolean>,
        override val resumedStream: g_2<String>,
        override val dismissedStream: g_2<Unit>,
        override val visibleStream: g_2<Boolean>
    ) : ResultStreams {
        /**
         * The first lambda is true only for a false flag, meaning the intent had no org-name
         * extra, and the second lambda replaces each value with Unit.
         */
        override val hiddenStream: g_2<Unit> = callStartedEventStream.W { b -> !b }.m0 { Unit }
    }

    /**
     * Holds the b_2 relays created in init, which satisfy the m_2 types that StateStreams
     * declares.
     */
    class StateStreamsImpl(
        override val callStartedStream: b_2<Unit>,
        override val callEndedStream: b_2<Unit>,
        override val callAcceptedStream: b_2<Boolean>,
        override val callDeclinedStream: b_2<Unit>
    ) : StateStreams

    interface ActionStreams {
        fun pendingActionStream(): g_2<Int>
        fun actionStream(): g_2<Unit>
    }

    interface ResultStreams {
        val createdStream: g_2<String>
        val resumedStream: g_2<String>
        val dismissedStream: g_2<Unit>
        val visibleStream: g_2<Boolean>
        val hiddenStream: g_2<Unit>
    }

    interface StateStreams {
        val callStartedStream: m_2<Unit>
        val callEndedStream: m_2<Unit>
        val callAcceptedStream: m_2<Boolean>
        val callDeclinedStream: m_2<Unit>
    }

    /** The screen's lifecycle events, as the screen hands them in. */
    private val eventStream get() = destroyGatedStream

    val stateStreams: StateStreams
    val resultStreams: ResultStreams
    val actionStreams: ActionStreams

    /**
     * When the call ends, the last chain disables callContext and takes the mobile call
     * notification id as the invite id. It then reads the network type and calls
     * apiClient.updateCallSettings with that id, false, and a DeviceSummary built from the network
     * type, or from null when the Optional is absent; 3L is passed to z0 on that request.
     */
    init {
        val callStartedStream = b_2.s1<Unit>()
        val callDeclinedStream = b_2.s1<Unit>()
        val callEndedStream = b_2.s1<Unit>()
        val callIdEventStream = b_2.s1<Int>()
        val callAcceptedStream = b_2.s1<Boolean>()
        // getIntExtra falls back to NO_NOTIFICATION (-1) when the key is absent, and the second
        // lambda rejects that value, so an intent without the key yields no id to cancel on
        // resume.
        val notificationIdStream = intentStream.m0 { intent: Intent -> intent.getIntExtra(NOTIFICATION_ID_KEY, NO_NOTIFICATION) }.W { id: Int -> id != NO_NOTIFICATION }
        val orgNameExistsStream = intentStream.m0 { intent: Intent -> intent.hasExtra("com.dradario.intent.mobilecall_org_name") }
        val orgNameStream = intentStream.m0 { intent: Intent -> intent.getStringExtra("com.dradario.intent.mobilecall_org_name").toOption() }
        // When the name extra is missing, getStringExtra returns null and the lambda falls back to
        // ORG_NAME_DEFAULT_VALUE.
        val namedStream = orgNameStream.m0 { name: Option<String> -> name.valueOrNull() ?: ORG_NAME_DEFAULT_VALUE }
        val orgLogoStream = intentStream
            .m0 { intent: Intent -> intent.getStringExtra("com.dradario.intent.mobilecall_org_logo_url").toOption() }
            .mapFiltered()
        val mobileCallNotificationIdStream = intentStream.m0 { intent: Intent -> intent.getIntExtra("com.dradario.intent.mobilecall_notification_id", NO_NOTIFICATION) }
        // The combining lambda drops the start event and keeps the latest org-name flag, so true
        // marks a start on an intent that carries an org name.
        val callMobileStartedStream = callStartedStream
            .k1(orgNameExistsStream) { _: Unit, b: Boolean -> b }
        val callAutomaticallyStartsStream = callMobileStartedStream.W { b -> !b }
        val hideAlertStream = callMobileStartedStream.W { b -> b }.m0 { Unit }
        // Triggered by a decline or by a start without an org name; the lambda swaps the trigger
        // for the mobile call notification id read from the intent.
        val callEndedMobileCallIdStream = g_2.p0(callDeclinedStream, callAutomaticallyStartsStream).V0(1L)
            .k1(mobileCallNotificationIdStream) { _: Any, id: Int -> id }
            .W0(callEndedStream) // Listen for mobile call id until call is ended
        // True only when the call was accepted and the intent carried an org name; this value
        // becomes visibleStream.
        val endedCallStream = callAcceptedStream
            .k1(orgNameExistsStream) { a: Boolean, b: Boolean -> a && b }
        remoteNotificationHandler.setDismissCallback(NotificationIdListener(callIdEventStream))
        // Every dismissed id, whether or not it matches the call, disables callContext as it
        // passes this side-effect lambda.
        val dismissedStream = callIdEventStream
            .P { callContext.setEnabled(false) }
        // withLatestFrom pairs each dismissed id with the latest mobile call notification id and
        // emits nothing until that id is known. Only equal pairs become Unit: dismissing 7 while
        // the call id is 7 fires, while dismissing 3 does not.
        val callDismissedStream = g_2.of(dismissedStream.withLatestFrom(mobileCallNotificationIdStream))
            .W { callIdMobileCallIdPair: Pair<Int, Int> -> callIdMobileCallIdPair.first == callIdMobileCallIdPair.second }
            .m0 { Unit }
        stateStreams = StateStreamsImpl(
            callStartedStream,
            callEndedStream,
            callAcceptedStream,
            callDeclinedStream
        )
        resultStreams = ResultStreamsImpl(
            orgLogoStream,
            orgNameExistsStream,
            namedStream,
            hideAlertStream,
            endedCallStream
        )
        actionStreams = ActionStreamsImpl(
            callEndedStream,
            callDismissedStream,
            callEndedMobileCallIdStream
        )

        // Enables callContext on CREATE, the counterpart of the disabling on dismissal and on call
        // end.
        eventStream
            .W { it == AppLifecycleEvent.CREATE }
            .V0(1L)
            .O0 { callContext.setEnabled(true) }

        // Only dismiss notification once when lifecycle resume is called
        eventStream
            .W { it == AppLifecycleEvent.RESUME }
            .V0(1L)
            .Y { notificationIdStream }
            .O0 { notificationId: Int -> notificationPresenter.cancelNotification(notificationId) }

        // Update the call settings of the mobile call once the call has ended
        callEndedStream
            .V0(1L)
            .P { callContext.setEnabled(false) }
            .k1(mobileCallNotificationIdStream) { _: Unit, id: Int -> id }
            .T0 { inviteId: Int ->
                connectivity
                    .networkType()
                    .V0(1L)
                    .Y { connectivityState: Optional<String> ->
                        apiClient.updateCallSettings(
                            inviteId,
                            false,
                            DeviceSummary
                                .createWithNetworkType(
                                    connectivityState.orNull()
                                )
                        ).z0(3L).n0()
                    }
            }.N0()
    }

    companion object {
        private const val ORG_NAME_DEFAULT_VALUE = "Example Company"
        /**
         * Intent extra holding the notification to cancel when the screen resumes.
         */
        private const val NOTIFICATION_ID_KEY = "notification_id_key"
        /**
         * Sentinel default for getIntExtra lookups; only notificationIdStream filters it out.
         */
        private const val NO_NOTIFICATION = -1
    }
}
