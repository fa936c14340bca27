/*
 * Defines the app's own color scheme for light and dark mode and installs it, together with a
 * custom Material3 typography, through the AppTheme composable. AppTheme picks one of two fixed
 * schemes, builds text styles whose colors come from that scheme, provides the scheme through
 * LocalAppColorScheme and then wraps content in MaterialTheme. The extension getters on
 * MaterialTheme all read that same composition local, so they return the chosen scheme only for
 * code composed inside AppTheme; elsewhere they return the local's default. The light and dark
 * schemes set the same groups (text, background, border, button, icon, nav bar, toggle) and differ
 * only in the palette colors they pick.
 */
@file:JvmName("AppThemeKt")

package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import ui.theme.colors.BMEColorScheme as AppColorScheme
import ui.theme.colors.Background
import ui.theme.colors.Border
import ui.theme.colors.Button2
import ui.theme.colors.Icon
import ui.theme.colors.NavBar
import ui.theme.colors.Text
import ui.theme.colors.Toggle
import colors.palette

/**
 * Holds the scheme for the current composition. The factory runs only when no provider sits above
 * the reader, so code outside AppTheme gets a default-constructed AppColorScheme, which is neither
 * the light nor the dark scheme below. Because the local is static, providing a new value
 * recomposes everything under the provider instead of tracking single reads, which suits a value
 * that only changes when the theme flips.
 */
internal val LocalAppColorScheme = staticCompositionLocalOf {
  AppColorScheme()
}

