/*
 * Builds the splash screen's buttons in two styles. SplashButtonPrimary and SplashButtonSecondary
 * each remember a MutableInteractionSource and read its pressed state to pick colors, plus a
 * border for the secondary style. Each then passes that same source to SplashButton, which sizes
 * the Button by screen orientation and draws a gradient Box with centered text. Because the
 * wrapper and the Button share one source, a press recomposes the wrapper with its pressed colors.
 */
package com.bralevo.unified.splashscreen.compose.common

import android.content.res.Configuration
import androidx.annotation.ColorRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerArrayResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bralevo.unified.R
import com.bralevo.unified.splashscreen.compose.font.SplashScreenFont

/**
 * Common Splash Button.
 */
@Composable
fun SplashButton(
    text: String,
    stroke: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    brush: Brush,
    @ColorRes textColor: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    source: MutableInteractionSource
) {
    // The orientation is read from LocalConfiguration, so a rotation recomposes the button with
    // the other sizing.
    val isPortrait = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT
    // In portrait the button stretches to full width; otherwise the splash_screen_button_width
    // resource is passed to width.
    val modifierBtn =
        if (isPortrait) modifier.fillMaxWidth() else modifier.width(R.dimen.splash_screen_button_width)

    // The Button receives the caller's interaction source so its presses reach the wrapper's
    // isPressed state. Empty contentPadding lets the content Box reach the button's edges.
    Button(
        modifier = modifierBtn.height(R.dimen.splash_screen_button_height),
        onClick = onClick,
        interactionSource = source,
        shape = RoundedCornerShape(dimensionResource(R.dimen.splash_screen_button_corner_radius)),
        border = stroke,
        colors = colors,
        contentPadding = PaddingValues()
    ) {
        // With no padding on either the Button or the Box, the brush fills the whole content area
        // inside the rounded shape.
        Box(
            modifier = Modifier
                .background(brush = brush)
                .fillMaxSize()
                .padding(0.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Modifier.align(Center) overrides the Box's TopStart alignment, so the label sits in
            // the middle.
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = text,
                fontSize = 16.sp,
                color = colorResource(textColor),
                fontWeight = FontWeight.W900,
                fontFamily = SplashScreenFont.splashScreenButtonFontFamily
            )
        }
    }
}

@Composable
fun SplashButtonPrimary(
    text: String, onClick: () -> Unit, modifier: Modifier = Modifier
) {
    // remember keeps one source across recompositions; a new source each pass would drop the press
    // being tracked.
    val source = remember { MutableInteractionSource() }
    // This State turns true while the button is held, and reading .value below makes this function
    // recompose on each change.
    val isPressed = source.collectIsPressedAsState()
    val primaryBackgroundColor = if (isPressed.value) {
        colorResource(R.color.splash_screen_button_background_pressed_color)
    } else {
        colorResource(R.color.splash_screen_button_background_color)
    }
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = primaryBackgroundColor
    )

    // integerArrayResource yields packed ARGB ints, and Color(Int) converts each one. The
    // horizontal gradient runs left to right in array order.
    val brush = Brush.horizontalGradient(
        colors = integerArrayResource(R.array.splash_screen_primary_button_background_color_gradient).map {
            Color(
                it
            )
        })

    SplashButton(
        text = text,
        colors = colors,
        brush = brush,
        textColor = R.color.splash_screen_button_text_color,
        onClick = onClick,
        modifier = modifier,
        source = source
    )
}

@Composable
fun SplashButtonSecondary(
    text: String, onClick: () -> Unit, modifier: Modifier = Modifier
) {
    val source = remember { MutableInteractionSource() }
    val isPressed = source.collectIsPressedAsState()

    // The border keeps its width from a dimension resource; only its color switches while pressed.
    val borderStroke = BorderStroke(
        dimensionResource(R.dimen.splash_screen_secondary_button_border_width),
        if (isPressed.value) colorResource(R.color.splash_screen_secondary_button_border_pressed_color)
        else colorResource(R.color.splash_screen_secondary_button_border_color)
    )

    // The background color also switches on press, the same way as in the primary style.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor =
        if (isPressed.value) colorResource(R.color.splash_screen_secondary_button_background_pressed_color)
        else colorResource(R.color.splash_screen_secondary_button_background_color)
    )

    // The secondary style uses its own gradient array, built the same way as the primary one.
    val brush = Brush.horizontalGradient(
        colors = integerArrayResource(R.array.splash_screen_secondary_button_background_color_gradient).map {
            Color(
                it
            )
        })

    // Only the secondary style passes a stroke; the primary leaves it null, so it has no border.
    SplashButton(
        text = text,
        stroke = borderStroke,
        colors = colors,
        brush = brush,
        textColor = R.color.splash_screen_secondary_button_text_color,
        onClick = onClick,
        modifier = modifier,
        source = source
    )
}
