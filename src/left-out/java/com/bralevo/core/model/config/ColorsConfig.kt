/*
 * Holds enabled and disabled container and content colours for a button, all unspecified by
 * default.
 */
package com.bralevo.core.model.config

import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color

data class ColorsConfig(
    val containerColor: Color = Color.Unspecified,
    val contentColor: Color = Color.Unspecified,
    val disabledContainerColor: Color = Color.Unspecified,
    val disabledContentColor: Color = Color.Unspecified,
) {

    /**
     * Passes colours by position, so their order must match the Material3 ButtonColors
     * constructor.
     */
    fun toButtonColorsMaterial3() = ButtonColors(
        containerColor,
        contentColor,
        disabledContainerColor,
        disabledContentColor
    )
}
