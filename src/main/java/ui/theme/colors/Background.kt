/*
 * Holds five background colour slots, each Color.Unspecified until set, plus read-only aliases
 * that return those slots under other names.
 */
package ui.theme.colors

import androidx.compose.ui.graphics.Color

data class Background(
    val base: Color = Color.Unspecified,
    val baseLayer: Color = Color.Unspecified,
    val standalone: Color = Color.Unspecified,
    val chatUser: Color = Color.Unspecified,
    val chatAssistant: Color = Color.Unspecified,
) {
    // The names other screens read: the page, the cards and dialogs on it.
    @get:JvmName("getPrimary") val primary: Color get() = base
    val secondary: Color get() = baseLayer
    val header: Color get() = base
    val card: Color get() = baseLayer
    val surface: Color get() = baseLayer
    val dialog: Color get() = standalone

    override fun toString(): String = "Background(" +
        "base=$base, " +
        "baseLayer=$baseLayer, " +
        "standalone=$standalone, " +
        "chatUser=$chatUser, " +
        "chatAssistant=$chatAssistant)"
}
