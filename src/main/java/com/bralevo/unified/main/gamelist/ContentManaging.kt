/*
 * Decides which lobby games are shown and in what order. getFilteredGames gathers the filter
 * sections, the selected category and the sort state from the middle layer. It builds a
 * MainGamesFiltration from the filter rules, then filters and orders the lobby games.
 * getSelectedNotDefaultComparator maps a sort option to a comparator and is also used by the
 * auto-scroll grouping.
 */
package com.bralevo.unified.main.gamelist

import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.model.config.filters.FilterData
import com.bralevo.middle.recentlyplayed.RecentlyPlayed
import com.bralevo.middle.settings.OptionState
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.gamelist.filtersmapper.FiltersMapperFactory
import com.bralevo.unified.main.gamelist.sort.Sorting

/**
 * The object is to manage filtering games for main and auto-scroll sections
 */
internal object ContentManaging {

    const val FILTER_KEY_ALL = "all"

    fun getFilters(middleLayer: IMiddleLayer) =
        FiltersMapperFactory.create(middleLayer).getFilterRules()

    private fun getSelectedCategory(middleLayer: IMiddleLayer): String?
    {
        return middleLayer.sortFiltersSectionState.categoryCheckedStateFlow.value
    }

    /**
     * Takes the first key whose value is true: "az" gives Alphabetical and "recently" gives
     * Recently. Any other key, or no true key, gives null, which callers treat as default order.
     */
    fun OptionState.getSelectedNotDefaultComparator(): Comparator<LobbyGameInfo>? =
        state.filterValues { it }.keys.firstOrNull()?.let {
            when (it) {
                "az" -> Sorting.Alphabetical
                "recently" -> Sorting.Recently
                else -> null
            }
        }


    /**
     * The sort type is looked up with an empty category when none is selected, but the sort state
     * receives the nullable category unchanged.
     */
    private fun getSortingState(middleLayer: IMiddleLayer, selectedCategory: String?) = middleLayer.settings.getSortState(
                middleLayer.settings.getSortType(
                    true,
                    selectedCategory.orEmpty()
                ),
                selectedCategory
            )

    fun getFilteredGames(middleLayer: IMiddleLayer, filterRules: FilterRules = getFilters(middleLayer)): List<LobbyGameInfo> {
        val handler = FiltersConfigHandler(
            middleLayer.repository.configs.filters,
            middleLayer.gamesRepository.filterMode
        )

        val gamesList = middleLayer.gamesRepository.lobbyGames

        // With no filter sections, the lobby games are returned unfiltered and unsorted.
        val filterSections = handler.getFilterSections() ?: return gamesList

        val selectedCategory = getSelectedCategory(middleLayer)

        return gamesList.getFilteredGames(
            filtration = filterRules.createMainGamesFiltration(
                sections = filterSections,
                filtersContent = middleLayer.gamesRepository.gameFilters,
                recentlyPlayedList = middleLayer.gameLayer.recentlyPlayed
            ),
            sortingState = getSortingState(middleLayer, selectedCategory),
            selectedCategory = selectedCategory,
            recentlyPlayed = middleLayer.gameLayer.recentlyPlayed
        )
    }

    private fun List<LobbyGameInfo>.getFilteredGames(
        filtration: MainGamesFiltration,
        sortingState: OptionState,
        selectedCategory: String?,
        recentlyPlayed: RecentlyPlayed,
    ): List<LobbyGameInfo> {
        val filteredGames = this.filter {
            filtration.isSuitableGame(game = it)
        }

        val sortingOption = sortingState.getSelectedNotDefaultComparator()
        val isFiltersWithSorted = filtration.shouldBeSortedBySelectedCategory()

        // With the Recently sort and category sorting, games are first narrowed by category and
        // then sorted with Recently. Any other selected sort just sorts the suitable games. With
        // no sort, category sorting applies unless the category is recently_played. Otherwise the
        // suitable games keep lobby order.
        return when {
            sortingOption != null &&
                    sortingOption is Sorting.Recently &&
                    isFiltersWithSorted -> {
                // For example, category recently_played with the Recently sort keeps only suitable
                // games found in the recently played list, then sorts them with Recently.
                val filteredVal = if (selectedCategory == "recently_played")
                    filteredGames.filter { recentlyPlayed.recentlyPlayedList.contains(it) }
                else
                    filtration.filterAndSortByCategory(filteredGames)

                filteredVal.sortedWith(sortingOption).toList()
            }
            sortingOption != null -> {
                filteredGames.sortedWith(sortingOption)
            }
            isFiltersWithSorted &&
                    selectedCategory != "recently_played" -> {
                filtration.filterAndSortByCategory(filteredGames)
            }
            else -> filteredGames
        }
    }

    /**
     * Filter all games and sorts
     */
    fun FilterData.filterAndSort(games: List<LobbyGameInfo>): List<LobbyGameInfo> {
        // The result follows gameIds order, not games order. Ids with no matching game are
        // dropped, and a repeated id yields the same game twice. Each id scans games linearly.
        return gameIds.mapNotNull { id ->
            games.find { game -> game.id == id }
        }
    }
}
