/*
 * Holds the text, text colour resource, typeface and background colour resource for a banner, each
 * with a default.
 */
package com.zennetix.sportsdk.utils

import android.graphics.Typeface
import androidx.annotation.ColorRes
import androidx.annotation.Keep
import com.zennetix.sportsdk.R

@Keep
data class BannerConfig(
    val text: String = "",
    @ColorRes val textColor: Int = R.color.white,
    val typeface: Typeface? = Typeface.DEFAULT,
    @ColorRes val backgroundColor: Int = R.color.black
)
