/*
 * Shows up to three photos as an overlapping deck, each in its own PhotoSlot driven by that
 * photo's image stream. setPhotos rebuilds all children on every call, subscribes each source,
 * then offsets the slots through their margins once they are all added. The companion helpers turn
 * stream events into slot calls: subscribing starts loading at 0.1, a bitmap first sets progress
 * to 1.0 and then shows the image, and an error switches the slot to its error state.
 */
package com.dradario.ui.volunteer.views

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout
import binding.bind
import app.imagesource.ImageSource
import kotlin.math.max
import io.reactivex.rxjava3.disposables.Disposable
import app.util.DimensionUtils

class PhotoDeckView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        // These are raw pixels, not dp.
        setPadding(50, 50, 50, 50)
    }

    // Offsets each child so the photos appear stacked like a deck.
    private fun layoutChildren() {
        val dp = DimensionUtils.dpToPx(3, context)

        // The start margin counts down while the top margin counts up. With three children and d
        // pixels per step, child 0 gets start 2d and top 0, child 1 gets d and d, and child 2 gets
        // 0 and 2d. Later children draw above earlier ones.
        var marginStart = childCount * dp
        var marginTop = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)

            val params = child.layoutParams as FrameLayout.LayoutParams
            marginStart -= dp
            params.marginStart = marginStart
            params.topMargin = marginTop
            marginTop += dp

            child.layoutParams = params
        }
    }

    fun setPhotos(photos: List<ImageSource>) {
        // Drops the previous slots so repeated calls don't stack extra cards.
        removeAllViews()

        // Only the first three sources get slots; an empty list leaves the deck empty.
        for (imageSource in photos.take(3)) {
            val slot = PhotoSlot(context)
            val params = FrameLayout.LayoutParams(DimensionUtils.dpToPx(68, context), DimensionUtils.dpToPx(105, context))
            // This version's image sources report no transfer progress: the slot shows the start
            // value until the image arrives.
            imageSource.observable
                    .doOnSubscribe { startLoading(slot, it) }
                    .bind(this)
                    .doOnNext { completeProgress(slot, it) }
                    .subscribe({ showBitmap(slot, it) }, { showError(slot, it) })

            addView(slot, params)
        }

        // Runs after all slots are added, because the starting offset depends on the final child
        // count.
        layoutChildren()
    }

    companion object {
        private fun applyProgress(slot: PhotoSlot, it: Double) {
            slot.setProgress(max(it, 0.1))
        }

        private fun startLoading(slot: PhotoSlot, it: Disposable) {
            slot.setLoading(true)
            slot.setProgress(0.1)
        }

        private fun completeProgress(slot: PhotoSlot, it: Bitmap) {
            slot.setProgress(1.0)
        }

        private fun showBitmap(slot: PhotoSlot, bitmap: Bitmap) {
            slot.setLoading(false)
            slot.showImage(bitmap)
        }

        private fun showError(slot: PhotoSlot, it: Throwable) {
            slot.showErrorState(true)
        }
    }
}
