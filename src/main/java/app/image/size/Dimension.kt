package app.image.size

/** One side of a [Size]: a pixel count, or the image's own (original) extent. */
sealed interface Dimension {
    data class Pixels(val px: Int) : Dimension

    object Original : Dimension
}

fun pixelsOf(px: Int): Dimension = Dimension.Pixels(px)
