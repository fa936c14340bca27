/*
 * Carries encoded image bytes with a width and height, and compares, hashes and prints the array
 * by content rather than by reference.
 */
package app.image.codec

class EncodedImage(
    val data: ByteArray,
    val width: Int,
    val height: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EncodedImage) return false
        if (!data.contentEquals(other.data)) return false
        if (width != other.width) return false
        if (height != other.height) return false
        return true
    }

    /**
     * Matches equals: the content hash of data, then width and height folded in with factor 31.
     */
    override fun hashCode(): Int {
        var result = data.contentHashCode()
        result = 31 * result + width
        result = 31 * result + height
        return result
    }

    override fun toString(): String {
        return "Image(data=${data.contentToString()}, width=$width, height=$height)"
    }
}
