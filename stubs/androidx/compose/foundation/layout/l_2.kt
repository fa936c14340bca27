// Facade: androidx.compose.foundation.layout.PaddingKt under the minified name androidx.compose.foundation.layout.l_2 (k = padding(horizontal, vertical) with its defaults; sizes in dp).
@file:JvmName("l_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

fun k(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int, unused: Any?): Modifier =
    modifier.padding(
        horizontal = Dp(if (defaults and 1 != 0) 0f else horizontal),
        vertical = Dp(if (defaults and 2 != 0) 0f else vertical),
    )
