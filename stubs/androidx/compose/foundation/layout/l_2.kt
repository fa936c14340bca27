// Facade: androidx.compose.foundation.layout.PaddingKt under the minified name l_2 (k = padding(horizontal, vertical) with its default mask; dp as Float).
@file:JvmName("l_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

fun k(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int, marker: Any?): Modifier =
    modifier.padding(
        horizontal = if (defaults and 1 != 0) Dp(0f) else Dp(horizontal),
        vertical = if (defaults and 2 != 0) Dp(0f) else Dp(vertical),
    )
