/*
 * Resolves a square Size whose side is the display's longer pixel edge, so it covers the display
 * in either orientation.
 */
package app.image.size

import android.content.Context
import kotlin.math.max

data class DisplaySizeResolver(
    private val context: Context
) : Resolver {

    override suspend fun resolve(): Size {
        val metrics = context.resources.displayMetrics

        // Square size that covers the display in either orientation
        val size = pixelsOf(
            max(
                metrics.widthPixels,
                metrics.heightPixels
            )
        )

        return Size(
            width = size,
            height = size
        )
    }
}
