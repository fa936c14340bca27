package app.image

/** The orientation read from an image's EXIF: a horizontal flip and a rotation in degrees. */
class ExifData(val isFlipped: Boolean, val rotationDegrees: Int) {
    companion object {
        @JvmField
        val DEFAULT = ExifData(false, 0)
    }
}
