package app.image.size

/**
 * Data-class equality means any Size(Original, Original) counts, not just the ORIGINAL instance.
 */
val Size.isOriginal: Boolean get() = this == Size.ORIGINAL
