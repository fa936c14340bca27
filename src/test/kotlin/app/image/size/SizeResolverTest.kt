/*
 * Checks that DisplaySizeResolver, on a 360 by 640 dp portrait screen at mdpi where one dp is one
 * pixel, resolves a square whose side is the longer edge, 640 pixels, so the size fits either
 * orientation. Such a size does not report isOriginal, while a Size made of two Original
 * dimensions does.
 */
package app.image.size

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class SizeResolverTest {
    @Test
    @Config(qualifiers = "w360dp-h640dp-port-mdpi")
    fun displaySizeIsASquareCoveringBothOrientations() {
        val size = runBlocking { DisplaySizeResolver(ApplicationProvider.getApplicationContext()).resolve() }
        assertEquals(Size(pixelsOf(640), pixelsOf(640)), size)
        assertFalse(size.isOriginal)
        assertTrue(Size(Dimension.Original, Dimension.Original).isOriginal)
    }
}
