package com.bralevo.core.model.ui.config

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

/**
 * ViewConfig class helps to provide UI configs such as background color, height, width, etc.
 * New instance is created when you want to override view config
 *
 * @param isVisible - visibility property value
 * @param minWidth - view's min width
 * @param maxWidth - view's max width
 * @param minHeight - view's min height
 * @param maxHeight - view's max height
 * @param height - view's height
 * @param width - view's width
 * @param brushBg - view's brush background
 * @param shape - view's shape
 * @param border - view's border (if required)
 * @param paddingValues - view's padding values (if required)
 * @param contentDescription - views content description text (if required)
 * @param role - view's role (if required)
 * @param clickable - whether the view takes clicks
 * @param borderError - view's border while it shows an error (if required)
 */
data class ViewConfig(
    val isVisible: Boolean = false,
    val minWidth: Dp = Dp.Unspecified,
    val maxWidth: Dp = Dp.Unspecified,
    val minHeight: Dp = Dp.Unspecified,
    val maxHeight: Dp = Dp.Unspecified,
    val height: Dp = Dp.Unspecified,
    val width: Dp = Dp.Unspecified,
    val brushBg: Brush = brushBgViewDefault,
    val shape: ShapeConfig = ShapeConfig(),
    val border: BorderStroke? = null,
    val paddingValues: PaddingValues = PaddingValues(),
    val contentDescription: String = "",
    val role: Role? = null,
    val clickable: Boolean = false,
    val borderError: BorderStroke? = null,
    val borderHighlight: BorderStroke? = null
    ){
        /**
         * Shared defaults sit in the companion so each ViewConfig built with defaults reuses the
         * same transparent brush instead of allocating a new one. A transparent background means
         * nothing is drawn behind the content unless a caller supplies its own brush. The border
         * height stays unspecified so no fixed border width is implied.
         */
        companion object{
            val brushBgViewDefault = SolidColor(Color.Transparent)
            val borderHeightView = Dp.Unspecified
            val borderColorViewDefault = Color.White
        }
}
