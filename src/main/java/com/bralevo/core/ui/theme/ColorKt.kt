/*
 * Declares six fixed ARGB colors and builds light and dark Material 3 color schemes from them,
 * each overriding only primary, secondary and tertiary.
 */
package com.bralevo.core.ui.theme

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

val Purple80 = Color(0xFFF44336)
val PurpleGrey80 = Color(0xFF009688)
val Pink80 = Color(0xFFFFEB3B)

val Purple40 = Color(0xFF777581)
val PurpleGrey40 = Color(0xFF00BCD4)
val Pink40 = Color(0xFFFF9800)

/**
 * Roles not set here keep the library's light defaults.
 */
val LightColorScheme = lightColorScheme(
    primary = Purple40,
    secondary = PurpleGrey40,
    tertiary = Pink40
)

val DarkColorScheme = darkColorScheme(
    primary = Purple80,
    secondary = PurpleGrey80,
    tertiary = Pink80
)
