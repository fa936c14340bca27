/*
 * Holds five text colour slots, unset by default, and exposes them under further role names that
 * each resolve to one of those slots.
 */
package ui.theme.colors

import androidx.compose.ui.graphics.Color

data class Text(
    @get:JvmName("getPrimary") val primary: Color = Color.Unspecified,
    @get:JvmName("getSecondary") val secondary: Color = Color.Unspecified,
    val tertiary: Color = Color.Unspecified,
    val danger: Color = Color.Unspecified,
    /** Links and text actions. */
    val accent: Color = Color.Unspecified,
) {
    // The names other screens read.
    val regular: Color get() = primary
    /**
     * Like regular, emphasis and header return primary. action and buttonText return accent, and
     * destructive and error return danger.
     */
    val emphasis: Color get() = primary
    val header: Color get() = primary
    val action: Color get() = accent
    val buttonText: Color get() = accent
    val destructive: Color get() = danger
    val error: Color get() = danger

    override fun toString(): String = "Text(" +
        "primary=$primary, " +
        "secondary=$secondary, " +
        "tertiary=$tertiary, " +
        "danger=$danger, " +
        "accent=$accent)"
}
