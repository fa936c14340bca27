package app.option

import jm.g_2
import ll.a_2

fun Option.toOptional(): a_2<Any> =
    a_2.f(this.valueOrNull)

fun Any?.toOption(): Option =
    if (this != null) Some(this)
    else EmptyResultOperator

/**
 * Keeps only defined options; the non-null assertion relies on each defined option being a Some.
 */
fun g_2<Option>.mapFiltered(): g_2<Any> {
    return this
            .W { it.isDefined }
            .m0 {
                it.valueOrNull!!
            }
}

val Option.valueOrNull: Any?
    get() = (this as? Some)?.value
