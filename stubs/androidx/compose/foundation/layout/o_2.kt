// Facade: androidx.compose.foundation.layout.SizeKt under the minified name o_2 (o = size, i = height, h = fillMaxWidth with its default mask; sizes in dp as Float).
@file:JvmName("o_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

fun o(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

fun i(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

fun h(modifier: Modifier, fraction: Float, defaults: Int, marker: Any?): Modifier =
    modifier.fillMaxWidth(if (defaults and 1 != 0) 1f else fraction)
