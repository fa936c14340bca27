package lifecycle

import androidx.lifecycle.LifecycleOwner
import app.rx.autoDispose
import jm.g_2

/**
 * Ends the stream when [owner] (the screen) is destroyed, for the screens' RxJava 3 streams.
 */
fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.automatically(owner: LifecycleOwner): g_2<T> =
    autoDispose(owner)

/**
 * The same for RxJava 2 streams (the view bindings'): they end when the screen is destroyed.
 */
fun <T : Any> io.reactivex.Observable<T>.automatically(owner: LifecycleOwner): io.reactivex.Observable<T> =
    takeUntil(io.reactivex.Observable.create<Unit> { emitter ->
        val destroyed = io.reactivex.rxjava3.core.Observable.never<Unit>()
            .autoDispose(owner)
            .subscribe({}, {}, { emitter.onNext(Unit) })
        emitter.setCancellable { destroyed.dispose() }
    })

/** The same for a screen's RxJava 3 streams under the older name. */
fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.bindToLifecycle(owner: LifecycleOwner): g_2<T> =
    autoDispose(owner)

/** The same for the RxJava 2 streams of the language screens. */
fun <T : Any> io.reactivex.Observable<T>.scopeWithLifecycleOwner(owner: LifecycleOwner): io.reactivex.Observable<T> =
    automatically(owner)
