package com.zennetix.sportsdk.extensions

import android.content.res.Resources

/**
 * Uses system display metrics, not the app's; for example 10 dp at 480 dpi is 10 * 3 = 30 px.
 */
fun Float.dpToPixel(): Float {
    // 160 dpi is the baseline density
    return this * (Resources.getSystem().displayMetrics.densityDpi / 160f)
}

/**
 * The float result is truncated, not rounded, so 1 dp at 1.5x density gives 1 px.
 */
fun Int.dpToPixel(): Int {
    return toFloat().dpToPixel().toInt()
}

/**
 * Same truncation as dpToPixel, but scaled by density directly, e.g. 10 * 2.75 = 27.
 */
val Int.asPixels: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
