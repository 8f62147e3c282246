/*
 * Builds color state lists and restyles drawables from style config color strings. parseColor
 * turns any parse failure into 0, while createArrayStateColors calls Color.parseColor directly and
 * throws instead. setViewBorderColor and setCorners recurse into a StateListDrawable's children
 * and change them in place, so the caller's own instance is restyled.
 */
package com.bralevo.unified.utils.extentions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.StateListDrawable

import androidx.annotation.DimenRes

import com.bralevo.middle.model.config.lobby.style.BackgroundStyle
import com.bralevo.unified.utils.Logger

/**
 * A negated attribute id, as in uncheckedState and disabledState, requires that state to be
 * absent. normalState is empty, so it matches any state and must come last in a spec array.
 */
val pressedState: IntArray = intArrayOf(android.R.attr.state_pressed)
val normalState: IntArray = intArrayOf()
val selectedState: IntArray = intArrayOf(android.R.attr.state_selected)
val uncheckedState: IntArray = intArrayOf(-android.R.attr.state_checked)
val checkedState: IntArray = intArrayOf(android.R.attr.state_checked)
val disabledState: IntArray = intArrayOf(-android.R.attr.state_enabled)
val activatedState: IntArray = intArrayOf(android.R.attr.state_activated)


/**
 * Returns null unless both colors are set. The first matching spec wins, so a view that is both
 * selected and pressed gets buttonSelectedColor.
 */
fun createBackgroundColorStateList(backgroundStyle: BackgroundStyle): ColorStateList? {
    backgroundStyle.buttonSelectedColor ?: return null
    backgroundStyle.backgroundPressedColor ?: return null
    return ColorStateList(
        arrayOf(selectedState, pressedState),
        intArrayOf(
            parseColor(backgroundStyle.buttonSelectedColor),
            parseColor(backgroundStyle.backgroundPressedColor)
        )
    )
}

/**
 * Divides each RGB channel by 1.15 and keeps alpha. For example, red 230 becomes round(230 / 1.15)
 * = 200; since dividing only lowers a channel, the 0xFF cap never applies.
 */
fun createDarkerColor(color: Int): Int {
    val factor = 1.15f
    val a = Color.alpha(color)
    val r = Math.min(Math.round(Color.red(color) / factor), 0xFF)
    val g = Math.min(Math.round(Color.green(color) / factor), 0xFF)
    val b = Math.min(Math.round(Color.blue(color) / factor), 0xFF)
    return Color.argb(a, r, g, b)
}

fun createArrayStateChecked() = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked))
fun createArrayStateColors(colorChecked: String, colorUnchecked: String) = intArrayOf(Color.parseColor(colorChecked), Color.parseColor(colorUnchecked))
fun createColorStateListChecked(colorChecked: String, colorUnChecked: String) = ColorStateList(createArrayStateChecked(), createArrayStateColors(colorChecked, colorUnChecked))

/**
 * Any exception, including one for an unrecognized string, is logged and yields 0, which is fully
 * transparent.
 */
fun parseColor(s: String?): Int = try {
    Color.parseColor(s)
} catch (e: Exception) {
    Logger.d("",e.message.orEmpty())
    0
}

fun setCorners(context: Context, drawable: Drawable, topLeft: Boolean, topRight: Boolean, bottomRight: Boolean, bottomLeft: Boolean, @DimenRes dimenRes: Int) {
    setCorners(drawable, topLeft, topRight, bottomRight, bottomLeft, context.resources.getDimension(dimenRes))
}

/**
 * Returns a GradientDrawable or StateListDrawable as given, a new LayerDrawable for a
 * PaintDrawable when backgroundStyle is set, and the input unchanged for other types or null.
 */
fun setViewBorderColor(drawable: Drawable?,
                       context: Context,
                       borderWidth: Int,
                       color: String?,
                       secondColor: String?= null,
                       backgroundStyle: BackgroundStyle? = null): Drawable? {
    when (drawable) {
        is GradientDrawable -> {
            // With a second color, the stroke shows secondColor only while selected. Disabled,
            // pressed and all other states get the main color through the trailing empty
            // normalState.
            if (secondColor != null) {
                val mainColorValue = parseColor(color)
                val secColorValue = parseColor(secondColor)
                drawable.setStroke(borderWidth, ColorStateList(
                    arrayOf(selectedState, disabledState, pressedState, normalState),
                    intArrayOf(secColorValue, mainColorValue, mainColorValue, mainColorValue))

                )
            } else {
                drawable.setStroke(borderWidth, parseColor(color))
            }
            return drawable
        }
        is PaintDrawable -> {
            // Without a backgroundStyle the PaintDrawable is returned as is; otherwise it becomes
            // the bottom layer under one built from backgroundStyle.
            backgroundStyle ?: return drawable
            return LayerDrawable(arrayOf(drawable, createDrawableTransparentWithBorder(backgroundStyle, context)))
        }
        is StateListDrawable -> {
            val drawableContainerConstantState = drawable.constantState
            if (drawableContainerConstantState is DrawableContainer.DrawableContainerState) {
                // Loops over a copy while writing results back into the shared children array.
                // secondColor is not passed on, so each child gets a single-color stroke, a
                // PaintDrawable child is replaced by the returned LayerDrawable, and null slots
                // stay null.
                val children = drawableContainerConstantState.children.copyOf()
                for ((stateIndex, state) in children.withIndex()) {
                    drawableContainerConstantState.children[stateIndex] =
                        setViewBorderColor(state, context,
                                borderWidth, color,
                                backgroundStyle = backgroundStyle)
                }
            }
        }
    }
    return drawable
}
/**
 * Only GradientDrawable corners change. A StateListDrawable is walked recursively, skipping null
 * slots, and other types are left untouched.
 */
fun setCorners(drawable: Drawable?, topLeft: Boolean, topRight: Boolean, bottomRight: Boolean, bottomLeft: Boolean, radius: Float) {
    when (drawable) {
        is GradientDrawable -> {
            drawable.cornerRadii = createCornerRadii(topLeft, topRight, bottomRight, bottomLeft, radius)
            return
        }
        is StateListDrawable -> {
            val drawableContainerConstantState = drawable.constantState
            if (drawableContainerConstantState is DrawableContainer.DrawableContainerState) {
                val children = drawableContainerConstantState.children
                for (state in children) {
                    if (state == null) continue
                    setCorners(state, topLeft, topRight, bottomRight, bottomLeft, radius)
                }
            }
        }

    }
}

/**
 * Eight values as x/y pairs, clockwise from top-left. For example, topLeft and topRight with
 * radius 8f give [8, 8, 8, 8, 0, 0, 0, 0].
 */
fun createCornerRadii(topLeft: Boolean, topRight: Boolean, bottomRight: Boolean, bottomLeft: Boolean, radius: Float)
        = floatArrayOf(
            if (topLeft) radius else 0f, if (topLeft) radius else 0f,
            if (topRight) radius else 0f, if (topRight) radius else 0f,
            if (bottomRight) radius else 0f, if (bottomRight) radius else 0f,
            if (bottomLeft) radius else 0f, if (bottomLeft) radius else 0f
    )
