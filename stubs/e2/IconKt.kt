// Facade: androidx.compose.material3.IconKt (Icon) under the short name e2.IconKt; tint is a Color's packed Long.
@file:JvmName("IconKt")

package e2

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier? = Modifier,
    tint: Long = LocalContentColor.current.value.toLong(),
) {
    // A null modifier is read as the empty Modifier, but material3's Icon accepts no null.
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
}

@Composable
fun Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier? = Modifier,
    tint: Long = LocalContentColor.current.value.toLong(),
) {
    androidx.compose.material3.Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
}
