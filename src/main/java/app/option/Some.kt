package app.option

/**
 * The value is typed as non-null, so a Some never holds null.
 */
data class Some<out T : Any>(val value: T) : Option<T>() {
    override val isDefined = true
    override fun getOrNull() = value
}
