/*
 * Holds a UI section's id, its list of game entries and an optional filter, which it exposes as
 * the filter property it overrides from FilteredItem.
 */
package com.bralevo.unified.commons.model

import com.bralevo.unified.commons.model.filter.Filter
import com.bralevo.unified.commons.model.filter.FilteredItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The emptyList() and null defaults here are what GameSectionJsonAdapter's defaults constructor
 * supplies when game_list or filter:filter_ is absent.
 */
@JsonClass(generateAdapter = true)
data class GameSection(
    @Json(name = "string:ui_section_id") val sectionId: String,
    @Json(name = "game_list") var gameList: List<String> = emptyList(),
    @Json(name = "filter:filter_") override var filter: Filter? = null
) : FilteredItem {

    companion object {

        /**
         * Creates a section with the given id and games and no filter.
         */
        fun withIdAndGameList(id: String, gameList: List<String>): GameSection =
            GameSection(id, gameList)
    }
}
