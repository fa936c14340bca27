package rx

import androidx.lifecycle.LifecycleOwner
import app.rx.autoDispose
import jm.g_2

/**
 * A screen's RxJava 3 stream, ended when [owner] (the screen) is destroyed.
 */
fun <T : Any> bindToLifecycle(stream: io.reactivex.rxjava3.core.Observable<T>, owner: LifecycleOwner): g_2<T> =
    stream.autoDispose(owner)
