// Facade: androidx.compose.foundation.layout.SizeKt under the minified name androidx.compose.foundation.layout.o_2 (h = fillMaxWidth with its defaults, i = height, o = size; sizes in dp).
@file:JvmName("o_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

fun h(modifier: Modifier, fraction: Float, defaults: Int, unused: Any?): Modifier =
    modifier.fillMaxWidth(if (defaults and 1 != 0) 1f else fraction)

fun i(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

fun o(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
