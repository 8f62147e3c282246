/*
 * Sets optional colors on a Material button: text, stroke and background tint each change only
 * when their argument is non-null, so a caller can override any subset and keep the themed values
 * for the rest.
 */
package com.zennetix.sportsdk.extensions

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import com.google.android.material.button.MaterialButton

/**
 * Defines extension functions that can be used on UI elements
 */

@SuppressLint("RestrictedApi")
fun MaterialButton.applyButtonStyle(
    mButtonTextColor: Int? = null,
    mButtonStrokeColor: Int? = null,
    mButtonBackgroundColor: Int? = null
) {

    // apply button style
    mButtonTextColor?.let { this.setTextColor(it) }
    mButtonStrokeColor?.let { this.setStrokeColor(ColorStateList.valueOf(it)) }
    // ColorStateList.valueOf gives one color for every state, so pressed and disabled states no
    // longer differ in tint.
    mButtonBackgroundColor?.let { this.setBackgroundTintList(ColorStateList.valueOf(it)) }
}


fun Drawable.setColorToDrawable(color:Int) {
    try {
        (this as StateListDrawable).getStateDrawable(0)
    } catch (e: Exception) {
    }
}
