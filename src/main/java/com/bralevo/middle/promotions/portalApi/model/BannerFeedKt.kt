/*
 * Flattens the banners of a feed's active frames into one list and stamps each frame's
 * segmentation onto its banners for the later segmentation checks.
 */
@file:JvmName("BannerFeedKt")

package com.bralevo.middle.promotions.portalApi.model

fun BannerFeed.getBanners(): List<CMSBanner> {
    val list = mutableListOf<CMSBanner>()
    this.bannerFeedContent
        .filter { it.isActive }
        .forEach { frame ->
            frame.banners.forEach { banner ->
                if (frame.isEnabledForGuest) {
                    // This mutates the shared banner objects; when a flag is off, the field keeps
                    // its earlier value, which is empty by default.
                    banner.parentGuestSegmentation = frame.guestSegmentation
                }
                if (frame.isEnabledForLoggedIn) {
                    banner.parentLoggedInSegmentation = frame.loggedInSegmentation
                }
            }
            list.addAll(frame.banners)
        }
    return list
}
