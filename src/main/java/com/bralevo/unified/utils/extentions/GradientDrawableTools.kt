/*
 * Builds lobby background drawables in which each button state (normal, pressed, selected,
 * disabled) gets a PaintDrawable whose shader factory builds a new LinearGradient whenever the
 * drawable is resized, so the gradient follows the current bounds. Colors come from the style's
 * ordered color list when it is present, and otherwise from start and end colors. Pressed colors
 * that are not configured are derived by darkening the normal ones. The state drawables share one
 * set of corner radii and are combined into a StateListDrawable, while a simpler overload returns
 * a plain two-color GradientDrawable.
 */
package com.bralevo.unified.utils.extentions

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.RectShape

import androidx.core.graphics.ColorUtils

import com.bralevo.middle.model.config.lobby.style.BackgroundStyle
import com.bralevo.middle.model.config.lobby.style.GradientStyle
import com.bralevo.unified.commons.AndroidUtils

/**
 * Returns a new array of the same length with each color passed through createDarkerColor, and
 * serves as the pressed fallback for indexed colors.
 */
private fun IntArray.createDarkerColors(): IntArray = IntArray(this.size) { i -> createDarkerColor(this[i]) }

/**
 * Returns null when colors is null, and the caller then leaves that state out. Positions always
 * come from the given gradientStyle, and the caller passes the normal style for every state, so
 * all states share the normal positions.
 */
private fun createDrawable(
    colors: IntArray?,
    gradientOrientation: GradientDrawable.Orientation,
    gradientStyle: GradientStyle?
): PaintDrawable? = colors?.let {
    PaintDrawable().apply {
        shape = RectShape()
        shaderFactory = getShaderFactoryForOrientationPositionsAndColors(
            gradientOrientation,
            AndroidUtils.convertToFloatArray(gradientStyle?.gradientPositions?.orderedContent),
            colors
        )
    }
}

/**
 * Creates [StateListDrawable] with gradient or background colors according to provided [style] and [context],
 * applying [roundCorners] to every corner.
 */
fun createGradientDrawable(context: Context, style: BackgroundStyle, roundCorners: Boolean): StateListDrawable =
    createGradientDrawable(context, style, roundCorners, roundCorners, roundCorners, roundCorners)

/**
 * Brings colors and positions to the same length, which LinearGradient requires.
 */
private fun getLinearGradient(x0: Int, y0: Int, x1: Int, y1: Int, colors: IntArray?, positions: FloatArray?): LinearGradient {
    // A gradient needs at least two colors, so a single or missing color is doubled
    val gradientColors = if (colors == null || colors.size <= 1) {
        // A missing color becomes 0, which is fully transparent, so a null or empty list gives an
        // invisible fill and a single color gives a flat fill.
        val color = colors?.firstOrNull() ?: 0
        intArrayOf(color, color)
    } else {
        colors
    }
    val gradientPositions = when {
        positions != null && positions.size == gradientColors.size -> positions
        // Extra positions are dropped, so four positions [0, 0.3, 0.7, 1] with three colors become
        // [0, 0.3, 0.7]. Fewer positions than colors fall through to the even spread below.
        positions != null && positions.size >= gradientColors.size -> positions.copyOf(gradientColors.size)
        // Spread the positions evenly from 0 to 1
        else -> FloatArray(gradientColors.size).apply {
            // gradientColors always has at least two entries here, so lastPosition is at least 1
            // and the division never divides by zero. For three colors this gives [0, 0.5, 1].
            val lastPosition = gradientColors.size - 1
            this[lastPosition] = 1f
            for (i in 0 until lastPosition) {
                this[i] = (1f / (gradientColors.size - 1)) * i
            }
        }
    }
    return LinearGradient(
        x0.toFloat(),
        y0.toFloat(),
        x1.toFloat(),
        y1.toFloat(),
        gradientColors,
        gradientPositions,
        Shader.TileMode.REPEAT
    )
}

/**
 * Maps each orientation to start and end points inside the current bounds, and the returned
 * factory captures colors and positions. The when covers all eight Orientation values, so it needs
 * no else branch.
 */
