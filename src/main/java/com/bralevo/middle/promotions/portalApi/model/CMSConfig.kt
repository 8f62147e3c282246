/*
 * Holds three required string settings, each read from and written to its snake_case JSON key.
 */
package com.bralevo.middle.promotions.portalApi.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CMSConfig(
    @Json(name = "api_url") val apiUrl: String,
    @Json(name = "banner_feed") val bannerFeed: String,
    @Json(name = "page_feed") val pageFeed: String
)
