package ui.theme.colors

import androidx.compose.ui.graphics.Color

// Groups under the names that other screens read, each drawn from BMEColorScheme's own groups so
// that light and dark stay in step.

data class Accent(
    val primary: Color, val onPrimary: Color, val secondary: Color, val onSecondary: Color,
    val container: Color, val onContainer: Color, val content: Color, val icon: Color, val danger: Color,
)

data class Surface(val base: Color, val primary: Color, val secondary: Color, val dialog: Color)

data class ErrorColors(val container: Color, val onContainer: Color)

data class Interactive(val link: Color)

data class Content(val primary: Color, val secondary: Color)

data class Outline(val primary: Color)

data class Action(val primary: Color, val confirm: Color, val link: Color, val neutral: Color)

data class IconBadge(val background: Color, val tint: Color)

data class ToggleButton(
    val checkedContainer: Color, val checkedContent: Color, val container: Color, val content: Color,
)

data class Tone(val base: Color)

data class Divider(
    @get:JvmName("getPrimary") val primary: Color,
    @get:JvmName("getSecondary") val secondary: Color,
)
