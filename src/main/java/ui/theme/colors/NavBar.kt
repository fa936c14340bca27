/*
 * Holds three navigation bar foreground colours, each Color.Unspecified until set, and prints them
 * by name. BMEColorScheme stores one but derives no group from it.
 */
package ui.theme.colors

import androidx.compose.ui.graphics.Color

data class NavBar(
    val foregroundPrimary: Color = Color.Unspecified,
    val foregroundPrimaryEllipsis: Color = Color.Unspecified,
    val foregroundSecondary: Color = Color.Unspecified,
) {
    override fun toString(): String = "NavBar(" +
        "foregroundPrimary=$foregroundPrimary, " +
        "foregroundPrimaryEllipsis=$foregroundPrimaryEllipsis, " +
        "foregroundSecondary=$foregroundSecondary)"
}