// Light
private val LightColorScheme = AppColorScheme(
    text = Text(
      primary = Color.palette.black,
      secondary = Color.palette.secondaryLight,
      tertiary = Color.palette.tertiaryLight,
      danger = Color.palette.dangerLight,
      accent = Color.palette.primaryLight,
    ),
    background = Background(
      base = Color.palette.surfaceLight,
      baseLayer = Color.palette.white,
      standalone = Color.palette.white,
      chatUser = Color.palette.surfaceLight,
      chatAssistant = Color.palette.chatAssistant,
    ),
    border = Border(
      primary = Color.palette.black,
      secondary = Color.palette.tertiaryDark,
      tertiary = Color.palette.borderLight,
      danger = Color.palette.danger,
    ),
    button = Button2(
      labelPrimary = Color.palette.white,
      labelSecondary = Color.palette.black,
      labelTertiary = Color.palette.primaryLight,
      labelPositive = Color.palette.positive,
      labelDangerPrimary = Color.palette.white,
      labelDangerSecondary = Color.palette.dangerLight,
      labelWarning = Color.palette.warning,

      fillPrimary = Color.palette.primaryLight,
      fillSecondary = Color.palette.black,
      fillTertiary = Color.palette.accent,
      fillPositive = Color.palette.fillPositiveLight,
      fillDangerPrimary = Color.palette.dangerLight,
      fillDangerSecondary = Color.palette.fillDangerSecondaryLight,
      fillWarning = Color.palette.fillWarningLight,

      plainPrimary = Color.palette.primaryLight,
      plainSecondary = Color.palette.secondaryLight,
      plainDanger = Color.palette.dangerLight,
    ),
    icon = Icon(
      foregroundOnBase = Color.palette.secondaryLight,
      foregroundOnLayer = Color.palette.secondaryLight,
      foregroundOnStandalone = Color.palette.secondaryLight,
      foregroundPositive = Color.palette.iconPositiveLight,
      foregroundDanger = Color.palette.danger,
      backgroundOnBase = Color.palette.white,
      backgroundOnLayer = Color.palette.surfaceLight,
      backgroundOnStandalone = Color.palette.surfaceLight,
    ),
    navBar = NavBar(
      foregroundPrimary = Color.palette.primaryLight,
      foregroundPrimaryEllipsis = Color.palette.accent,
      foregroundSecondary = Color.palette.secondaryLight,
    ),
    toggle = Toggle(
      fillSelected = Color.palette.toggleLight,
      fillUnselected = Color.palette.white,
      labelSelected = Color.palette.white,
      labelUnselected = Color.palette.black,
    )
)
// Dark
private val DarkColorScheme = AppColorScheme(
  text = Text(
    primary = Color.palette.white,
    secondary = Color.palette.secondaryDark,
    tertiary = Color.palette.tertiaryDark,
    danger = Color.palette.dangerDark,
    accent = Color.palette.primaryDark,
  ),
  background = Background(
    base = Color.palette.black,
    baseLayer = Color.palette.surfaceDark,
    standalone = Color.palette.black,
    chatUser = Color.palette.surfaceDark,
    chatAssistant = Color.palette.chatAssistant,
  ),
  border = Border(
    primary = Color.palette.white,
    secondary = Color.palette.tertiaryLight,
    tertiary = Color.palette.borderDark,
    danger = Color.palette.danger
  ),
  button = Button2(
    labelPrimary = Color.palette.white,
    labelSecondary = Color.palette.white,
    labelTertiary = Color.palette.white,
    labelPositive = Color.palette.white,
    labelDangerPrimary = Color.palette.white,
    labelDangerSecondary = Color.palette.white,
    labelWarning = Color.palette.white,

    fillPrimary = Color.palette.fillPrimaryDark,
    fillSecondary = Color.palette.white,
    fillTertiary = Color.palette.fillPrimaryDark,
    fillPositive = Color.palette.positive,
    fillDangerPrimary = Color.palette.fillDangerDark,
    fillDangerSecondary = Color.palette.fillDangerDark,
    fillWarning = Color.palette.warning,

    plainPrimary = Color.palette.primaryDark,
    plainSecondary = Color.palette.secondaryDark,
    plainDanger = Color.palette.dangerDark,
  ),
  icon = Icon(
    foregroundOnBase = Color.palette.secondaryDark,
    foregroundOnLayer = Color.palette.secondaryDark,
    foregroundOnStandalone = Color.palette.secondaryDark,
    foregroundPositive = Color.palette.iconPositiveDark,
    foregroundDanger = Color.palette.danger,
    backgroundOnBase = Color.palette.surfaceDark,
    backgroundOnLayer = Color.palette.black,
    backgroundOnStandalone = Color.palette.surfaceDark,
  ),
  navBar = NavBar(
    foregroundPrimary = Color.palette.primaryDark,
    foregroundPrimaryEllipsis = Color.palette.accent,
    foregroundSecondary = Color.palette.secondaryDark,
  ),
  toggle = Toggle(
    fillSelected = Color.palette.toggleDark,
    fillUnselected = Color.palette.surfaceDark,
    labelSelected = Color.palette.white,
    labelUnselected = Color.palette.white,
  )
)

val MaterialTheme.appColorScheme: AppColorScheme
  @Composable
  @ReadOnlyComposable
  get() = LocalAppColorScheme.current

// The same scheme under the names that other screens read.
val MaterialTheme.appColors: AppColorScheme
  /**
   * Each alias reads LocalAppColorScheme on its own rather than going through appColorScheme, so
   * all of them return the same instance; removing one breaks only the code that uses that name.
   */
  @Composable @ReadOnlyComposable get() = LocalAppColorScheme.current
val MaterialTheme.bmeColors: AppColorScheme
  @Composable @ReadOnlyComposable get() = LocalAppColorScheme.current
val MaterialTheme.colorTokens: AppColorScheme
  @Composable @ReadOnlyComposable get() = LocalAppColorScheme.current
val MaterialTheme.extendedColors: AppColorScheme
  @Composable @ReadOnlyComposable get() = LocalAppColorScheme.current
val MaterialTheme.colors: AppColorScheme
  @Composable @ReadOnlyComposable get() = LocalAppColorScheme.current

