/*
 * Throwable TextPair that carries a caller-given title on the right and an optional detail on the
 * left.
 */
package app.errors

class TitledError(
        private val presentableTitle: String,
        private val detail: String? = null
) : Throwable(), TextPair {
    override fun getLeft(): String? {
        return detail
    }

    override fun getRight(): String {
        return presentableTitle
    }
}
