/*
 * Decodes image bytes, scales them down to fit a maximum box while keeping the aspect ratio,
 * optionally rotates them, and re-encodes them as JPEG. Every bitmap made along the way is
 * recycled after compression. BitmapUtils only forwards to the extension.
 */
package app.image.codec

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import java.io.ByteArrayOutputStream

/**
 * Rotates by rotationFactor degrees with filtering. When createBitmap returns a new bitmap, the
 * receiver is recycled, so callers must not touch it afterwards.
 */
fun Bitmap.rotateBitmap(rotationFactor: Int): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(rotationFactor.toFloat())
    val newBitmap =
        Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
    if (newBitmap != this) {
        this.recycle()
    }
    return newBitmap
}

fun ByteArray.compressScaled(maxWidth: Int, maxHeight: Int, quality: Int, rotation: Int?): EncodedImage {

    // If the bytes cannot be decoded, decodeByteArray returns null and reading height below
    // throws.
    val bitmap = BitmapFactory.decodeByteArray(this, 0, this.size)

    var newMaxWidth = maxWidth.toFloat()
    var newMaxHeight = maxHeight.toFloat()

    val bitmapHeight = bitmap.height.toFloat()
    val bitmapWidth = bitmap.width.toFloat()
    val ratioBitmap = bitmapWidth / bitmapHeight
    val ratioMax = newMaxWidth / newMaxHeight

    // Example: fitting 4000x3000 into 1000x1000 gives ratios 1.33 and 1.0, so the height becomes
    // 1000/4000*3000 = 750. Equal ratios keep both limits unchanged.
    if (bitmapHeight > newMaxHeight || bitmapWidth > newMaxWidth) {
        if (ratioBitmap < ratioMax) {
            newMaxWidth = (newMaxHeight / bitmapHeight) * bitmapWidth
        } else if (ratioBitmap > ratioMax) {
            newMaxHeight = (newMaxWidth / bitmapWidth) * bitmapHeight
        }
    } else {
        newMaxWidth = bitmapWidth
        newMaxHeight = bitmapHeight
    }

    val finalWidth = newMaxWidth.toInt()
    val finalHeight = newMaxHeight.toInt()

    val scaledBitmap = Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, false)
    val rotatedBitmap = rotation?.let { scaledBitmap.rotateBitmap(it) } ?: scaledBitmap

    val outputStream = ByteArrayOutputStream()
    rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
    // createScaledBitmap can return its source unchanged; in that case the bitmap.recycle() below
    // covers it.
    if (bitmap != scaledBitmap) {
        scaledBitmap.recycle()
    }
    bitmap.recycle()
    rotatedBitmap.recycle()

    val bytes = outputStream.toByteArray()
    // The stored size is the scaled size before any rotation.
    return EncodedImage(bytes, finalWidth, finalHeight)
}

/** The callers name the functions through BitmapUtils. */
object BitmapUtils {
    fun compressScaled(bytes: ByteArray, maxWidth: Int, maxHeight: Int, quality: Int, rotation: Int?): EncodedImage =
        bytes.compressScaled(maxWidth, maxHeight, quality, rotation)
}
