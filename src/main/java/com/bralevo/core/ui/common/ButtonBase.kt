/*
 * Provides two Compose buttons driven by a ButtonConfig, and each emits nothing unless the
 * config's view config marks it visible. BaseButton passes the caller's content, together with
 * colours, shape and border taken from the config, straight to a Material3 Button. ButtonBase does
 * its own press tracking. A pointer interop filter sets a remembered pressed flag on touch down.
 * On release it calls onClick if the pointer lands inside the last measured size, then clears the
 * flag. The container colours and the label's font colour are chosen from that flag, and the
 * configured container and text colours animate over ANIMATION_DURATION.
 */
package com.bralevo.core.ui.common

import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import com.bralevo.core.model.ui.config.ButtonConfig
import com.bralevo.core.model.ui.config.ViewConfig

/**
 * Length in milliseconds of both colour tweens in ButtonBase, since tween takes its duration in
 * milliseconds.
 */
const val ANIMATION_DURATION: Int = 100

@Composable
fun BaseButton(
    modifier: Modifier = Modifier,
    config: ButtonConfig = ButtonConfig(),
    enabled: Boolean = true,
    onClick: () -> Unit,
    automationIndex: String? = "",
    content: @Composable RowScope.() -> Unit,
) {
    // When hidden, nothing is composed, so the button takes no layout space at all.
    if (config.viewConfig.isVisible) {
        // Called with no press state or colour override, unlike ButtonBase, which passes both.
        val buttonColors = config.colorsConfig.toButtonColorsMaterial3()
        val buttonModifier = modifier
            .semantics(viewConfig = config.viewConfig)
            .height(viewConfig = config.viewConfig)
            .sizeIn(viewConfig = config.viewConfig)
            .automationIndex(automationIndex)
        Button(
            modifier = buttonModifier,
            shape = config.viewConfig.shape.makeShape(),
            border = config.viewConfig.border,
            colors = buttonColors,
            enabled = enabled,
            onClick = onClick,
            content = content
        )
    }
}

@Preview
@Composable
fun ButtonBasePreview() {
    // Only onClick is required, so the preview shows the default config with no text.
    ButtonBase(onClick = {})
}

@OptIn(ExperimentalComposeUiApi::class)
@SuppressLint("UnrememberedMutableState")
@Composable
fun ButtonBase(
    modifier: Modifier = Modifier,
    config: ButtonConfig = ButtonConfig(),
    onClick: () -> Unit,
    automationIndex: String? = "",
    text: String? = null,
    enabled: Boolean = true,
) {
    if (config.viewConfig.isVisible) {
        // Shared by the touch handler, the colour choice and the label colour, and kept across
        // recompositions by remember.
        val pressed = remember { mutableStateOf(false) }
        // Starts at zero, so until onSizeChanged reports, the release check only accepts a point
        // at exactly (0, 0).
        val size = remember { mutableStateOf(IntSize.Zero) }
        
        // Animates toward the configured text colour over 100 ms whenever the config colour
        // changes. While pressed, this value is bypassed.
        val textColor = animateColorAsState(
            targetValue = config.textLabelConfig.textConfig.color,
            animationSpec = tween(ANIMATION_DURATION),
        )
        
        val backgroundTransparent = Color.Transparent
        val borderTransparent = Color.Transparent
        val containerColor = animateColorAsState(
            targetValue = config.colorsConfig.containerColor,
            animationSpec = tween(ANIMATION_DURATION)
        )
        
        // Recomputed when pressed, the configs or the animated container colour change, so every
        // animation frame of the container colour is used.
        val buttonColor = remember(pressed.value, config.viewConfig, config.colorsConfig, containerColor.value) {
            // Only the default brushBg uses the mapped colours with press state and the animated
            // container override. Any other brush makes the Button paint no container or content
            // colour of its own.
            if (config.viewConfig.brushBg == ViewConfig.brushBgViewDefault) {
                // map config to material buttonColors
                config.colorsConfig
                    .toButtonColorsMaterial3(
                        isPressed = pressed.value,
                        colorOverride = Color(containerColor.value.value),
                    )
            } else {
                // Enabled and disabled states are both fully transparent, so enabling or disabling
                // the button changes none of these colours.
                ButtonColors(
                    containerColor = backgroundTransparent,
                    contentColor = Color.Transparent,
                    disabledContainerColor = borderTransparent,
                    disabledContentColor = Color.Transparent,
                )
            }
        }
        
        // Keyed on onClick and enabled so the current lambda and flag are captured. The pressed
        // state object stays the same across recompositions. Every event returns true, so the
        // filter consumes all touches it sees.
        val handlePressEventModifier: (MotionEvent) -> Boolean = remember(onClick, enabled) {
            fun(event: MotionEvent): Boolean = when (event.action) {
                // Marks the press at once so that the container and label colours switch on touch
                // down.
                android.view.MotionEvent.ACTION_DOWN -> {
                    pressed.value = true
                    true
                }
                
                // onClick runs on an ACTION_UP inside the button while enabled, before pressed is cleared.
                android.view.MotionEvent.ACTION_UP -> {
                    // Example: with a size of 200x80, a release at (150, 40) calls onClick, while
                    // a release at (210, 40) is outside the width and does not. Either way,
                    // pressed is cleared afterwards.
                    if (enabled &&
                        event.x in 0f..size.value.width.toFloat() &&
                        event.y in 0f..size.value.height.toFloat()
                    ) {
                        onClick()
                    }
                    pressed.value = false
                    true
                }
                
                // Moving keeps pressed as it is even after the pointer slides off, so only the
                // release point decides whether the click fires.
                android.view.MotionEvent.ACTION_MOVE -> true
                
                else -> {
                    // Cancel and any other action clear pressed without calling onClick.
                    pressed.value = false
                    true
                }
            }
        }
        
        // The size recorded here is the one the release check compares event coordinates against.
        val buttonModifier = modifier
            .onSizeChanged { size.value = it }
            .pointerInteropFilter(onTouchEvent = handlePressEventModifier)
            .semantics(viewConfig = config.viewConfig)
            .width(viewConfig = config.viewConfig)
            .height(viewConfig = config.viewConfig)
            .sizeIn(viewConfig = config.viewConfig)
            .automationIndex(automationIndex)
        
        // Shape, border and content padding come from viewConfig, and the colours come from
        // buttonColor, chosen above.
        Button(
            modifier = buttonModifier,
            shape = config.viewConfig.shape.makeShape(),
            colors = buttonColor,
            enabled = enabled,
            onClick = onClick,
            border = config.viewConfig.border,
            contentPadding = config.viewConfig.paddingValues,
            
            content = {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(viewConfig = config.viewConfig)
                        .semantics(mergeDescendants = false) { invisibleToUser() },
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The pressed colour is applied immediately without animation. On release, the
                    // label returns to the animated textColor value.
                    val fontColor = if (pressed.value) {
                        config.textLabelConfig.textConfig.pressedColor
                    } else {
                        textColor.value
                    }
                    
                    // Copies textConfig with only the colour replaced, so every other text setting
                    // passes through, and the label is centred in the full-size Box.
                    BaseText(
                        modifier = Modifier.align(Alignment.Center),
                        config = config.textLabelConfig.textConfig.copy(
                            color = fontColor
                        ),
                        text = text
                    )
                }
            }
        )
    }
}
