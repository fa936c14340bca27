/*
 * Pairs a width and height Dimension, and ORIGINAL puts Original on both sides.
 */
package app.image.size

data class Size(
    val width: Dimension,
    val height: Dimension
) {
    companion object {
        val ORIGINAL = Size(
            Dimension.Original,
            Dimension.Original
        )
    }
}
