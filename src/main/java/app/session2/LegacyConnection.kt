/*
 * Self-managed VoIP telecom connection for releases before UPSIDE_DOWN_CAKE that steers audio away
 * from the earpiece through audio routes. Each end callback tears the connection down and then
 * signals disconnected() subscribers.
 */
package app.session2

import android.telecom.CallAudioState
import android.telecom.Connection
import android.telecom.DisconnectCause
import jm.g_2
import qn.b_2
import timber.log.Timber

internal class LegacyConnection : Connection(), RoomHandle {
    private val disconnectSignal = b_2.s1<Unit>()

    init {
        connectionProperties = PROPERTY_SELF_MANAGED
        audioModeIsVoip = true
    }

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

    /**
     * Tears down first and then emits, so listeners observe a connection that is already
     * disconnected.
     */
    override fun onAbort() {
        release()
        disconnectSignal.a(Unit)
    }

    override fun onReject() {
        release()
        disconnectSignal.a(Unit)
    }

    override fun onCallAudioStateChanged(state: CallAudioState?) {
        super.onCallAudioStateChanged(state)

        // On an earpiece route, Bluetooth is requested up to MAX_RETRIES times in a row: counts 0
        // to 3 give four Bluetooth requests, then the fifth earpiece switch goes to speaker and
        // resets the count to 0. With no Bluetooth device, speaker is chosen at once.
        if (state?.route == CallAudioState.ROUTE_EARPIECE) {
            val bluetooth = callAudioState.supportedBluetoothDevices.firstOrNull()

            if (bluetooth != null && retryCount < MAX_RETRIES) {
                setAudioRoute(CallAudioState.ROUTE_BLUETOOTH)
                Timber.i("Bluetooth endpoint requested")

                retryCount++
            } else {
                setAudioRoute(CallAudioState.ROUTE_SPEAKER)
                Timber.i("Speaker endpoint requested")

                retryCount = 0
            }
        }
    }

    override fun onDisconnect() {
        release()
        disconnectSignal.a(Unit)
    }

    companion object {
        private const val MAX_RETRIES = 4
    }
}
