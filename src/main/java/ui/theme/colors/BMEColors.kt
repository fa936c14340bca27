package ui.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * The palette the light and dark schemes pick from. Text colours keep at least 4.5:1 against
 * the surfaces they sit on (black/white, the light and dark surfaces).
 */
object BMEColors {
    val black = Color(0xFF000000)
    val white = Color(0xFFFFFFFF)
    val primaryLight = Color(0xFF1A57D6)
    val primaryDark = Color(0xFF8AB4FF)
    val secondaryLight = Color(0xFF4A4A52)
    val secondaryDark = Color(0xFFC4C4CC)
    val tertiaryLight = Color(0xFF65656E)
    val tertiaryDark = Color(0xFFA0A0AA)
    val surfaceLight = Color(0xFFF2F2F7)
    val surfaceDark = Color(0xFF1C1C1E)
    val borderLight = Color(0xFFD1D1D6)
    val borderDark = Color(0xFF3A3A3C)
    val chatAssistant = Color(0xFFDCE8FF)
    val accent = Color(0xFFFFE082)
    val danger = Color(0xFFD32F2F)
    val dangerLight = Color(0xFFB71C1C)
    val dangerDark = Color(0xFFFF8A80)
    val positive = Color(0xFF1B7F37)
    val warning = Color(0xFF9A4A00)
    val fillPrimaryDark = Color(0xFF2F6BFF)
    val fillPositiveLight = Color(0xFFE3F4E8)
    val fillDangerSecondaryLight = Color(0xFFFDECEC)
    val fillDangerDark = Color(0xFFB3261E)
    val fillWarningLight = Color(0xFFFFF1DE)
    val iconPositiveLight = Color(0xFF1B7F37)
    val iconPositiveDark = Color(0xFF81C995)
    val toggleLight = Color(0xFF1A57D6)
    val toggleDark = Color(0xFF2F6BFF)
}
