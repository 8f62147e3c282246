/*
 * Holds one welcome-page section as Moshi reads it. The constructor parameters and the gridId and
 * styleId properties carry JSON key names, and several of them override members of
 * OpenedCategorySection. A null gridId falls back to styleId when read. The companion holds
 * section type values and the club placeholder that replacedClubPlaceholder uses.
 */
package com.bralevo.middle.model.config.lobby.welcome

import com.bralevo.middle.model.config.lobby.OpenedCategorySection
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WelcomePageSection(
    @param:Json(name = "promotions_banner")
    val promotionId: String? = null,
    @param:Json(name = "name")
    val name: String? = null,
    @param:Json(name = "games")
    val games: List<String>? = null,
    @param:Json(name = "menu_key")
    val menuKey: String? = null,
    @param:Json(name = "generic_button_id")
    val genericButtonId: String? = null,
    @param:Json(name = "id")
    override var elementId: String? = null,
    @param:Json(name = "type")
    override var type: String = "",
    @param:Json(name = "tile_id")
    override var tileId: String = ""
): OpenedCategorySection() {
    /**
     * Example: with no grid_id and a style_id of s1, gridId reads s1; assigning null brings that
     * fallback back.
     */
    @Json(name = "grid_id")
    override var gridId: String? = null
        get() = field ?: styleId
    @Json(name = "style_id")
    override var styleId: String? = null

    companion object {
        const val TYPE_SEARCH = "search"
        const val TYPE_GENERIC_BUTTONS_MENU = "generic_buttons_menu"
        const val TYPE_BANNER = "promotions"
        const val TYPE_BANNER_RECYCLER = "promotions_recycler"
        const val TYPE_GAMES = "games"
        const val TYPE_CLUB_SELECTOR = "club_selector_section"
        const val TYPE_INLINE_MENU = "inline_menu"
        const val PLACEHOLDER_CLUB = "[club_name]"
        const val PLACEHOLDER_CLUB_DEFAULT = "default"
    }
}
