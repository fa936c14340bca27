// Facade: androidx.compose.ui.unit.Dp under the minified name p4.h_2 (k = Dp(value), held as its Float).
package p4

import androidx.compose.ui.unit.Dp

object h_2 {
    @JvmStatic
    fun k(value: Float): Float = Dp(value).value
}
