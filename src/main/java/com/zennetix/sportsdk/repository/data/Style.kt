/*
 * Defines remote colors and fonts, plus helpers that turn color values into ARGB ints, or null
 * instead of throwing.
 */
package com.zennetix.sportsdk.repository.data

import android.content.Context
import android.graphics.Color

import androidx.annotation.Keep
import androidx.core.content.ContextCompat

/**
 * The remote basic styles: colors and fonts.
 */
@Keep
data class Style(
    val colors: Colors = Colors(),
    val fonts: Fonts = Fonts(),
)

/**
 * Null or unparseable text lands in the catch and returns null.
 */
fun String?.toColor(): Int? {
    try {
        return Color.parseColor(this)
    } catch (_: Exception) {
        return null
    }
}

/**
 * Strings are parsed unless empty, Ints are resolved as color resource ids, and other types or any
 * failure give null.
 */
fun getColor(context: Context, colorValue: Any): Int? {
    return try {
        when (colorValue) {
            is String -> if (colorValue.isNotEmpty()) Color.parseColor(colorValue) else null
            is Int -> ContextCompat.getColor(context, colorValue)
            else -> null
        }
    } catch (_: Exception) {
        null
    }
}
