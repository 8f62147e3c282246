/*
 * Maps the promotions configuration JSON to a value object: four banner aspect sizes, a date
 * pattern, an optional promotion list, section banners, a categories section and per-device
 * visible-item settings, shared through BannerConfig. Every constructor parameter has a default,
 * so an object missing any key still builds.
 */
package com.bralevo.middle.model.config.promotions

import com.bralevo.middle.model.config.lobby.Section
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionsContent(
        @Json(name = "id") override val id: String = "",
        @Json(name = "aspect_width_portrait") override val aspectWidthPortrait: Int = 0,
        @Json(name = "aspect_height_portrait") override val aspectHeightPortrait: Int = 0,
        @Json(name = "aspect_width_landscape") override val aspectWidthLandscape: Int = 0,
        @Json(name = "aspect_height_landscape") override val aspectHeightLandscape: Int = 0,
        @Json(name = "date_format") val dateFormat: String = "yyyy-MM-dd'T'HH:mm",
        @Json(name = "promotions") var promotions: List<PromotionRaw>? = null,
        @Json(name = "sections_banners") var sectionsBanners: SectionsBanners? = null,
        @Json(name = "promotions_categories") var categoriesSection: Section? = null,
        @Json(name = "phone") override val phone: VisibleItems? = null,
        @Json(name = "tablet") override val tablet: VisibleItems? = null
) : BannerConfig{
    companion object {
        const val KEY_CONTENT = "content"
    }
}
