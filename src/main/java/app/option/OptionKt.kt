/*
 * Converts between Option, nullable values and Guava Optional, and unwraps streams of Option; each
 * unwrap reads valueOrNull, which is non-null only for a Some. A null receiver becomes
 * EmptyResultOperator, and the RxJava 2 helper drops undefined items before unwrapping.
 */
package app.option

import jm.g_2
import com.google.common.base.Optional

fun <T : Any> Option<T>.toOptional(): Optional<T> =
    Optional.fromNullable(this.valueOrNull)

fun <T : Any> T?.toOption(): Option<T> =
    if (this != null) Some(this)
    else EmptyResultOperator

val <T : Any> T?.toOption: Option<T>
    get() = toOption()

fun <T : Any> io.reactivex.rxjava3.core.Observable<Option<T>>.mapFiltered(): g_2<T> {
    return g_2.of(this)
            .W { it.isDefined }
            .m0 {
                it.valueOrNull!!
            }
}

fun <T : Any> g_2<Option<T>>.filterNonNull(): g_2<T> = mapFiltered()

/** The same for RxJava 2 streams (the view bindings'). */
fun <T : Any> io.reactivex.Observable<Option<T>>.mapFiltered(): io.reactivex.Observable<T> =
    filter { it.isDefined }.map { it.valueOrNull!! }

/**
 * Decided by a cast, not by isDefined.
 */
val <T : Any> Option<T>.valueOrNull: T?
    get() = (this as? Some)?.value

fun <T : Any> Option<T>.valueOrNull(): T? = valueOrNull
