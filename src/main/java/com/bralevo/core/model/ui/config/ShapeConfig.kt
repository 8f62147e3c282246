/*
 * Describes which corners of a Compose shape are rounded and by what radius, and turns that into a
 * Shape through makeShape. Per-corner flags take precedence. With no flag set, a positive
 * cornerRadius rounds all four corners; otherwise a plain rectangle results.
 */
package com.bralevo.core.model.ui.config

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class ShapeConfig(
    val isRoundTopStart: Boolean = false,
    val isRoundTopEnd: Boolean = false,
    val isRoundBottomEnd: Boolean = false,
    val isRoundBottomStart: Boolean = false,
    val cornerRadius: Dp = cornerRadiusDefault,
) {
    companion object {
        val cornerRadiusDefault: Dp = 0.dp

        /**
         * convenient constructor for using shape config
         * creates a rounded corners shape config
         * radiusDp sets corner radius
         */
        fun roundedCornersShapeConfig(radiusDp: Dp) = ShapeConfig(
            isRoundTopStart = true,
            isRoundTopEnd = true,
            isRoundBottomEnd = true,
            isRoundBottomStart = true,
            cornerRadius = radiusDp
        )
    }

    fun makeShape(): Shape {
        // If any flag is set, each unflagged corner gets 0.dp. For example, only the two top flags
        // with 8.dp gives RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp).
        val isRoundedCorner = isRoundTopStart || isRoundTopEnd || isRoundBottomEnd || isRoundBottomStart
        if (isRoundedCorner) {
            val topStart = if (isRoundTopStart) cornerRadius else 0.dp
            val topEnd = if (isRoundTopEnd) cornerRadius else 0.dp
            val bottomEnd = if (isRoundBottomEnd) cornerRadius else 0.dp
            val bottomStart = if (isRoundBottomStart) cornerRadius else 0.dp

            return RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)
        }

        // This is reached only with every flag false, so the default 0.dp radius yields
        // RectangleShape.
        return if (cornerRadius > 0.dp) {
            val allCorners = cornerRadius
            RoundedCornerShape(allCorners, allCorners, allCorners, allCorners)
        } else {
            RectangleShape
        }
    }
}
