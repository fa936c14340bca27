package app.display

import android.util.DisplayMetrics

/**
 * Text sizes (in sp) of the home screen's buttons, from the body text size, kept small enough that
 * a label of about a dozen characters fits the screen's width.
 */
object TextSizeConverter {
    private const val BODY_TEXT_SIZE = 14f

    /** [percent] of the body text size: the primary button's label. */
    fun toPrimaryTextSize(percent: Float, metrics: DisplayMetrics): Float =
        fitWidth(BODY_TEXT_SIZE * percent / 100f, metrics)

    /** The body text size enlarged by [extra] sp: the secondary buttons' label. */
    fun toSecondaryTextSize(extra: Float, metrics: DisplayMetrics): Float =
        fitWidth(BODY_TEXT_SIZE + extra, metrics)

    private fun fitWidth(size: Float, metrics: DisplayMetrics): Float {
        val widthDp = metrics.widthPixels / metrics.density
        return minOf(size, widthDp / 12f)
    }
}
