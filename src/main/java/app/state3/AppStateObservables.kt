/*
 * Bridges AppStateObserver's single callback slot to an emitter: subscribing installs a callback
 * that forwards each backgrounded flag, and registers, via emitter.d, a step that clears the slot.
 */
package app.state3

import accessibility2.ObserverHandle
import jm.g_2
import jm.h_2

fun AppStateObserver.createAppStateObservable(): ObserverHandle<AppStateObserver> = ObserverHandle(this)

fun ObserverHandle<AppStateObserver>.observeAppState(): g_2<Boolean> {
    return g_2.z { emitter -> subscribeEmitter(this, emitter) }
}

private fun subscribeEmitter(handle: ObserverHandle<AppStateObserver>, emitter: h_2<Boolean>) {
    emitter.d {
        unsubscribe(handle)
    }
    // Only one callback is held, so a later subscription replaces an earlier one, and clearing for
    // either subscription empties the slot for both.
    handle.observer.callback = { emitStateChange(emitter, it) }
}

private fun emitStateChange(emitter: h_2<Boolean>, backgrounded: Boolean) {
    emitter.a(backgrounded)
}

private fun unsubscribe(handle: ObserverHandle<AppStateObserver>) {
    handle.observer.callback = null
}
