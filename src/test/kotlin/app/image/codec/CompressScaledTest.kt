/*
 * Checks BitmapUtils.compressScaled on blank JPEGs made in memory. Images larger than the 160 by
 * 160 bound shrink to fit with their aspect ratio kept, and smaller ones keep their size. For 400
 * by 300 the width limit gives a factor of 0.4, so 160 by 120; the tall case is the same with the
 * sides swapped.
 */
package app.image.codec

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompressScaledTest {
    private fun jpeg(width: Int, height: Int): ByteArray {
        val out = ByteArrayOutputStream()
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out)
        return out.toByteArray()
    }

    @Test
    fun largeImageFitsInsideTheLimitKeepingItsRatio() {
        val wide = BitmapUtils.compressScaled(jpeg(400, 300), 160, 160, 80, null)
        assertEquals(160 to 120, wide.width to wide.height)
        val tall = BitmapUtils.compressScaled(jpeg(300, 400), 160, 160, 80, null)
        assertEquals(120 to 160, tall.width to tall.height)
        // Decoding the returned bytes checks that the data itself, not only the reported size, is
        // 120 by 160.
        val decoded = BitmapFactory.decodeByteArray(tall.data, 0, tall.data.size)
        assertEquals(120 to 160, decoded.width to decoded.height)
    }

    @Test
    fun smallImageIsNeverUpscaled() {
        val image = BitmapUtils.compressScaled(jpeg(100, 50), 160, 160, 80, null)
        assertEquals(100 to 50, image.width to image.height)
    }
}
