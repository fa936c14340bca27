/*
 * Bridges a DeviceStore to Rx. The wrapper holds the store, and its consumer sends each message
 * through that store. Its observable starts the handshake on subscription and emits the outcome.
 */
package app.device

import accessibility2.RayBanMetaViewModel
import jm.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Consumer

fun DeviceStore.wrapAsStreamer() = RayBanMetaViewModel(this)

private fun RayBanMetaViewModel.sendToConnection(message: EncodableDataMessage?) {
    // The wrapper's value is cast to the store set by wrapAsStreamer; any other value makes the
    // cast throw.
    val connection = value as DeviceStore
    connection.send(message!!)
}

private fun subscribe(
    wrapper: RayBanMetaViewModel,
    observer: ObservableEmitter<Pair<Int, Any?>>
) {
    // Each subscription calls setListener again and so starts a new handshake.
    val connection = wrapper.value as DeviceStore
    connection.setListener {
        emitResult(observer, wrapper, it)
    }
}

// Emits the negotiated version with the wrapped connection once, or the handshake error.
private fun emitResult(
    emitter: ObservableEmitter<Pair<Int, Any?>>,
    wrapper: RayBanMetaViewModel,
    result: Result<Int>
) {
    // Ignores a result that arrives after the subscriber has disposed.
    if (emitter.isDisposed) return

    result.onSuccess {
        emitter.onNext(Pair(it, wrapper.value))
        emitter.onComplete()
    }

    result.onFailure {
        emitter.onError(it)
    }
}

fun RayBanMetaViewModel.toConsumer(): Consumer<EncodableDataMessage> =
    Consumer { message -> this.sendToConnection(message) }

fun RayBanMetaViewModel.toObservable(): Observable<Pair<Int, Any?>> =
    Observable.create { emitter -> subscribe(this, emitter) }
