/*
 * Holds the single empty Option and helpers that read any Option as nullable, as a value or a
 * throw, or as a stream filter.
 */
package app.option

/**
 * The empty option: it holds no value.
 */
object EmptyResultOperator : Option<Nothing>() {
    override val isDefined = false
    override fun getOrNull(): Nothing? = null

    @JvmField
    val EMPTY: Option<Nothing> = this
}

typealias None = EmptyResultOperator

fun Option<*>.isDefined(): Boolean = isDefined

fun <T : Any> Option<T>.orNull(): T? = getOrNull()

fun <T : Any> Option<T>.toNullable(): T? = getOrNull()

/**
 * Throws NoSuchElementException when the option is empty.
 */
fun <T : Any> Option<T>.getOrThrow(): T = getOrNull() ?: throw NoSuchElementException("Option is empty")

/**
 * Empty options are dropped before map, so map only unwraps defined ones.
 */
fun <T : Any> io.reactivex.Observable<Option<T>>.filterSome(): io.reactivex.Observable<T> =
    filter { it.isDefined }.map { it.getOrNull()!! }
