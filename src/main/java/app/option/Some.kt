package app.option

/**
 * The value is typed as non-null Any, so a Some never holds null.
 */
data class Some(val value: Any) : Option() {
    override val isDefined = true
    override fun getOrNull() = value
}
