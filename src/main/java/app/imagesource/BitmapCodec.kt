package app.imagesource

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/**
 * Writes a photo as JPEG bytes for the data channel; the receiver reads them with BitmapFactory.
 */
object BitmapCodec {
    fun encode(bitmap: Bitmap): ByteArray =
        ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 85, it) }.toByteArray()
}
