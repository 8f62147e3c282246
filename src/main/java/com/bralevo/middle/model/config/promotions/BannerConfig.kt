package com.bralevo.middle.model.config.promotions

import android.content.Context
import com.bralevo.unified.commons.AndroidUtils

/**
 * Aspect values are in width and height pairs for each orientation; heights must be nonzero.
 */
interface BannerConfig {
    val id: String
    val aspectWidthPortrait: Int
    val aspectHeightPortrait: Int
    val aspectWidthLandscape: Int
    val aspectHeightLandscape: Int
    val phone: VisibleItems?
    val tablet: VisibleItems?

    /**
     * Returns the final aspect ratio based on the given context orientation
     */
    fun getAspectRatio(context: Context): Float = if (AndroidUtils.isLandscape(context)) {
        // A zero height gives Infinity or NaN, not an exception, because the division is on
        // floats.
        aspectWidthLandscape.toFloat() / aspectHeightLandscape.toFloat()
    } else {
        aspectWidthPortrait.toFloat() / aspectHeightPortrait.toFloat()
    }

    /**
     * Returns the visible items based on the given context
     */
    fun getVisibleItems(context: Context): Float = (if (AndroidUtils.isTablet(context))
        tablet
    else
        phone)?.let {
            // With no VisibleItems for the current device type, one item is shown.
            if (AndroidUtils.isLandscape(context))
                it.landscape
            else
                it.portrait
        }
        ?: 1f
}
