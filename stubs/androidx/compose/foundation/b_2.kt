// Facade: androidx.compose.foundation.BackgroundKt under the minified name androidx.compose.foundation.b_2 (b = background with its defaults; colour a Color's packed Long).
@file:JvmName("b_2")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

fun b(modifier: Modifier, color: Long, shape: Shape?, defaults: Int, unused: Any?): Modifier =
    modifier.background(Color(color.toULong()), if (defaults and 2 != 0 || shape == null) RectangleShape else shape)
