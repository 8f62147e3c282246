/*
 * Status bar helpers for an Activity. The combined overloads set the icon mode first, then paint
 * the bar with a color given as a parsed string or an int.
 */
package com.bralevo.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

fun Activity.setStatusBarColor(iconsColor: String? = null, rgbColor: String? = null) {
    setStatusBarMode(iconsColor)
    // A null rgbColor leaves the bar color unchanged. Color.parseColor throws
    // IllegalArgumentException on a string it cannot parse.
    rgbColor?.let { setStatusBarColor(Color.parseColor(it)) }
}

fun Activity.setStatusBarColor(iconsColor: String? = null, rgbColor: Int) {
    setStatusBarMode(iconsColor)
    setStatusBarColor(rgbColor)
}

fun Activity.setStatusBarMode(iconsColor: String? = null) {
    window.decorView.apply {
        // Only "dark", in any letter case, sets the light-status-bar flag, which draws dark icons.
        // Null or any other value clears that flag. The or/and masking keeps every other
        // visibility bit as it was.
        systemUiVisibility = if (STATUS_BAR_ICONS_DARK.equals(iconsColor, true)) {
            systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}

fun Activity.setStatusBarColor(rgbColor: Int) {
    window.apply {
        // statusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // FLAG_TRANSLUCENT_STATUS cleared.
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        statusBarColor = rgbColor
    }
}

const val STATUS_BAR_ICONS_DARK = "dark"
