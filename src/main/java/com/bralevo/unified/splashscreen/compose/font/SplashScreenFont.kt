/*
 * Holds two Compose font families, one for splash screen labels and one for splash screen buttons.
 */
package com.bralevo.unified.splashscreen.compose.font

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.bralevo.unified.R

object SplashScreenFont {
    /**
     * Each family declares a single Black-weight font, so text in this family draws from that one
     * file whatever weight it asks for.
     */
    val splashScreenLabelFontFamily = FontFamily(Font(R.font.splash_screen_label_font, weight = FontWeight.Black))
    val splashScreenButtonFontFamily = FontFamily(Font(R.font.splash_screen_button_font, weight = FontWeight.Black))
}