private fun getShaderFactoryForOrientationPositionsAndColors(
    orientation: GradientDrawable.Orientation,
    positions: FloatArray?,
    colors: IntArray?
): ShapeDrawable.ShaderFactory = when (orientation) {
    // DEFAULT setting
    GradientDrawable.Orientation.TOP_BOTTOM -> object : ShapeDrawable.ShaderFactory() {
        // Runs down the horizontal center, so a 200 by 100 drawable gets an axis from (100, 0) to
        // (100, 100).
        override fun resize(width: Int, height: Int): Shader =
            getLinearGradient(width / 2, 0, width / 2, height, colors, positions)
    }

    GradientDrawable.Orientation.BL_TR -> object : ShapeDrawable.ShaderFactory() {
        override fun resize(width: Int, height: Int): Shader =
            getLinearGradient(0, height, width, 0, colors, positions)
    }

    GradientDrawable.Orientation.BR_TL -> object : ShapeDrawable.ShaderFactory() {
        override fun resize(width: Int, height: Int): Shader =
            getLinearGradient(width, height, 0, 0, colors, positions)
    }

    GradientDrawable.Orientation.TL_BR -> object : ShapeDrawable.ShaderFactory() {
        override fun resize(width: Int, height: Int): Shader =
            getLinearGradient(0, 0, width, height, colors, positions)
    }

    GradientDrawable.Orientation.TR_BL -> object : ShapeDrawable.ShaderFactory() {
        override fun resize(width: Int, height: Int): Shader =
            getLinearGradient(width, 0, 0, height, colors, positions)
    }

    GradientDrawable.Orientation.BOTTOM_TOP -> object : ShapeDrawable.ShaderFactory() {
        override fun resize(width: Int, height: Int): Shader =
            getLinearGradient(0, height, 0, 0, colors, positions)
    }

    GradientDrawable.Orientation.LEFT_RIGHT -> object : ShapeDrawable.ShaderFactory() {
        override fun resize(width: Int, height: Int): Shader =
            getLinearGradient(0, height / 2, width, height / 2, colors, positions)
    }

    GradientDrawable.Orientation.RIGHT_LEFT -> object : ShapeDrawable.ShaderFactory() {
        override fun resize(width: Int, height: Int): Shader =
            getLinearGradient(width, height / 2, 0, height / 2, colors, positions)
    }
}

/**
 * Creates [StateListDrawable] with gradient or background colors according to provided [style].
 */
