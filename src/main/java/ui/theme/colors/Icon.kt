/*
 * Holds icon foreground and background colours for each surface layer, all unset by default, plus
 * aliases for callers that want a single icon colour.
 */
package ui.theme.colors

import androidx.compose.ui.graphics.Color

data class Icon(
    val foregroundOnBase: Color = Color.Unspecified,
    val foregroundOnLayer: Color = Color.Unspecified,
    val foregroundOnStandalone: Color = Color.Unspecified,
    val foregroundPositive: Color = Color.Unspecified,
    val foregroundDanger: Color = Color.Unspecified,
    val backgroundOnBase: Color = Color.Unspecified,
    val backgroundOnLayer: Color = Color.Unspecified,
    val backgroundOnStandalone: Color = Color.Unspecified,
) {
    /**
     * primary, default and tint all return foregroundOnBase. The annotations below pin the Java
     * getter names getDefault and getTint.
     */
    val primary: Color get() = foregroundOnBase
    @get:JvmName("getDefault") val default: Color get() = foregroundOnBase
    @get:JvmName("getTint") val tint: Color get() = foregroundOnBase

    /**
     * Only the eight constructor fields are printed. The aliases also stay out of equals and
     * hashCode.
     */
    override fun toString(): String = "Icon(" +
        "foregroundOnBase=$foregroundOnBase, " +
        "foregroundOnLayer=$foregroundOnLayer, " +
        "foregroundOnStandalone=$foregroundOnStandalone, " +
        "foregroundPositive=$foregroundPositive, " +
        "foregroundDanger=$foregroundDanger, " +
        "backgroundOnBase=$backgroundOnBase, " +
        "backgroundOnLayer=$backgroundOnLayer, " +
        "backgroundOnStandalone=$backgroundOnStandalone)"
}
