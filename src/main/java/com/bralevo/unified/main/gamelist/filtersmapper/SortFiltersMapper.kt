/*
 * Builds a single filter group from the sort filters config under one fixed title key, using an
 * empty ordered object when no config is set.
 */
package com.bralevo.unified.main.gamelist.filtersmapper

import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.model.config.filters.FilterSection
import com.bralevo.middle.model.config.lobby.ContentRule
import com.bralevo.middle.recentlyplayed.RecentlyPlayedImpl
import com.bralevo.unified.commons.model.OrderedJSONObject
import com.bralevo.unified.main.gamelist.FilterRules

class SortFiltersMapper(middleLayer: IMiddleLayer) : BaseFiltersMapper(middleLayer) {
    override fun getFilterRules(): FilterRules {
        val filtersMap: LinkedHashMap<String, MutableMap<ContentRule, Boolean>> = LinkedHashMap()
        val filtersSection = FilterSection.createCategoriesFilterSection(
            middleLayer.repository.configs.filters.sortFiltersContent ?: OrderedJSONObject()
        )
        val filters = getFilterSection(filtersSection, middleLayer)

        // The base mapper always keeps "recently_played", so it is removed here when the recently
        // played list is empty; it is shown only when there is history.
        if ((middleLayer.gameLayer.recentlyPlayed as RecentlyPlayedImpl).recentlyPlayedList.isEmpty()) {
            filters.keys.find { it.id == "recently_played" }?.let {
                filters.remove(it)
            }
        }

        // An empty result gives FilterRules with no groups rather than an empty titled group.
        if (filters.isNotEmpty()) {
            filtersMap["LOBBY_FILTER_TOP_TITTLE"] = filters
        }
        return FilterRules(filtersMap)
    }
}
