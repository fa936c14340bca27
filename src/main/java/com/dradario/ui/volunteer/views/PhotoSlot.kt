/*
 * A single photo cell that switches among a center-cropped photo filling the slot, a centered
 * error icon and a small progress bar. Callers drive it through setLoading, setProgress, showImage
 * and showErrorState. Loading hides the photo, showing an image turns loading off, and the error
 * state hides both the photo and the bar.
 */
package com.dradario.ui.volunteer.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.dradario.dradario.R
import app.util.DimensionUtils

internal class PhotoSlot(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    private val photoView = ImageView(context)
    /**
     * The horizontal style draws a determinate filled bar instead of a spinner, so setProgress
     * values are visible.
     */
    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
    private val errorView = ImageView(context)

    init {
        photoView.scaleType = ImageView.ScaleType.CENTER_CROP
        photoView.cropToPadding = true
        setBackgroundResource(R.drawable.photo_bg)
        errorView.setBackgroundResource(R.drawable.ic_photo_error)
        val photoParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(CENTER_IN_PARENT)
        }

        errorView.visibility = View.GONE
        progressBar.isIndeterminate = false
        progressBar.progressTintList = ColorStateList.valueOf(context.resources.getColor(R.color.colorPrimary))
        progressBar.progressBackgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.colorGray))

        // Order of adding sets drawing order: photo at the bottom, then the error icon, then the
        // progress bar on top.
        addView(photoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(errorView, photoParams)

        addView(progressBar, LayoutParams(DimensionUtils.dpToPx(20, context), DimensionUtils.dpToPx(20, context)).apply {
            addRule(CENTER_IN_PARENT)
        })
    }

    fun showImage(bitmap: Bitmap) {
        photoView.setImageBitmap(bitmap)
        photoView.visibility = View.VISIBLE
        setLoading(false)
    }

    /**
     * Passing false only hides the icon; it does not bring back the photo or the bar.
     */
    fun showErrorState(show: Boolean) {
        errorView.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            photoView.visibility = View.GONE
            progressBar.visibility = View.GONE
        }
    }

    /**
     * Passing false hides the bar but leaves the photo hidden until showImage makes it visible.
     */
    fun setLoading(loading: Boolean) {
        progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        if (loading) {
            photoView.visibility = View.GONE
        }
    }

    fun setProgress(progress: Double) {
        // Maps a 0 to 1 fraction onto the bar's default range of 0 to 100, truncating: 0.1 gives
        // 10, 0.555 gives 55 and 1.0 gives 100.
        progressBar.progress = (progress * 100).toInt()
    }
}
