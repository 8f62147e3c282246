package com.bralevo.unified.utils

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * This many dp in pixels of the device's display, rounded; for views built without a context at
 * hand.
 */
val Int.dpToPxInt: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()
