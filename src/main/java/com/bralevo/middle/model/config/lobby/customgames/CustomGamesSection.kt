/*
 * Describes one lobby section parsed from JSON: a name, its game ids, a section id, and the shared
 * section properties that OpenedCategorySection declares. Every constructor property has a
 * default, so a JSON object with missing keys still builds.
 */
package com.bralevo.middle.model.config.lobby.customgames

import com.bralevo.middle.model.config.lobby.OpenedCategorySection
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CustomGamesSection(
    @Json(name = "name") val name: String? = null,
    @Json(name = "games") val games: List<String>? = null,
    @Json(name = "section_id") val sectionId: String? = null,
    @Json(name = "id") override var elementId: String? = null,
    @Json(name = "type") override var type: String = "",
    @Json(name = "tile_id") override var tileId: String = "",
    @Json(name = "sticky") override var isSticky: Boolean = false,
) : OpenedCategorySection() {
    companion object {
        const val TYPE_GAMES = "games"
        const val TYPE_SEARCH = "search"
    }

    /**
     * Declared in the body, so it is filled by property assignment after construction.
     */
    @Json(name = "style_id")
    override var styleId: String? = null

    // Falls back to the style id when no grid id is set.
    @Json(name = "grid_id")
    override var gridId: String? = null
        get() = field ?: styleId
}
