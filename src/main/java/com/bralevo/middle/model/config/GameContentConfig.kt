/*
 * Holds the game content configuration read from JSON through Moshi, with defaults for every
 * missing field, and provides lookups over it. The active game list is `_games` when present and
 * `full_game_list` otherwise. Categories are found through a transient id map that is built lazily
 * from `categories`. `merge` folds another config into this one: it appends only the games, brand
 * names and categories that are absent here, then rebuilds the map so later lookups see the
 * additions.
 */
package com.bralevo.middle.model.config

import com.bralevo.middle.model.Category
import com.bralevo.middle.model.config.filters.FilterData
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.GameIntegrationInterface
import com.bralevo.unified.commons.model.GameSection
import com.bralevo.unified.commons.model.GameTechnologySettingWrapper
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GameContentConfig(
    @Json(name = "game_technologies_mapping") val gameTechnologiesMapping: Map<String, String> = HashMap(),
    @Json(name = "categories") val categories: MutableList<Category> = ArrayList(),
    @Json(name = "brand_game_list") val gamesNames: MutableList<String> = ArrayList(),
    @Json(name = "games") val _games: MutableList<GameInfo>? = null,
    @Json(name = "full_game_list") val full_game_list: MutableList<GameInfo> = ArrayList(),
    @Json(name = "game_filters") val filterData: List<FilterData> = ArrayList(),
    @Json(name = "game_scroll_game_list") val gameScrollGameList: List<String> = emptyList(),
    @Json(name = "game_technologies_settings") val gameTechnologiesSettings: Map<String, GameTechnologySettingWrapper> = HashMap(),
    @Json(name = "game_integration_interfaces") val gameIntegrationInterfaces: Map<String, GameIntegrationInterface> = HashMap(),
    @Json(name = "bingo_game_type_icons") val bingoGameTypeIcons: Map<String, List<String>> = HashMap(),
    @Json(name = "filter_mode") var filterMode: String? = null,
    @Json(name = "search_mode") var searchMode: String? = null,
    @Json(name = "autoscroll_category_enabled") var autoscrollCategoryEnabled: Boolean = false,
    @Json(name = "game_details_screen_version") var gameDetailsScreenVersion: String? = null,
    @Json(name = "selected_first_category") var selectedFirstCategory: Boolean = false,
    @Json(name = "bingo_game_info_jp_info_enabled") var bingoGameInfoJpInfoEnabled: Boolean = false,
    @Json(name = "bingo_game_info_features_info_enabled") var bingoGameInfoFeaturesInfoEnabled: Boolean = false,
    @Json(name = "one_click_game_launch_enabled") var oneClickGameLaunchEnabled: Boolean = false,
    @Json(name = "horizontal_screen_sections_enabled") var gameSectionsEnabled: Boolean = false,
    @Json(name = "game_sections") var gameSections: List<GameSection> = emptyList(),
    @Json(name = "animated_game_tiles") var animatedGameTiles: Set<String> = emptySet()
) {

    // Returns the list object itself rather than a copy, so `merge` appends to whichever of the
    // two lists backs it.
    val games: MutableList<GameInfo>
        get() {
            if (_games == null) {
                return full_game_list
            }
            return _games
        }

    companion object{
        const val CONFIG_KEY = "Game_Content"
    }

    // Not serialized, and only `fillCategoriesMap` fills it; any change to `categories` is seen by
    // lookups only after that method runs again.
    @Transient
    private var categoriesMap: MutableMap<String, Category> = HashMap()

    fun brandGameList(): List<String> {
        return gamesNames
    }

    fun fillCategoriesMap() {
        categoriesMap.clear()
        if (categories != null) {
            for (c in categories) {
                // If two categories share an id, the later one in the list overwrites the earlier
                // entry.
                categoriesMap[c.id] = c
            }
        }
    }

    fun getCategory(categoryId: String?): Category? {
        // An empty map triggers a rebuild, so with no categories the map is rebuilt on every call
        // and null is returned.
        if (categoriesMap.isEmpty()) {
            fillCategoriesMap()
        }
        return categoriesMap[categoryId]
    }

    fun getGame(gameId: String?): GameInfo? {
        if (gameId != null) {
            for (info in games) {
                // Linear scan with a case-insensitive match, returning the first hit; for example
                // "Slot1" finds a game with id "slot1".
                if (gameId.equals(info.id, ignoreCase = true)) {
                    return info
                }
            }
        }
        return null
    }

    fun merge(other: GameContentConfig) {
        // Refreshes the map first so that `getCategory` below checks against the current
        // categories.
        fillCategoriesMap()
        //add new games
        for (info in other.games) {
            // Ids differing only in case count as already present; `games` grows as the loop runs,
            // so a repeated id within `other` is added once.
            if (getGame(info.id) == null) {
                games.add(info)
            }
        }

        for (name in other.gamesNames) {
            // Names are checked against the existing gamesNames, so only new names are added.
            if (!gamesNames.contains(name)) {
                gamesNames.add(name)
            }
        }

        //add new categories
        for (newCategory in other.categories) {
            // Checked against the map built at the start of the merge; categories appended in this
            // loop are not entered into it.
            if (getCategory(newCategory.id) == null) {
                categories.add(newCategory)
            }
        }
        // Rebuilds the map so the newly appended categories become findable through `getCategory`.
        fillCategoriesMap()
    }


}
