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
