/*
 * Checks how PhotoDeckView lays out and updates its photo sources. Given four sources, the deck is
 * expected to build only three PhotoSlot children, stacked diagonally. Each slot then follows its
 * own source: a delivered bitmap shows the image child, and an error hides it and shows the slot's
 * second child instead.
 */
package com.dradario.ui.volunteer.views

import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import app.device.SessionId
import app.imagesource.SessionImageSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The mdpi qualifier fixes the screen density at 1, so the expected margins below are in pixels
 * that do not scale.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mdpi")
class PhotoDeckViewTest {
    @Test
    fun showsAtMostThreeStackedPhotosAsTheyArrive() {
        val deck = PhotoDeckView(ApplicationProvider.getApplicationContext())
        val sources = List(4) { SessionImageSource(SessionId()) }
        deck.setPhotos(sources)

        // The fourth source gets no slot.
        assertEquals(3, deck.childCount)
        val offsets = (0 until 3).map { (deck.getChildAt(it).layoutParams as FrameLayout.LayoutParams).let { p -> p.marginStart to p.topMargin } }
        // Each slot is offset 3 pixels from the one before it: slot 0 starts at start 6, top 0,
        // and slot 2 at start 0, top 6.
        assertEquals(listOf(6 to 0, 3 to 3, 0 to 6), offsets)

        sources[0].observer.a(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        // Slot 0 is expected to belong to source 0, with its image view as child 0.
        val slot = deck.getChildAt(0) as PhotoSlot
        val photo = slot.getChildAt(0) as ImageView
        assertEquals(View.VISIBLE, photo.visibility)
        assertNotNull(photo.drawable)

        sources[1].observer.onError(IllegalStateException("transfer failed"))
        val failed = deck.getChildAt(1) as PhotoSlot
        // After an error, the slot's child 1 is shown and its image child 0 is hidden.
        assertEquals(View.VISIBLE, failed.getChildAt(1).visibility)
        assertEquals(View.GONE, failed.getChildAt(0).visibility)
    }
}
