/*
 * Matches content rules to filter data by id to decide whether a filter has any game in the lobby.
 */
package com.bralevo.unified.main.gamelist

import com.bralevo.middle.model.config.filters.FilterData
import com.bralevo.middle.model.config.lobby.ContentRule
import com.bralevo.unified.commons.model.LobbyGameInfo

class GameFiltersHandler constructor(val gameFilters: List<FilterData>) {

    /**
     * Yields false when no filter data matches the rule or its gameIds is null.
     */
    fun canShowFilter(rule: ContentRule, lobbyGamesMap: Map<String, LobbyGameInfo>): Boolean =
        find(rule)?.gameIds?.let { gameIds ->
            gameIds.any { lobbyGamesMap.containsKey(it) }
        } ?: false

    fun find(rule: ContentRule): FilterData? = gameFilters.firstOrNull { it.filterId == rule.id }

}
