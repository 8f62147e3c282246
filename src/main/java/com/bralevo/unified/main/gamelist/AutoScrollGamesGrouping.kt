/*
 * Builds a map from each top-section filter rule's id to that filter's games.
 * groupedGamesByFilters walks the rules from ContentManaging and picks games by recently played
 * membership, by the filter's id order or by the selected sort. It then has applyFilterIdToGame
 * stamp each game with the filter id. The map is insertion-ordered, so it follows the rule order.
 */
package com.bralevo.unified.main.gamelist

import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.recentlyplayed.RecentlyPlayedImpl
import com.bralevo.middle.settings.OptionState
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.gamelist.ContentManaging.filterAndSort
import com.bralevo.unified.main.gamelist.ContentManaging.getSelectedNotDefaultComparator
import com.bralevo.unified.main.gamelist.sort.Sorting

/**
 * Transforms auto-scroll list of games to grouped structure by filters id
 */
class AutoScrollGamesGrouping(
    private val middleLayer: IMiddleLayer,
    private val sortOptionState: OptionState,
) {

    private fun applyFilterIdToGame(
        lobbyGameInfo: List<LobbyGameInfo>,
        filterId: String,
    ): List<LobbyGameInfo> {
        val updatedGames = ArrayList<LobbyGameInfo>(lobbyGameInfo.size)
        // A game that already has a non-blank filterId is copied before being overwritten, so a
        // game shared by two filters keeps its earlier stamp. A game with a blank filterId is
        // modified in place, and jackpotIds is reassigned from the source game.
        lobbyGameInfo.map { lobbyGame ->
            (if (lobbyGame.filterId.isNotBlank()) lobbyGame.copy() else lobbyGame).apply {
                this.filterId = filterId
                jackpotIds = lobbyGame.jackpotIds
            }
        }.forEach {
            updatedGames.add(it)
        }

        return updatedGames
    }

    fun groupedGamesByFilters(games: List<LobbyGameInfo>): Map<String, List<LobbyGameInfo>> {
        val allFilters = middleLayer.gamesRepository.gameFilters

        val sortingComparator = sortOptionState.getSelectedNotDefaultComparator()

        val autoScrollGames: MutableMap<String, List<LobbyGameInfo>> = mutableMapOf()

        // If filterTopSectionContentMap returns null, no rules are visited and an empty map is
        // returned.
        ContentManaging.getFilters(middleLayer).filterTopSectionContentMap()?.onEach { rule ->
            val filterKey = rule.key.id
            // The recently_played rule keeps the incoming game order, keeps only games in the
            // recently played list, and is not passed through applyFilterIdToGame.
            val gamesByFilter = if (filterKey == "recently_played") {
                games.filter {
                    (middleLayer.gameLayer.recentlyPlayed as RecentlyPlayedImpl).recentlyPlayedList
                        .contains(it)
                }
            } else {
                // A rule with no matching entry in gameFilters maps to an empty list. The all key
                // keeps every game. With no sort selected, games follow the filter's id order, and
                // the Recently sort re-sorts that list. Any other sort keeps the input order and
                // only drops games outside the filter.
                allFilters.find { it.filterId == filterKey }?.let { filtersData ->
                    when {
                        filterKey == ContentManaging.FILTER_KEY_ALL -> games
                        sortingComparator == null -> filtersData.filterAndSort(games)
                        sortingComparator is Sorting.Recently -> filtersData.filterAndSort(games)
                            .sortedWith(sortingComparator)
                        else -> games.filter { filtersData.gameIds.contains(it.id) }
                    }.let { applyFilterIdToGame(it, filtersData.filterId) }
                } ?: emptyList()
            }

            autoScrollGames[filterKey] = gamesByFilter
        }

        return autoScrollGames
    }
}
