/*
 * Tints a SeekBar from a SeekBarStyle: first the progress layers, then the thumb by enabled state.
 * The two-argument form also merges the style's value labels into the caller's map and sets max so
 * each map entry is one step.
 */
package com.bralevo.unified.utils.extentions

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.text.TextUtils
import android.widget.SeekBar

import com.bralevo.middle.model.config.lobby.style.SeekBarStyle

fun SeekBar.applyStyle(style: SeekBarStyle, seekValuesMap: MutableMap<Int, String>) {
    this.applyStyle(style)
    style.seekValuesMap?.also {
        seekValuesMap.putAll(it)
    }
    // Positions run from 0 to size minus 1, so 5 labels give a max of 4.
    max = seekValuesMap.size - 1
}

fun SeekBar.applyStyle(seekBarStyle: SeekBarStyle) {
    val maxColor = seekBarStyle.progressColorMax
    val minColor = seekBarStyle.progressColorMin
    val progressDrawable = progressDrawable
    // With a max color and a layered drawable, the background layer takes the max color and the
    // progress layer the min color. Otherwise the whole drawable is filtered with the min color.
    if (!TextUtils.isEmpty(maxColor) && progressDrawable is LayerDrawable) {
        val progressDrawableLayeredResult = progressDrawable
        progressDrawableLayeredResult.findDrawableByLayerId(android.R.id.background).setColorFilter(
            parseColor(maxColor),
            PorterDuff.Mode.SRC_IN
        )
        progressDrawableLayeredResult.findDrawableByLayerId(android.R.id.progress).setColorFilter(
            parseColor(minColor),
            PorterDuff.Mode.SRC_IN
        )
    } else {
        progressDrawable.setColorFilter(parseColor(minColor), PorterDuff.Mode.SRC_IN)
    }
    val states = arrayOf(
        disabledState,
        normalState
    )
    val colors = intArrayOf(
        parseColor(seekBarStyle.seekBarThumbDisabledColor ?: seekBarStyle.seekBarThumbColor),
        parseColor(seekBarStyle.seekBarThumbColor)
    )
    val thumbStateList = ColorStateList(states, colors)
    this.thumb.setTintList(thumbStateList)
}
