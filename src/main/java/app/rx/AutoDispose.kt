package app.rx

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import jm.g_2
import com.trello.rxlifecycle4.android.FragmentEvent
import com.trello.rxlifecycle4.components.support.RxFragment

/**
 * Ends the stream when [element] (a screen, a fragment's view) is destroyed, so a subscription made
 * in onCreate (a fragment's in onViewCreated) does not outlive it.
 */
fun <T : Any> Observable<T>.autoDispose(element: LifecycleOwner): g_2<T> =
    g_2.of(takeUntil(destroyed(element)))

private fun destroyed(owner: LifecycleOwner): Observable<Unit> = Observable.create { emitter ->
    val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(Unit)
    }
    val lifecycle = lifecycleOf(owner)
    lifecycle.addObserver(observer)
    // The lifecycle may only be touched on the main thread; a stream can end on any thread.
    emitter.setCancellable {
        AndroidSchedulers.mainThread().scheduleDirect { lifecycle.removeObserver(observer) }
    }
}

/** A fragment subscribes with its view, which goes before the fragment: its streams end with the view. */
private fun lifecycleOf(owner: LifecycleOwner): Lifecycle =
    if (owner is Fragment) owner.viewLifecycleOwner.lifecycle else owner.lifecycle

/** The same for RxJava 2 streams (RxBinding 2 clicks). */
fun <T : Any> io.reactivex.Observable<T>.autoDispose(element: LifecycleOwner): io.reactivex.Observable<T> =
    takeUntil(io.reactivex.Observable.create<Unit> { emitter ->
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(Unit)
        }
        val lifecycle = lifecycleOf(element)
        lifecycle.addObserver(observer)
        emitter.setCancellable {
            AndroidSchedulers.mainThread().scheduleDirect { lifecycle.removeObserver(observer) }
        }
    })

/** Ends the stream at the fragment's [event] (e.g. DESTROY_VIEW for views dropped with the view). */
fun <T : Any> Observable<T>.autoDisposeUntil(element: RxFragment, event: FragmentEvent): g_2<T> =
    g_2.of(compose(element.bindUntilEvent<T>(event)))
