/*
 * Sealed base of the optional non-null values that Some implements.
 */
package app.option

sealed class Option<out T : Any> {
    abstract val isDefined: Boolean
    abstract fun getOrNull(): T?
}
