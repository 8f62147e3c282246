/*
 * Decides which lobby games pass the enabled list and category rules, and orders them by one
 * selected category. A game is kept when it fits the rules or, with the recently_played rule
 * enabled, is in the recently played list. Rule ids become game ids through filtersContent.
 */
package com.bralevo.unified.main.gamelist

import com.bralevo.middle.model.config.filters.FilterData
import com.bralevo.middle.model.config.lobby.ContentRule
import com.bralevo.middle.recentlyplayed.RecentlyPlayed
import com.bralevo.unified.commons.model.LobbyGameInfo

class MainGamesFiltration(
    val listFilters: Set<ContentRule>,
    val categoryFilters: Set<ContentRule>,
    private val filtersContent: List<FilterData>,
    private val recentlyPlayedList: RecentlyPlayed
) {
    val enabledFiltersInUi: Set<ContentRule> = listFilters + categoryFilters

    fun filterAndSortByCategory(resultGameList: List<LobbyGameInfo>): List<LobbyGameInfo> {
        // With exactly one enabled rule, that rule is the selected one; iterator().next() throws
        // NoSuchElementException when no rule is enabled.
        val selectedFilterId = enabledFiltersInUi.iterator().next().id
        // The inner return leaves the function with the sorted list; an id with no filter data
        // returns the input unchanged.
        return filtersContent.find { it.filterId == selectedFilterId }?.let { filterData ->
            return with(ContentManaging) { filterData.filterAndSort(resultGameList) }
        } ?: resultGameList
    }

    fun filterByFilters(info: LobbyGameInfo): Boolean {
        val listFiltersMatch = listFilters.count { filter ->
            filtersContent.find { it.filterId == filter.id }?.gameIds?.contains(info.id) == true
        }

        val categoryFiltersMatch = categoryFilters.count { filter ->
            filtersContent.find { it.filterId == filter.id }?.gameIds?.contains(info.id) == true
        }

        // Category rules combine with OR and list rules with AND, and an empty group sets no
        // limit. For example, with two list rules and the game in only one, the count 1 is not 2,
        // so the game is excluded.
        return (categoryFiltersMatch > 0 || categoryFilters.isEmpty())
                && (listFiltersMatch == listFilters.size || listFilters.isEmpty())
    }

    fun isRecentlyPlayed(info: LobbyGameInfo): Boolean = isRecentlyPlayedSelected()
            && recentlyPlayedList.recentlyPlayedList.any { it.id == info.id }

    fun isRecentlyPlayedSelected() = enabledFiltersInUi.any { it.id == "recently_played" }

    fun isSuitableGame(game: LobbyGameInfo): Boolean = filterByFilters(game) || isRecentlyPlayed(game)


    /**
     * This is the flag, that says whether the list should be sorted by the selected category:
     * true only when exactly one filter is enabled.
     */
    fun shouldBeSortedBySelectedCategory() = enabledFiltersInUi.size == 1

}
