/*
 * Handles push notifications by their concrete type. Call invites either open the incoming call
 * screen or post a notification; call cancellations remove the posted notification and tell a
 * registered dismiss callback; info modals of both kinds go to the notification display. For every
 * call invite it also reports the device's current network type to the API, even when the invite
 * is not shown. While the callContext flag is enabled, new invites are not shown.
 */
package app.notifications

import android.content.Context
import android.content.Intent
import app.connectivity.ConnectivityMonitor
import app.foreground.AppState
import app.foreground.ForegroundSource
import app.state2.Flag
import com.dradario.model.DeviceSummary
import com.dradario.model.InfoModalRemoteNotification
import com.dradario.model.MobileCallInviteCancelRemoteNotification
import com.dradario.model.MobileCallInviteRemoteNotification
import com.dradario.model.WebInfoModalRemoteNotification
import com.dradario.model.asInfoModalData
import com.dradario.networking.ApiService2
import com.dradario.ui.responder.IncomingCallActivity

internal class RemoteNotificationHandler(
        private val context: Context,
        private val notificationPresenter: NotificationDisplay,
        private val apiClient: ApiService2,
        private val connectivity: ConnectivityMonitor,
        private val appState: ForegroundSource,
        private val callContext: Flag
) : NotificationListener {

    /**
     * Set only through setDismissCallback; while it is null, cancellations still remove the
     * notification but notify no one.
     */
    var callCancelListener: NotificationListener.DismissCallback? = null
        private set

    /**
     * App state decides the path: in the foreground the call screen starts directly with the
     * invite id plus any organization name and logo URL as extras, otherwise the display posts a
     * call invite notification.
     */
    private fun showIncomingCall(notificationMetadata: MobileCallInviteRemoteNotification) {

        // active call. don't interrupt
        if (callContext.isEnabled()) return

        // app in the foreground: open the incoming call screen directly
        if (appState.getState() == AppState.FOREGROUND) {

            val intent =
                Intent(context, IncomingCallActivity::class.java).apply {
                    putExtra(
                            "com.dradario.intent.mobilecall_notification_id",
                            notificationMetadata.callInviteId
                    )
                    // Starting an activity from a context that is not an activity requires a new
                    // task, so this flag lets any context be used here.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

            // Optional extras are added only when present, so the receiving screen must cope with
            // their absence.
            notificationMetadata.organizationName?.let {
                intent.putExtra("com.dradario.intent.mobilecall_org_name", it)
            }

            notificationMetadata.organizationLogoUrl?.let {
                intent.putExtra("com.dradario.intent.mobilecall_org_logo_url", it)
            }

            context.startActivity(intent)
        }
        // show call invite notifications on devices that are in the background
        else {
            notificationPresenter.showMobileCallInvite(notificationMetadata)
        }
    }

    override fun setDismissCallback(callback: NotificationListener.DismissCallback?) {
        callCancelListener = callback
    }

    override fun onNotification(remoteNotification: RemoteNotification) {

        // Notification types not listed here are ignored.
        when (remoteNotification) {

            is MobileCallInviteRemoteNotification -> {

                showIncomingCall(remoteNotification)
                // Runs even when showIncomingCall returned early. materialize turns a failure into
                // an ordinary item, so subscribe with no error handler never receives an error;
                // the returned Disposable is not kept, so nothing here cancels the request.
                apiClient
                    .updateDevice(
                        remoteNotification.callInviteId,
                        DeviceSummary.createWithNetworkType(
                            connectivity.getNetworkType(), context
                        )
                    )
                    .materialize()
                    .subscribe()
            }

            is MobileCallInviteCancelRemoteNotification -> {
                // cancel the notification locally
                notificationPresenter.cancelNotification(
                        remoteNotification.callInviteId
                )

                // Called after the local notification is removed, with the same invite id.
                callCancelListener?.onDismissed(remoteNotification.callInviteId)
            }

            is InfoModalRemoteNotification -> {
                notificationPresenter.showInfoModal(remoteNotification.asInfoModalData())
            }

            is WebInfoModalRemoteNotification -> {
                notificationPresenter.showInfoModal(remoteNotification.asInfoModalData())
            }
        }
    }
}
