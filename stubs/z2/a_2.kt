// Facade: androidx.compose.ui.draw.AlphaKt under the minified name z2.a_2 (a = Modifier.alpha).
package z2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
