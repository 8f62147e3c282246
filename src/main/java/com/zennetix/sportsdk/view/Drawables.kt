/*
 * Builds a GradientDrawable in one call from a shape, fill colour, corner radii, optional stroke,
 * vertical padding and optional gradient, and maps a degree angle to a gradient orientation.
 */
package com.zennetix.sportsdk.view

import android.graphics.drawable.GradientDrawable
import android.os.Build
import androidx.annotation.ColorInt

fun getGradientDrawable(
    shape: Int = GradientDrawable.RECTANGLE,
    color: Int,
    @ColorInt strokeColor: Int? = null,
    cornerRadius: Float = 0F,
    topRight: Float = 0F,
    topLeft: Float = 0F,
    bottomLeft: Float = 0F,
    bottomRight: Float = 0F,
    verticalPadding: Float = 0F,
    angle: Int = 0,
    gradientColors: List<Int> = emptyList(),
    strokeWidth: Int = 0,
): GradientDrawable {
    val drawable = GradientDrawable()
    drawable.shape = shape
    drawable.setColor(color)
    // A positive cornerRadius overrides the per-corner values; otherwise the radii go in as x,y
    // pairs clockwise from top-left, so topLeft 8 alone rounds just that corner.
    if (cornerRadius > 0F) drawable.setCornerRadius(cornerRadius)
    else
        drawable.cornerRadii = floatArrayOf(
            topLeft, topLeft,
            topRight, topRight,
            bottomRight, bottomRight,
            bottomLeft, bottomLeft
        )
    // No stroke is set without a colour, and strokeWidth defaults to 0.
    strokeColor?.let { drawable.setStroke(strokeWidth, it) }
    // GradientDrawable.setPadding exists only from API 29, so older devices get no padding.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        drawable.setPadding(0, verticalPadding.toInt(), 0, verticalPadding.toInt())
    }
    // Gradient colours replace the solid fill set earlier.
    if (gradientColors.isNotEmpty()) {
        drawable.orientation = angle.angleToOrientation()
        drawable.colors = gradientColors.toIntArray()
    }
    return drawable
}

/**
 * Only these multiples of 45 are recognised; anything else, such as 0, 30 or 360, gives
 * LEFT_RIGHT.
 */
fun Int.angleToOrientation() = when (this) {
    45 -> GradientDrawable.Orientation.BL_TR
    90 -> GradientDrawable.Orientation.BOTTOM_TOP
    135 -> GradientDrawable.Orientation.BR_TL
    180 -> GradientDrawable.Orientation.RIGHT_LEFT
    225 -> GradientDrawable.Orientation.TR_BL
    270 -> GradientDrawable.Orientation.TOP_BOTTOM
    315 -> GradientDrawable.Orientation.TL_BR
    else -> GradientDrawable.Orientation.LEFT_RIGHT
}
