/*
 * Holds fill and label colours for the selected and unselected toggle states, all unset by
 * default. BMEColorScheme.toggleButton passes them on in the order selected fill, selected label,
 * unselected fill, unselected label.
 */
package ui.theme.colors

import androidx.compose.ui.graphics.Color

data class Toggle(
    val fillSelected: Color = Color.Unspecified,
    val fillUnselected: Color = Color.Unspecified,
    val labelSelected: Color = Color.Unspecified,
    val labelUnselected: Color = Color.Unspecified,
) {
    override fun toString(): String = "Toggle(" +
        "fillSelected=$fillSelected, " +
        "fillUnselected=$fillUnselected, " +
        "labelSelected=$labelSelected, " +
        "labelUnselected=$labelUnselected)"
}
