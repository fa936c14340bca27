package app.lifecycle

import androidx.lifecycle.LifecycleOwner
import lifecycle.automatically

/** Ends a screen's RxJava 2 stream when the screen ([owner]) is destroyed. */
fun <T : Any> io.reactivex.Observable<T>.bind(owner: LifecycleOwner): io.reactivex.Observable<T> =
    automatically(owner)

/** The same for a screen's RxJava 3 streams. */
fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.bind(owner: LifecycleOwner): jm.g_2<T> =
    automatically(owner)
