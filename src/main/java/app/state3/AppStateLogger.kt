/*
 * At construction, builds a chain that pairs the app's background state with the wearable camera
 * flag, reduces each pair to a backgrounded or foregrounded AppStateMessage, reports it to the
 * call logger as sent, and passes it toward a consumer made from the device store. The chain is
 * then handed with the disposables to a_2.a, and only the call logger is kept as a field.
 */
package app.state3

import app.calllog.CallLogEvent
import app.calllog.CallLogListener
import app.device.DeviceStore
import app.device.toConsumer
import app.device.wrapAsStreamer
import app.events.asRxObservable
import app.foreground.ForegroundSource
import app.foreground.backgroundStates
import app.foreground.wrapState
import jm.g_2
import io.reactivex.rxjava3.disposables.CompositeDisposable
import on.a_2

class AppStateLogger(dataConnection: DeviceStore,
                     appState: ForegroundSource,
                     disposables: CompositeDisposable,
                     wearableCameraActive: g_2<Boolean>,
                     private val callLogger: CallLogListener) {

    init {
        g_2.q(appState
                .wrapState()
                .backgroundStates()
                .asRxObservable()
                .F0(), wearableCameraActive) { appInBackground, cameraInBackground ->
                    appInBackground to cameraInBackground
                }
                // Backgrounded only while the app is in background and the wearable camera is not active
                .m0 {
                    // For example, (true, false) yields backgrounded, while (true, true) and
                    // (false, false) both yield foregrounded.
                    it.first && !it.second
                }
                .m0 { background ->
                    if (background) AppStateMessage.createBackgrounded() else AppStateMessage.createForegrounded()
                }.P {
                    callLogger.onEvent(CallLogEvent.APP_STATE_MESSAGE_SENT, it)
                }
                .O0(dataConnection.wrapAsStreamer().toConsumer())
                .let { a_2.a(it, disposables) }
    }
}
