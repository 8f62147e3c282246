/*
 * Turns integers and dimension resources into Compose Dp values.
 */
@file:JvmName("ViewConfigKt")

package com.bralevo.core.model.ui.config

import android.content.Context
import androidx.annotation.DimenRes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Null, zero or negative input gives Dp.Unspecified; for example, 8 gives 8.dp and 0 gives
 * Unspecified.
 */
fun Int?.toDp() = if (this != null && this > 0) this.dp else Dp.Unspecified

fun Context.dimenResToDp(@DimenRes id : Int) : Dp {
    val density = resources.displayMetrics.density
    // getDimension returns pixels, so dividing by density gives dp; for example, 48px at density 3
    // gives 16.dp.
    return (resources.getDimension(id) / density).dp
}
