package app.util

import android.content.Context
import kotlin.math.roundToInt

object DimensionUtils {
    /** Density-independent pixels to pixels, rounded to the nearest pixel. */
    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
