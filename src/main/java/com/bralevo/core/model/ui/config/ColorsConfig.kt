/*
 * Keeps a button's colors for each state, all unspecified by default, and converts them into a
 * Material 3 ButtonColors for one pressed or unpressed state.
 */
package com.bralevo.core.model.ui.config

import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color

data class ColorsConfig(
    val containerColor: Color = Color.Unspecified,
    val contentColor: Color = Color.Unspecified,
    val disabledContainerColor: Color = Color.Unspecified,
    val disabledContentColor: Color = Color.Unspecified,
    val pressedContainerColor: Color = Color.Unspecified,
    val pressedContentColor: Color = Color.Unspecified,
) {
    /**
     * Pressed colors win over the overrides; the overrides win over the regular colors.
     */
    fun toButtonColorsMaterial3(
        isPressed: Boolean = false,
        colorOverride: Color? = null,
        contentColorOverride: Color? = null,
        ): ButtonColors {
        // For example, isPressed false with a null colorOverride falls back to containerColor. The
        // disabled colors pass through unchanged, because no override or pressed flag applies to
        // them.
        return ButtonColors(
            containerColor = if (isPressed) pressedContainerColor else (colorOverride?:containerColor),
            contentColor = if (isPressed) pressedContentColor else (contentColorOverride?:contentColor),
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor,
        )
    }
}
