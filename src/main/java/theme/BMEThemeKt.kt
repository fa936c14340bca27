@file:JvmName("BMEThemeKt")

package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import ui.theme.colors.BMEColorScheme

/** The scheme that AppTheme provides; a light scheme follows a light system, a dark one a dark. */
val MaterialTheme.bmeColorScheme: BMEColorScheme
  @Composable @ReadOnlyComposable get() = LocalAppColorScheme.current

@Composable
@ReadOnlyComposable
fun MaterialTheme.getAppColorScheme(): BMEColorScheme = LocalAppColorScheme.current

/** The app's theme under the name that most screens call. */
@Composable
fun BMETheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) =
  AppTheme(darkTheme, content)
