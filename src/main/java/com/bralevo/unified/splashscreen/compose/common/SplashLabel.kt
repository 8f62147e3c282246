/*
 * Shows centered 12 sp splash-screen text in a shared color and font, from either a plain string
 * or HTML markup turned into styled text.
 */
package com.bralevo.unified.splashscreen.compose.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.bralevo.unified.R
import com.bralevo.unified.splashscreen.compose.font.SplashScreenFont

@Composable
fun SplashLabel(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The string is shown as is, so any markup tags appear as literal characters.
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(R.color.splash_screen_text_color),
        fontSize = 12.sp,
        fontFamily = SplashScreenFont.splashScreenLabelFontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
fun SplashLabelHtml(
    htmlText: String,
    modifier: Modifier = Modifier,
) {
    // fromHtml turns the markup into an AnnotatedString; the color, size, font and alignment given
    // here are the base style for all of it.
    Text(
        text = AnnotatedString.fromHtml(htmlText),
        modifier = modifier,
        color = colorResource(R.color.splash_screen_text_color),
        fontSize = 12.sp,
        fontFamily = SplashScreenFont.splashScreenLabelFontFamily,
        textAlign = TextAlign.Center
    )
}
