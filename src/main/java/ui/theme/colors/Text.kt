package ui.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * All four default to Color.Unspecified, so Text() alone sets no visible color.
 */
data class Text(
    val primary: Color = Color.Unspecified,
    val secondary: Color = Color.Unspecified,
    val tertiary: Color = Color.Unspecified,
    val danger: Color = Color.Unspecified,
) {
    override fun toString(): String = "Text(" +
        "primary=$primary, " +
        "secondary=$secondary, " +
        "tertiary=$tertiary, " +
        "danger=$danger)"
}
