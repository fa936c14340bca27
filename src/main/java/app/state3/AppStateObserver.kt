/*
 * Hands the device store a receiver that, for each successfully decoded app-state message, logs it
 * as received and calls callback with true for backgrounded or false for foregrounded.
 */
package app.state3

import app.calllog.CallLogEvent
import app.calllog.CallLogListener
import app.device.AbstractDataTypeHandler
import app.device.DeviceStore
import app.device.KnownDataType

class AppStateObserver(private val dataConnection: DeviceStore, private val callLogger: CallLogListener) {

    private val receiver = AppStateReceiver()

    var callback: ((Boolean) -> Unit)? = null

    init {
        dataConnection.setRecorder(receiver)
    }

    private inner class AppStateReceiver : AbstractDataTypeHandler<AppStateMessage>(KnownDataType.APP_STATE, AppStateMessage.serializer) {
        override fun onResult(result: Result<AppStateMessage>) {
            // Failed results are ignored; while callback is null, messages are still logged but
            // not forwarded.
            result.onSuccess { message ->
                callLogger.onEvent(CallLogEvent.APP_STATE_MESSAGE_RECEIVED, message)
                when (message.appState) {
                    AppStateMessage.AppState.FOREGROUNDED -> callback?.invoke(false)

                    AppStateMessage.AppState.BACKGROUNDED -> callback?.invoke(true)
                }
            }
        }
    }
}
