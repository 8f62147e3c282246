/*
 * Holds one banner feed as read from JSON: its flags, scheduling, guest and logged-in
 * segmentation, and its banners.
 */
package com.bralevo.middle.promotions.portalApi.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi reads and writes the banners property under the JSON key "children"; all ten properties
 * are non-null and have no defaults.
 */
@JsonClass(generateAdapter = true)
data class BannerFeedContent(
    val name: String,
    val isActive: Boolean,
    val id: String,
    val isEnabledForGuest: Boolean,
    val isEnabledForLoggedIn: Boolean,
    val schedulerTimeZone: String,
    val scheduler: List<List<Scheduler>>,
    val guestSegmentation: List<List<Segmentation>>,
    val loggedInSegmentation: List<List<Segmentation>>,
    @Json(name = "children") val banners: List<CMSBanner>,
)
