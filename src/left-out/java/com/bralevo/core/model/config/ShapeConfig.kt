/*
 * Turns four per-corner rounding flags and one shared radius into a Compose Shape, and returns a
 * plain rectangle when no corner is flagged.
 */
package com.bralevo.core.model.config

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
    val cornerRadius: Dp = cornerRadiusDefault
) {

    /**
     * Every flagged corner gets the same radius and every other corner gets 0.dp; for example,
     * only isRoundTopStart with 8.dp gives RoundedCornerShape(8.dp, 0.dp, 0.dp, 0.dp).
     */
    fun makeShape(): Shape = when {
        isRoundTopStart || isRoundTopEnd || isRoundBottomEnd || isRoundBottomStart ->
            RoundedCornerShape(
                if (isRoundTopStart) cornerRadius else 0.dp,
                if (isRoundTopEnd) cornerRadius else 0.dp,
                if (isRoundBottomEnd) cornerRadius else 0.dp,
                if (isRoundBottomStart) cornerRadius else 0.dp
            )
        else -> RectangleShape
    }

    companion object {
        /**
         * Because this default is 0.dp, flagged corners still look square unless a radius is
         * passed.
         */
        val cornerRadiusDefault = 0.dp
    }
}
