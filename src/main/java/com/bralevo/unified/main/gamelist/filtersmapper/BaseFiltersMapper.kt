/*
 * Builds, for one filter section, an ordered map from each configured rule to whether it is
 * currently selected. It keeps only rules the handler allows for the given games, plus two fixed
 * ids. The second overload reads the games, saved state and handler from the middle layer, and
 * subclasses call it to build their filter rules.
 */
package com.bralevo.unified.main.gamelist.filtersmapper

import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.model.config.filters.FilterSection
import com.bralevo.middle.model.config.lobby.ContentRule
import com.bralevo.middle.settings.OptionState
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.gamelist.GameFiltersHandler

abstract class BaseFiltersMapper(val middleLayer: IMiddleLayer) : FiltersMapper {

    fun getFilterSection(section: FilterSection, games: Map<String, LobbyGameInfo>, filtersState: OptionState, gameFiltersHandler: GameFiltersHandler): MutableMap<ContentRule, Boolean> {
        val state = filtersState.state
        // Both maps are LinkedHashMaps, so the result keeps the rules in the section's configured
        // order.
        val filters: MutableMap<ContentRule, Boolean> = LinkedHashMap()
        val filterRules: MutableMap<ContentRule, Boolean> = LinkedHashMap()
        for (rule in section.content.orderedContent) {
            // The state is keyed by rule id followed by section name, so id "slots" in section
            // "TYPE" reads "slotsTYPE"; a missing or non-true entry counts as unselected.
            filterRules[rule] = state[rule.id + section.name] == true
        }
        for ((key, value) in filterRules) {
            // "all" and "recently_played" are always shown, whatever the games allow
            if (gameFiltersHandler.canShowFilter(key, games) || key.id == "all" || key.id == "recently_played") {
                filters[key] = value
            }
        }
        return filters
    }

    internal fun getFilterSection(section: FilterSection, middleLayer: IMiddleLayer): MutableMap<ContentRule, Boolean> {
        return getFilterSection(
                section,
                middleLayer.gamesRepository.lobbyGamesMap,
                middleLayer.settings.mainScreenFiltersState,
                GameFiltersHandler(middleLayer.gamesRepository.gameFilters)
        )
    }
}
