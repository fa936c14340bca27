package ui.theme.colors

import androidx.compose.ui.graphics.Color

// Gives access to the app's color definitions through Color.
fun Color.Companion.bme(): BMEColors = BMEColors
