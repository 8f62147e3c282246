/*
 * Bundles the size bounds, background brush, shape, padding and elevation of a view group into one
 * value, leaving every size unset by default.
 */
package com.bralevo.core.model.ui.config

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes default to Dp.Unspecified, so callers set only the bounds they need, while padding and
 * elevation default to zero.
 */
data class ViewGroupConfig(
    val minWidth: Dp = Dp.Unspecified,
    val maxWidth: Dp = Dp.Unspecified,
    val minHeight: Dp = Dp.Unspecified,
    val maxHeight: Dp = Dp.Unspecified,
    val height: Dp = Dp.Unspecified,
    val width: Dp = Dp.Unspecified,
    val brushBg: Brush = brushBgViewGroupDefault,
    val shape: ShapeConfig = ShapeConfig(),
    val paddingValues: PaddingValues = PaddingValues(0.dp, 0.dp),
    val elevation: Dp = 0.dp,
) {
    companion object {
        /**
         * The solid transparent default draws no visible background.
         */
        val brushBgViewGroupDefault = SolidColor(Color.Transparent)
    }
}
