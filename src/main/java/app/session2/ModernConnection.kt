/*
 * Self-managed VoIP telecom connection for UPSIDE_DOWN_CAKE and newer that steers audio away from
 * the earpiece through call endpoints. The platform's list of available endpoints is cached and
 * consulted whenever the active endpoint changes. End callbacks release the connection and then
 * signal disconnected() subscribers.
 */
package app.session2

import android.telecom.CallEndpoint
import android.telecom.Connection
import android.telecom.DisconnectCause
import jm.g_2
import qn.b_2
import timber.log.Timber

internal class ModernConnection : Connection(), RoomHandle {
    private val disconnectSignal = b_2.s1<Unit>()

    init {
        connectionProperties = PROPERTY_SELF_MANAGED
        audioModeIsVoip = true
    }

    /**
     * Stays empty until the platform reports endpoints, and while it is empty an earpiece switch
     * requests nothing.
     */
    private var endpoints = listOf<CallEndpoint>()
    private var retryCount = 0

    override fun release() {
        Timber.i("Telecom connection closed, call has been dropped")
        setDisconnected(DisconnectCause(DisconnectCause.LOCAL))
        destroy()
    }

    override fun disconnected(): g_2<Unit> = disconnectSignal

    override fun onStateChanged(state: Int) {
        super.onStateChanged(state)
        Timber.d("Connection state changed: $state")
    }

    override fun onAbort() {
        release()
        disconnectSignal.a(Unit)
    }

    override fun onReject() {
        release()
        disconnectSignal.a(Unit)
    }

    override fun onAvailableCallEndpointsChanged(availableEndpoints: MutableList<CallEndpoint>) {
        super.onAvailableCallEndpointsChanged(availableEndpoints)
        endpoints = availableEndpoints
    }

    override fun onCallEndpointChanged(callEndpoint: CallEndpoint) {
        super.onCallEndpointChanged(callEndpoint)

        val speaker =
            endpoints.firstOrNull { it.endpointType == CallEndpoint.TYPE_SPEAKER }
        val bluetooth =
            endpoints.firstOrNull { it.endpointType == CallEndpoint.TYPE_BLUETOOTH }

        // Bluetooth is chosen while retryCount is below MAX_RETRIES, otherwise speaker if it is
        // listed. If neither is available, the endpoint is left alone and the count is unchanged.
        if (callEndpoint.endpointType == CallEndpoint.TYPE_EARPIECE) {
            // The executor only updates the retry counter; the outcome itself is ignored
            if (bluetooth != null && retryCount < MAX_RETRIES) {
                this.requestCallEndpointChange(
                    bluetooth,
                    { runnable -> incrementRetries(runnable) },
                    { result -> ignoreVoid(result) }
                )
                Timber.i("Bluetooth endpoint requested")
            } else if (speaker != null) {
                this.requestCallEndpointChange(
                    speaker,
                    { runnable -> resetRetries(runnable) },
                    { result -> ignoreResult(result) }
                )
                Timber.i("Speaker endpoint requested")
            }
        }
    }

    override fun onDisconnect() {
        release()
        disconnectSignal.a(Unit)
    }

    /**
     * Used as the executor of each Bluetooth request, so the count grows as the platform
     * dispatches work to it. Once the count reaches four, the speaker branch is chosen.
     */
    private fun incrementRetries(runnable: Runnable) {
        retryCount += 1
    }

    private fun ignoreVoid(v: Void?) {

    }

    /**
     * Executor of the speaker request; resetting the count here lets Bluetooth be tried again on
     * later earpiece switches.
     */
    private fun resetRetries(runnable: Runnable) {
        retryCount = 0
    }

    private fun ignoreResult(v: Void?) {

    }

    companion object {
        private const val MAX_RETRIES = 4
    }
}
