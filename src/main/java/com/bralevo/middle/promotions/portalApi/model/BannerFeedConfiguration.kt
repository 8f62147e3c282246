/*
 * Chooses the banner configuration for the running device.
 */
package com.bralevo.middle.promotions.portalApi.model

import android.content.Context
import com.bralevo.unified.commons.AndroidUtils

/**
 * Tablets get the tablet entry, every other device gets mobile, and desktop is never returned.
 */
fun BannerFeedConfiguration.getConfigurationForDevice(context: Context): DeviceConfiguration {
    return if (AndroidUtils.isTablet(context)) {
        tablet
    } else {
        mobile
    }
}