fun createGradientDrawable(
    context: Context,
    style: BackgroundStyle,
    topStart: Boolean = false,
    topEnd: Boolean = false,
    bottomEnd: Boolean = false,
    bottomStart: Boolean = false,
): StateListDrawable {
    val gradientStyle = style.gradientStyle
    val gradientStylePressed = style.gradientStylePressed
    val gradientStyleSelected = style.gradientStyleSelected
    val gradientStyleDisabled = style.gradientStyleDisabled
    val contentColorDisabled = style.buttonColorDisabled

    // A state's orientation string falls back to the normal string when that state's style or its
    // orientation is missing.
    var orientationString = gradientStyle?.gradientOrientation
    var orientationStringPressed = gradientStylePressed?.gradientOrientation ?: orientationString
    var orientationStringSelected = gradientStyleSelected?.gradientOrientation ?: orientationString
    var orientationStringDisabled = gradientStyleDisabled?.gradientOrientation ?: orientationString

    // Matching ignores case, so "left_right" resolves to LEFT_RIGHT. An unknown name such as
    // "diagonal" is caught by runCatching and becomes TOP_BOTTOM, and so does a missing value.
    var gradientOrientationNormal = orientationString?.let {
        it.runCatching {
            GradientDrawable.Orientation.valueOf(it.uppercase())
        }.getOrNull() ?: GradientDrawable.Orientation.TOP_BOTTOM
    } ?: GradientDrawable.Orientation.TOP_BOTTOM
    // Pressed and disabled orientations are not used, but an invalid value still throws
    var gradientOrientationPressed = orientationStringPressed?.uppercase()?.let { GradientDrawable.Orientation.valueOf(it) }
    var gradientOrientationSelected = orientationStringSelected?.uppercase()?.let { GradientDrawable.Orientation.valueOf(it) }
        ?: gradientOrientationNormal
    var gradientOrientationDisabled = orientationStringDisabled?.uppercase()?.let { GradientDrawable.Orientation.valueOf(it) }

    // A single disabled color becomes a one-element array, which getLinearGradient doubles into a
    // flat fill.
    val colorsDisabled = contentColorDisabled?.let { intArrayOf(Color.parseColor(it)) }

    // Indexed version
    val colorsV2 = gradientStyle?.gradientColors?.orderedContent?.toTypedArray()
    val colorsPressedV2 = gradientStylePressed?.gradientColors?.orderedContent?.toTypedArray()
    val colorsSelectedV2 = gradientStyleSelected?.gradientColors?.orderedContent?.toTypedArray()
    val colorsDisabledV2 = gradientStyleDisabled?.gradientColors?.orderedContent?.toTypedArray()

    // Indexed disabled colors take precedence over buttonColorDisabled when the disabled drawable
    // is built.
    val indexedColors = colorsDisabledV2?.let { AndroidUtils.parseColors(colorsDisabledV2) }
    var colorsSelected = colorsSelectedV2?.let { AndroidUtils.parseColors(colorsSelectedV2) }

    val colors: IntArray
    val colorsPressed: IntArray

    // Indexed version
    if (colorsV2 != null) {
        // The normal style's indexed list decides the path. When that list is present, start and
        // end colors are ignored for every state.
        colors = AndroidUtils.parseColors(colorsV2)
        colorsPressed = colorsPressedV2?.let { AndroidUtils.parseColors(colorsPressedV2) } ?: colors.createDarkerColors()
    } else {
        // This path builds two-stop gradients. A missing normal or selected end color repeats its
        // start color, which gives a flat fill, while the pressed end falls back to the darkened
        // normal end.
        val startColor = gradientStyle?.gradientStartColor
        val endColor = gradientStyle?.gradientEndColor ?: startColor
        val startColorPressed = gradientStylePressed?.gradientStartColor
        val endColorPressed = gradientStylePressed?.gradientEndColor
        val startColorSelected = gradientStyleSelected?.gradientStartColor
        val endColorSelected = gradientStyleSelected?.gradientEndColor ?: startColorSelected

        val colorStartAsInt: Int = parseColor(startColor)
        val colorEndAsInt: Int = parseColor(endColor)

        val colorStartPressedAsInt: Int = startColorPressed?.let { parseColor(it) } ?: createDarkerColor(colorStartAsInt)
        val colorEndPressedAsInt: Int = endColorPressed?.let { parseColor(it) } ?: createDarkerColor(colorEndAsInt)

        val colorStartSelectedAsInt: Int? = startColorSelected?.let { parseColor(it) }
        val colorEndSelectedAsInt: Int? = endColorSelected?.let { parseColor(it) }

        colors = intArrayOf(colorStartAsInt, colorEndAsInt)
        colorsPressed = intArrayOf(colorStartPressedAsInt, colorEndPressedAsInt)
        // A selected drawable exists only when a selected start color or a selected indexed list
        // is given, and otherwise the selected state is left out.
        colorStartSelectedAsInt?.let { colorsSelected = intArrayOf(it, colorEndSelectedAsInt ?: it) }
    }

    // Only the selected state uses the selected orientation, which falls back to the normal one.
    // The other states use the normal orientation.
    val gradientDrawableNormal = createDrawable(colors, gradientOrientationNormal, gradientStyle)
    val gradientDrawablePressed = createDrawable(colorsPressed, gradientOrientationNormal, gradientStyle)
    val gradientDrawableSelected = createDrawable(colorsSelected, gradientOrientationSelected, gradientStyle)
    val gradientDrawableDisabled = createDrawable(indexedColors ?: colorsDisabled, gradientOrientationNormal, gradientStyle)

    // One radii array is built from the corner flags and the style's radius and applied to all
    // four drawables, so every state has the same shape.
    val cornerRadii = createCornerRadii(topStart, topEnd, bottomEnd, bottomStart, getCornerRadius(context, style))
    gradientDrawableNormal?.setCornerRadii(cornerRadii)
    gradientDrawablePressed?.setCornerRadii(cornerRadii)
    gradientDrawableSelected?.setCornerRadii(cornerRadii)
    gradientDrawableDisabled?.setCornerRadii(cornerRadii)

    // StateListDrawable picks the first entry whose state set matches, so this order sets
    // priority: disabled, then selected, then pressed, and normal last. Null drawables are
    // skipped.
    return StateListDrawable().apply {
        gradientDrawableDisabled?.let { addState(disabledState, it) }
        gradientDrawableSelected?.let { addState(selectedState, it) }
        gradientDrawablePressed?.let { addState(pressedState, it) }
        gradientDrawableNormal?.let { addState(normalState, it) }
    }
}

/* ========================== Default colored Gradient Drawables ======================== */

fun createGradientDrawable(
    color: String,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM
): GradientDrawable {
    // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
    val colorInt = Color.parseColor(color)
    // Blends 30% black into the color, so #FFFFFF becomes #FFB2B2B2, because each channel is 255 ×
    // 0.7 = 178.5, truncated to 178.
    val colorDark = ColorUtils.blendARGB(colorInt, Color.BLACK, 0.3f)
    return GradientDrawable(orientation, intArrayOf(colorInt, colorDark))
}
