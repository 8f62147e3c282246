/*
 * Styles a Material Chip from lobby configuration. applyStyle turns colour strings from
 * BackgroundStyle and ChipStyle into background, stroke and text ColorStateLists. Each list
 * follows the checked state when a selected colour is set and the pressed state otherwise. It then
 * applies corner radius, font and the localized label. setIconToChip loads normal and selected
 * bitmaps in a coroutine and installs them as one state-based icon.
 */
package com.bralevo.unified.utils.extentions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable

import com.google.android.material.chip.Chip
import com.bralevo.middle.model.config.lobby.ContentRule
import com.bralevo.middle.model.config.lobby.style.BackgroundStyle
import com.bralevo.middle.model.config.lobby.style.ChipStyle
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.coroutines.asyncIO

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun Chip.applyStyle(style: BackgroundStyle, textStyle: ChipStyle, applyText: Boolean = true) {
    // A non-null buttonSelectedColor makes the background follow the checked state; otherwise the
    // pressed state drives it.
    val chipBackgroundColor = if (style.buttonSelectedColor != null) {
        createColorStateList(style.buttonSelectedColor, style.backgroundColor, ::createArrayStateChecked)
    } else {
        createColorStateList(style.backgroundPressedColor, style.backgroundColor, ::createArrayStatePressed)
    }
    val chipBorderColor = if (style.buttonBorderPressedColor != null) {
        createColorStateList(style.buttonBorderPressedColor, style.borderColor, ::createArrayStateChecked)
    } else {
        createColorStateList(textStyle.borderHighlightColor, style.borderColor, ::createArrayStatePressed)
    }
    val chipTextColor = if (textStyle.labelColorSelected != null) {
        createColorStateList(textStyle.labelColorSelected, textStyle.textColor) { createArrayStateChecked() }
    } else {
        createColorStateList(textStyle.buttonFontColorPressed, textStyle.textColor) { createArrayStatePressed() }
    }
    AndroidUtils.apply {
        // A missing cornerRadius falls back to 0 dp, giving square corners, and dpToPixels scales
        // it to device pixels.
        chipCornerRadius = dpToPixels(context, style.cornerRadius ?: 0).toFloat()
    }
    this.chipBackgroundColor = chipBackgroundColor
    this.chipStrokeColor = chipBorderColor
    textStyle.font?.let { applyTextStyle(textStyle) }
    this.setTextColor(chipTextColor)

    if (applyText) {
        // textStyle.text is a localization key looked up through I18N, not the literal label.
        textStyle.text?.let { this.text = I18N[it] }
    }
}

fun createArrayStatePressed() = arrayOf(
    intArrayOf(android.R.attr.state_pressed),
    intArrayOf(-android.R.attr.state_pressed)
)

fun createColorStateList(
    colorPressed: String?,
    colorNormal: String?,
    createArrayState: () -> Array<IntArray>
) = if (colorPressed == null) {
    if (colorNormal == null) {
        ColorStateList.valueOf(Color.GRAY)
    } else {
        ColorStateList.valueOf((Color.parseColor(colorNormal)))
    }
} else {
    if (colorNormal == null) {
        ColorStateList.valueOf(Color.parseColor(colorPressed))
    } else {
        val stateList = createArrayState()
        val colors = createArrayStateColors(colorPressed, colorNormal)
        ColorStateList(stateList, colors)
    }
}

fun Chip.setIconToChip(coroutineScope: CoroutineScope, context: Context, contentRule: ContentRule) {
    ImageHandlerContainer.instance.let { imagesHandler ->
        coroutineScope.launch {
            // Both loads start before either await, so the two bitmaps are fetched concurrently.
            val imageDeferred = asyncIO {
                imagesHandler?.getBitmap(context, contentRule.image)
            }
            val selectedImageDeferred = asyncIO {
                imagesHandler?.getBitmap(context, contentRule.imageSelected)
            }
            val iconDrawable = StateListDrawable().apply {
                addState(uncheckedState, BitmapDrawable(context.resources, imageDeferred.await()))
                addState(checkedState, BitmapDrawable(context.resources, selectedImageDeferred.await()))
            }
            // The icon is assigned only after both loads finish, so it appears after this function
            // has returned.
            this@setIconToChip.chipIcon = iconDrawable
        }
    }
}
