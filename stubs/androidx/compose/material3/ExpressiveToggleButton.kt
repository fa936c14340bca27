// Stand-in for material3's expressive ToggleButton and connected button group (material3 1.4+, not in this build's 1.3.1): a checkable button whose shape and colours follow its checked state.
@file:JvmName("ExpressiveToggleButtonKt")

package androidx.compose.material3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterial3ExpressiveApi

/** The button's shape unchecked and checked. */
class ToggleButtonShapes(val shape: Shape, val checkedShape: Shape)

/**
 * This stub has no disabled colours, unlike material3's ToggleButtonColors, so a disabled button
 * here keeps its checked or unchecked colours.
 */
data class ToggleButtonColors(
    val containerColor: Color,
    val contentColor: Color,
    val checkedContainerColor: Color,
    val checkedContentColor: Color,
)

object ToggleButtonDefaults {
    @Composable
    fun toggleButtonColors(): ToggleButtonColors = ToggleButtonColors(
        containerColor = MaterialTheme.colorScheme.surfaceVariant,
        contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
        checkedContainerColor = MaterialTheme.colorScheme.primary,
        checkedContentColor = MaterialTheme.colorScheme.onPrimary,
    )
}

/** Shapes of buttons joined in one row: rounded outer ends, small inner corners; round when checked. */
object ButtonGroupDefaults {
    val ConnectedSpaceBetween: Dp = 2.dp

    private val checked = RoundedCornerShape(50)

    fun connectedLeadingButtonShapes() = ToggleButtonShapes(
        RoundedCornerShape(topStart = 20.dp, bottomStart = 20.dp, topEnd = 4.dp, bottomEnd = 4.dp), checked)

    fun connectedMiddleButtonShapes() = ToggleButtonShapes(RoundedCornerShape(4.dp), checked)

    fun connectedTrailingButtonShapes() = ToggleButtonShapes(
        RoundedCornerShape(topStart = 4.dp, bottomStart = 4.dp, topEnd = 20.dp, bottomEnd = 20.dp), checked)
}

/**
 * The shape changes only with checked in this stub, while material3's ToggleButtonShapes also has
 * a pressed shape.
 */
@Composable
fun ToggleButton(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shapes: ToggleButtonShapes = ButtonGroupDefaults.connectedMiddleButtonShapes(),
    colors: ToggleButtonColors = ToggleButtonDefaults.toggleButtonColors(),
    content: @Composable RowScope.() -> Unit,
) {
    Surface(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        shape = if (checked) shapes.checkedShape else shapes.shape,
        color = if (checked) colors.checkedContainerColor else colors.containerColor,
        contentColor = if (checked) colors.checkedContentColor else colors.contentColor,
    ) {
        Row(
            modifier = Modifier.defaultMinSize(minHeight = 40.dp).padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}
