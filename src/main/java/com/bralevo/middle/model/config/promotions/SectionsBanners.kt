/*
 * Holds the optional banner list and section configuration read from the JSON keys "banners" and
 * "sections_config".
 */
package com.bralevo.middle.model.config.promotions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionsBanners(
    @Json(name = "banners")
    var data: List<PromotionRaw>? = null,
    @Json(name = "sections_config")
    var config: List<BannerSectionConfig>? = null
)
