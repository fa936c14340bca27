/*
 * Holds four border colour slots, each Color.Unspecified until set, and prints them in declaration
 * order.
 */
package ui.theme.colors

import androidx.compose.ui.graphics.Color

data class Border(
    val primary: Color = Color.Unspecified,
    val secondary: Color = Color.Unspecified,
    val tertiary: Color = Color.Unspecified,
    val danger: Color = Color.Unspecified,
) {
    override fun toString(): String = "Border(" +
        "primary=$primary, " +
        "secondary=$secondary, " +
        "tertiary=$tertiary, " +
        "danger=$danger)"
}