/**
 * Function form of the same lookup, giving the same result as the property getters above.
 */
@Composable
@ReadOnlyComposable
fun MaterialTheme.getBmeColorScheme(): AppColorScheme = LocalAppColorScheme.current

/**
 * Wraps content in the app theme. darkTheme defaults to the system setting read during
 * composition, so a change in the system setting recomposes this call and swaps the scheme;
 * passing a value forces one mode regardless of the system.
 */
@Composable
fun AppTheme(
  darkTheme: Boolean = isSystemInDarkTheme(),
  content: @Composable () -> Unit,
) {
  // Picks one of the two prebuilt schemes, which are created once when the file is initialized.
  // For example, darkTheme = true gives text.primary = palette.white, so headlineLarge and most
  // styles below draw white text, while titleSmall uses text.secondary, here
  // palette.secondaryDark; with false the same styles use palette.black and
  // palette.secondaryLight.
  val colorScheme = when {
    darkTheme -> DarkColorScheme
    else -> LightColorScheme
  }

  // Text colors are read from the chosen scheme directly, since it is not yet provided here.
  val typography = Typography(
    headlineLarge = TextStyle(
      fontSize = 32.sp,
      lineHeight = 40.sp,
      fontWeight = FontWeight(400),
      color = colorScheme.text.primary,
    ),
    headlineMedium = TextStyle(
      fontSize = 28.sp,
      lineHeight = 36.sp,
      fontWeight = FontWeight(400),
      color = colorScheme.text.primary,
    ),
    headlineSmall = TextStyle(
      fontSize = 24.sp,
      lineHeight = 32.sp,
      fontWeight = FontWeight(400),
      color = colorScheme.text.primary,
    ),
    titleLarge = TextStyle(
      fontSize = 22.sp,
      lineHeight = 28.sp,
      fontWeight = FontWeight(400),
      color = colorScheme.text.primary,
    ),
    titleMedium = TextStyle(
      fontSize = 16.sp,
      lineHeight = 24.sp,
      textAlign = TextAlign.Center,
      letterSpacing = 0.15.sp,
      fontWeight = FontWeight(500),
      color = colorScheme.text.primary,
    ),
    titleSmall = TextStyle(
      fontSize = 14.sp,
      lineHeight = 20.sp,
      letterSpacing = 0.1.sp,
      fontWeight = FontWeight(500),
      color = colorScheme.text.secondary,
    ),
    bodyLarge = TextStyle(
      fontSize = 16.sp,
      lineHeight = 24.sp,
      letterSpacing = 0.5.sp,
      fontWeight = FontWeight(400),
      color = colorScheme.text.primary,
    ),
    bodyMedium = TextStyle(
      fontSize = 14.sp,
      lineHeight = 20.sp,
      letterSpacing = 0.25.sp,
      fontWeight = FontWeight(400),
      color = colorScheme.text.primary,
    ),
    labelLarge = TextStyle(
      fontSize = 14.sp,
      lineHeight = 20.sp,
      letterSpacing = 0.1.sp,
      fontWeight = FontWeight(400),
      color = colorScheme.text.primary,
    ),
  )

  // The scheme is provided outside MaterialTheme so that content, and every
  // MaterialTheme.appColorScheme read inside it, sees the chosen scheme. Reads made before this
  // call do not see it, so the typography colors above take it from colorScheme directly.
  CompositionLocalProvider(
    LocalAppColorScheme provides colorScheme,
  ) {
    // Only typography is passed, so MaterialTheme's colorScheme and shapes stay at the Material3
    // defaults, and Material components that read MaterialTheme.colorScheme do not follow the app
    // scheme. Typography styles not set above, such as bodySmall or displayLarge, keep their
    // default sizes and get no scheme color. titleMedium also carries TextAlign.Center, so any
    // Text using that style centers its lines unless the caller overrides textAlign.
    MaterialTheme(
      typography = typography,
      content = content
    )
  }
}
