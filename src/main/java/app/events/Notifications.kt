package app.events

import io.reactivex.rxjava3.core.Notification
import io.reactivex.rxjava3.core.Observable

/**
 * The values of a materialized stream.
 */
fun <T : Any> Observable<Notification<T>>.values(): Observable<T> =
    filter { it.isOnNext }.map { it.value!! }

/**
 * The errors of a materialized stream.
 */
fun <T : Any> Observable<Notification<T>>.errors(): Observable<Throwable> =
    filter { it.isOnError }.map { it.error!! }

/** The values of a stream materialized through the minified facade (n0). */
fun <T : Any> jm.g_2<jm.f_2<T>>.values(): jm.g_2<T> = flatMapResultIntent()

/** The errors of a stream materialized through the minified facade (n0). */
fun <T : Any> jm.g_2<jm.f_2<T>>.errors(): jm.g_2<Throwable> = flatMapIntent()
