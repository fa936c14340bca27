/*
 * Holds the button colour tokens in three families, label, fill and plain, each with role
 * variants, all defaulting to Color.Unspecified. BMEColorScheme reads several of these to build
 * its accent, error, action and tone groups, so changing such a field affects more than button
 * drawing.
 */
package ui.theme.colors

import androidx.compose.ui.graphics.Color

data class Button2(
    val labelPrimary: Color = Color.Unspecified,
    val labelSecondary: Color = Color.Unspecified,
    val labelTertiary: Color = Color.Unspecified,
    val labelPositive: Color = Color.Unspecified,
    val labelDangerPrimary: Color = Color.Unspecified,
    val labelDangerSecondary: Color = Color.Unspecified,
    val labelWarning: Color = Color.Unspecified,
    val fillPrimary: Color = Color.Unspecified,
    val fillSecondary: Color = Color.Unspecified,
    val fillTertiary: Color = Color.Unspecified,
    val fillPositive: Color = Color.Unspecified,
    val fillDangerPrimary: Color = Color.Unspecified,
    val fillDangerSecondary: Color = Color.Unspecified,
    val fillWarning: Color = Color.Unspecified,
    val plainPrimary: Color = Color.Unspecified,
    val plainSecondary: Color = Color.Unspecified,
    val plainDanger: Color = Color.Unspecified,
) {
    /**
     * The JVM getter is pinned to getPrimary. It returns fillPrimary, the same colour
     * BMEColorScheme puts in accent.primary.
     */
    @get:JvmName("getPrimary") val primary: Color get() = fillPrimary
    /**
     * Returns plainPrimary, not any label field.
     */
    val labelColor: Color get() = plainPrimary

    /**
     * The printed prefix is Button, not the class name, so the output reads Button(...).
     */
    override fun toString(): String = "Button(" +
        "labelPrimary=$labelPrimary, " +
        "labelSecondary=$labelSecondary, " +
        "labelTertiary=$labelTertiary, " +
        "labelPositive=$labelPositive, " +
        "labelDangerPrimary=$labelDangerPrimary, " +
        "labelDangerSecondary=$labelDangerSecondary, " +
        "labelWarning=$labelWarning, " +
        "fillPrimary=$fillPrimary, " +
        "fillSecondary=$fillSecondary, " +
        "fillTertiary=$fillTertiary, " +
        "fillPositive=$fillPositive, " +
        "fillDangerPrimary=$fillDangerPrimary, " +
        "fillDangerSecondary=$fillDangerSecondary, " +
        "fillWarning=$fillWarning, " +
        "plainPrimary=$plainPrimary, " +
        "plainSecondary=$plainSecondary, " +
        "plainDanger=$plainDanger)"
}
