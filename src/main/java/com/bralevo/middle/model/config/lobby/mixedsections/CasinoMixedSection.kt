/*
 * Declares one lobby section entry read from JSON. Every constructor parameter has a default, so
 * missing keys fall back to it, and further section data is inherited from OpenedCategorySection.
 */
package com.bralevo.middle.model.config.lobby.mixedsections

import com.bralevo.middle.model.config.lobby.OpenedCategorySection
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CasinoMixedSection(
    @Json(name = "banner_section_id") val bannerSectionId: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "game_section_id") val gameSectionId: String? = null,
    @Json(name = "tile_id") override var tileId: String = "",
    @Json(name = "style_id") override var styleId: String? = "",
    @Json(name = "string:config_id") val configId: String = "",
    @Json(name = "type") override var type: String = "",
    @Json(name = "is_top_view") var isTopView: Boolean = false,
    @Json(name = "limit_displayed_games") var limitDisplayedGames: Int? = null
) : OpenedCategorySection(){

    companion object {
        const val TYPE_BANNER = "promotions"
        const val TYPE_GAMES = "games"
    }
}
