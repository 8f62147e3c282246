package com.bralevo.core.model.config

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp

/**
 * ViewGroupConfig class helps to provide UI configs such as background color, height, width, etc.
 * New instance is created when you want to override view config
 *
 * @param minWidth - view's min width
 * @param maxWidth - view's max width
 * @param minHeight - view's min height
 * @param maxHeight - view's max height
 * @param height - view's height
 * @param width - view's width
 * @param brushBg - view's brush background
 * @param shape - view's shape
 * @param paddingValues - view's padding values (if required)
 */
data class ViewGroupConfig(
    val minWidth : Dp = Dp.Unspecified,
    val maxWidth : Dp = Dp.Unspecified,
    val minHeight : Dp = Dp.Unspecified,
    val maxHeight : Dp = Dp.Unspecified,
    val height : Dp = Dp.Unspecified,
    val width : Dp = Dp.Unspecified,
    val brushBg : Brush = brushBgViewGroupDefault,
    val shape : ShapeConfig = ShapeConfig(),
    val paddingValues: PaddingValues = PaddingValues(),
){
    /**
     * The default brush is kept in the companion so every ViewGroupConfig created with defaults
     * shares one transparent SolidColor instead of allocating a new one. Since it is transparent,
     * a group draws no background unless a caller passes a brush. Unlike ViewConfig, a group has
     * no visibility, border, description or role settings.
     */
    companion object {
        val brushBgViewGroupDefault = SolidColor(Color.Transparent)
    }
}
