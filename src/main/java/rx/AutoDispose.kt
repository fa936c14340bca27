package rx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The RxJava 2 form of app.rx.autoDispose: ends the stream when [owner] (a screen) is destroyed.
 */
fun <T : Any> Observable<T>.autoDispose(owner: LifecycleOwner): Observable<T> =
    takeUntil(Observable.create<Unit> { emitter ->
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(Unit)
        }
        owner.lifecycle.addObserver(observer)
        // The lifecycle may only be touched on the main thread; a stream can end on any thread.
        emitter.setCancellable {
            AndroidSchedulers.mainThread().scheduleDirect { owner.lifecycle.removeObserver(observer) }
        }
    })
