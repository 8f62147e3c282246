/*
 * Concrete BannerConfig read from JSON that adds a list of content strings. Missing keys take
 * defaults: empty id, zero aspect sides, null phone and tablet, and empty content. With phone and
 * tablet null, getVisibleItems returns 1f.
 */
package com.bralevo.middle.model.config.promotions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerSectionConfig(
    @Json(name = "id")
    override val id: String = "",
    @Json(name = "aspect_width_portrait")
    override val aspectWidthPortrait: Int = 0,
    @Json(name = "aspect_height_portrait")
    override val aspectHeightPortrait: Int = 0,
    @Json(name = "aspect_width_landscape")
    override val aspectWidthLandscape: Int = 0,
    @Json(name = "aspect_height_landscape")
    override val aspectHeightLandscape: Int = 0,
    @Json(name = "phone")
    override val phone: VisibleItems? = null,
    @Json(name = "tablet")
    override val tablet: VisibleItems? = null,

    @Json(name = "content")
    val content : List<String> = emptyList(),
) : BannerConfig
