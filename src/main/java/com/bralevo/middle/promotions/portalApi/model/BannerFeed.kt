/*
 * Moshi-serialized banner feed: a name, one device configuration each for desktop, tablet and
 * mobile, and a list of content entries.
 */
package com.bralevo.middle.promotions.portalApi.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerFeed(
    val name: String,
    val bannerFeedConfiguration: BannerFeedConfiguration,
    val bannerFeedContent: List<BannerFeedContent>
)

@JsonClass(generateAdapter = true)
data class BannerFeedConfiguration(
    val desktop: DeviceConfiguration,
    val tablet: DeviceConfiguration,
    val mobile: DeviceConfiguration
)
