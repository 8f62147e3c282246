/*
 * Builds button background drawables from a BackgroundStyle. It picks a gradient or a plain
 * rounded rectangle, with per-corner rounding and optional border. The context overloads first
 * resolve a pixel corner radius through getCornerRadius, then delegate to the context-free
 * builder. That builder derives fallback state colors from the base color and combines them into
 * one ColorStateList.
 */
package com.bralevo.unified.utils.extentions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import com.bralevo.middle.model.config.lobby.style.BackgroundStyle
import com.bralevo.middle.model.config.lobby.style.CornerRadiusStyle
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils

import kotlin.jvm.JvmOverloads

fun createButtonBackgroundDrawable(
    context: Context,
    style: BackgroundStyle,
    isTopLeft: Boolean,
    isTopRight: Boolean,
    isBottomRight: Boolean,
    isBottomLeft: Boolean
): Drawable {

    // A non-null gradientStyle alone selects the gradient path; every other field is then handled
    // by createGradientDrawable.
    return if (style.gradientStyle != null) {
        createGradientDrawable(context, style, isTopLeft, isTopRight, isBottomRight, isBottomLeft)
    } else {
        createRectangleDrawable(context, style, isTopLeft, isTopRight, isBottomRight, isBottomLeft)
    }
}

@JvmOverloads
fun createRectangleDrawable(
    style: BackgroundStyle,
    isTopLeft: Boolean,
    isTopRight: Boolean,
    isBottomRight: Boolean,
    isBottomLeft: Boolean,
    cornerRadius: Float,
    useStates: Boolean = true
): Drawable {
    val backgroundColor = style.backgroundColor
    val backgroundColorPressed = style.backgroundPressedColor
    val backgroundColorDisabled = style.buttonColorDisabled

    val colorInt = parseColor(backgroundColor)
    // Pressed and selected colors fall back to createDarkerColor of the base color, while disabled
    // falls back to the base color itself.
    val pressedCollorInt = if (backgroundColorPressed == null) createDarkerColor(colorInt) else parseColor(
        backgroundColorPressed
    )
    val selectedColor = if (style.buttonSelectedColor == null) {
        createDarkerColor(colorInt)
    } else {
        parseColor(style.buttonSelectedColor)
    }
    val disabledColor = if (backgroundColorDisabled == null) colorInt else parseColor(backgroundColorDisabled)

    // Each corner flag decides whether that corner receives cornerRadius; the radius is already in
    // pixels here.
    val cornerRadii = createCornerRadii(isTopLeft, isTopRight, isBottomRight, isBottomLeft, cornerRadius)

    val shape = GradientDrawable().apply {
        this.cornerRadii = cornerRadii
    }

    // ColorStateList uses the first entry whose state set matches, so selected outranks disabled,
    // disabled outranks pressed, and normal comes last. With useStates false, every state shows
    // the base color.
    val colorStateList = if (useStates) ColorStateList(
        arrayOf(selectedState, disabledState, pressedState, normalState),
        intArrayOf(selectedColor, disabledColor, pressedCollorInt, colorInt)) else ColorStateList.valueOf(colorInt)

    shape.color = colorStateList

    // A stroke is added only when the size is positive and a color is present. An unparseable
    // borderColor makes Color.parseColor throw IllegalArgumentException.
    if ((style.borderSize ?: 0) > 0 && style.borderColor != null) {
        shape.setStroke(style.borderSize!!, Color.parseColor(style.borderColor!!))
    }

    return shape
}

/**
 * BackgroundStyle is passed where getCornerRadius expects CornerRadiusStyle, so it must be a
 * subtype of it.
 */
fun createRectangleDrawable(
    context: Context,
    style: BackgroundStyle,
    isTopLeft: Boolean,
    isTopRight: Boolean,
    isBottomRight: Boolean,
    isBottomLeft: Boolean
): Drawable {
    val cornerRadius = getCornerRadius(context, style)
    return createRectangleDrawable(style, isTopLeft, isTopRight, isBottomRight, isBottomLeft, cornerRadius)
}

/**
 * An explicit cornerRadius is treated as dp and converted to pixels. Otherwise the corner_radius
 * dimension resource is used, which getDimension already returns in pixels.
 */
fun getCornerRadius(context: Context, style: CornerRadiusStyle): Float {
    return if (style.cornerRadius != null) {
        AndroidUtils.dpToPixels(context, style.cornerRadius!!).toFloat()
    } else {
        context.resources.getDimension(R.dimen.corner_radius)
    }
}
