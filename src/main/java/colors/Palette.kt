/*
 * Makes the BMEColors palette reachable as Color.palette in Compose code.
 */
package colors

import androidx.compose.ui.graphics.Color
import ui.theme.colors.BMEColors

val Color.Companion.palette: BMEColors
    get() = BMEColors
