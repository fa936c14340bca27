// Facade: androidx.compose.foundation.shape.RoundedCornerShapeKt under the minified name s1.i_2 (d = all corners, e = each corner; sizes in dp).
package s1

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object i_2 {
    @JvmStatic
    fun d(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    @JvmStatic
    fun e(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(Dp(topStart), Dp(topEnd), Dp(bottomEnd), Dp(bottomStart))
}
