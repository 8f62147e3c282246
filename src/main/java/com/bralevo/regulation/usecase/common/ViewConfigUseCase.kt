/*
 * Maps a nullable lobby Style onto a ViewConfig covering visibility, height, background brush,
 * corner shape, three border strokes and a localized content description. Each missing style value
 * is replaced by a ViewConfig or ShapeConfig default. get does the field mapping and hands the
 * background to getBrushBg, which prefers a gradient over a plain background color. Color strings
 * are parsed with android.graphics.Color.parseColor and wrapped as Compose colors.
 */
package com.bralevo.regulation.usecase.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bralevo.core.model.ui.config.ShapeConfig
import com.bralevo.core.model.ui.config.ViewConfig
import com.bralevo.core.model.ui.config.toDp
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.commons.localization.I18N

class ViewConfigUseCase() {
    fun get(style: Style?) : ViewConfig {
        return if (style == null) ViewConfig() else {
            val visibility = style.isVisible
            // A height of 0 leaves the height unspecified
            val heightView: Dp = if (style.height == 0)
                Dp.Unspecified
            else
                style.height.toDp()
            val brushBackgroundView = getBrushBg(style)
            // A corner is rounded only when its flag is true. The flags go positionally as
            // left-top, right-top, right-bottom, left-bottom, followed by the shared radius.
            val shape = ShapeConfig(
                style.isRoundLeftTop ?: false,
                style.isRoundRightTop ?: false,
                style.isRoundRightBottom ?: false,
                style.isRoundLeftBottom ?: false,
                style.cornerRadius?.dp ?: ShapeConfig.cornerRadiusDefault
            )
            // The normal, highlight and error strokes share one width, borderSize or the default.
            // They differ only in color, and each falls back to borderColorViewDefault when its
            // color is absent.
            val strokeView = BorderStroke(
                style.borderSize?.dp ?: ViewConfig.borderHeightView,
                style.borderColor?.let { s-> Color(android.graphics.Color.parseColor(s)) } ?: ViewConfig.borderColorViewDefault
            )
            val strokeHighlight = BorderStroke(
                style.borderSize?.dp ?: ViewConfig.borderHeightView,
                style.borderHighlightColor?.let { s-> Color(android.graphics.Color.parseColor(s)) } ?: ViewConfig.borderColorViewDefault
            )
            val strokeError = BorderStroke(
                style.borderSize?.dp ?: ViewConfig.borderHeightView,
                style.buttonBorderErrorColor?.let { s-> Color(android.graphics.Color.parseColor(s)) } ?: ViewConfig.borderColorViewDefault)
            ViewConfig(
                visibility,
                height = heightView,
                brushBg = brushBackgroundView ?: ViewConfig.brushBgViewDefault,
                shape = shape,
                border = strokeView,
                borderError = strokeError,
                borderHighlight = strokeHighlight,
                contentDescription = style.contentDescription?.let { s-> I18N.get(s) } ?: ""
            )
        }
    }

    /**
     * Starts from the default brush. A gradientStyle takes precedence over backgroundColor, and a
     * gradient whose orientation is not listed below keeps the default brush.
     */
    private fun getBrushBg(style: Style): Brush? {
        var brush: Brush? =
            ViewConfig.brushBgViewDefault
        if (style.gradientStyle != null) {
            val gradientStyle = requireNotNull(style.gradientStyle)
            val colors: List<Color> = gradientStyle.colorsColors_?.let { orderedColors ->
                orderedColors.orderedContent.map {
                        s-> Color(
                            android.graphics.Color.parseColor(s)
                        )
                }
            } ?: listOf<Color>()
            // The orientation is compared upper-cased, so tl_br matches TL_BR. Reverse directions
            // reuse the forward brush with the colors reversed: with colors [A, B], RIGHT_LEFT
            // puts B at the left edge and A at the right. In linearGradient, infinite offsets
            // stand for the full width or height. So TR_BL runs from the top-right corner to the
            // bottom-left, and TL_BR uses the default run from top-left to bottom-right.
            when (gradientStyle.gradientOrientation.uppercase()) {
                "TL_BR" -> brush = Brush.linearGradient(
                    colors = colors
                )
                "BR_TL" -> brush = Brush.linearGradient(
                    colors = colors.reversed()
                )
                "RIGHT_LEFT" -> brush = Brush.horizontalGradient(colors = colors.reversed())
                "BOTTOM_TOP" -> brush = Brush.verticalGradient(colors = colors.reversed())
                "LEFT_RIGHT" -> brush = Brush.horizontalGradient(colors)
                "TOP_BOTTOM" -> brush = Brush.verticalGradient(colors)
                "TR_BL" -> brush = Brush.linearGradient(
                    colors = colors,
                    start = Offset(Float.POSITIVE_INFINITY, 0f),
                    end = Offset(0f, Float.POSITIVE_INFINITY),
                    tileMode = TileMode.Mirror
                )
            }
        } else if (style.backgroundColor != null) {
            brush = SolidColor(
                value = Color(
                    android.graphics.Color.parseColor(style.backgroundColor)
                )
            )
        }
        return brush
    }
}
