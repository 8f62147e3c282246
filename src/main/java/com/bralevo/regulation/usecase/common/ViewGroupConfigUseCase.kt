package com.bralevo.regulation.usecase.common

import android.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import com.bralevo.core.model.ui.config.ShapeConfig
import com.bralevo.core.model.ui.config.ViewGroupConfig
import com.bralevo.core.model.ui.config.toDp
import com.bralevo.middle.model.config.lobby.style.Style

class ViewGroupConfigUseCase {

    fun get(style: Style?): ViewGroupConfig {
        // Without a style every value is left at its default
        if (style == null) {
            return ViewGroupConfig()
        }
        val backgroundColor = style.backgroundColor
        // Color.parseColor throws IllegalArgumentException for an unparsable string, so a
        // malformed colour from config aborts the whole build.
        val color = if (backgroundColor != null) {
            SolidColor(androidx.compose.ui.graphics.Color(Color.parseColor(backgroundColor)))
        } else {
            ViewGroupConfig.brushBgViewGroupDefault
        }
        val shapeConfig = getShapeConfig(style)
        val elevation = style.elevation.toDp()
        return ViewGroupConfig(brushBg = color, shape = shapeConfig, elevation = elevation)
    }

    /**
     * Style must not be null here; get checks for null before calling this.
     */
    fun getShapeConfig(style: Style): ShapeConfig {
        // The integer radius is used as a float, e.g. 8 becomes 8.0.
        val radius = style.cornerRadius?.dp ?: ShapeConfig.cornerRadiusDefault
        if (style.anyCornerIsRounded()) {
            // Corners without an explicit setting are rounded
            val leftTop = style.isRoundLeftTop ?: true
            val rightTop = style.isRoundRightTop ?: true
            val rightBottom = style.isRoundRightBottom ?: true
            val leftBottom = style.isRoundLeftBottom ?: true
            return ShapeConfig(leftTop, rightTop, rightBottom, leftBottom, radius)
        }
        // When no corner is marked rounded, all four corners take the same radius.
        return ShapeConfig.roundedCornersShapeConfig(radius)
    }
}
