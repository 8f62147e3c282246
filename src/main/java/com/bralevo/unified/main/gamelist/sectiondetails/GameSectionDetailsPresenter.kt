/*
 * Builds the game list for a section-details screen, from a game filter when gamesDataType is
 * CATEGORY or from raw section data otherwise, and gives it to the view. onCreate loads once, then
 * reloads each time the recently played cache signals a change. fetchData stores its result in
 * gameList and calls showData. showData sorts a snapshot of that list on the IO dispatcher before
 * calling view.fillList. The sort state, the title and the statistics also branch on the category
 * flag and use gamesGroupId as the key.
 */
package com.bralevo.unified.main.gamelist.sectiondetails

import kotlinx.coroutines.flow.Flow
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.recentlyplayed.RecentlyPlayedImpl
import com.bralevo.middle.settings.OptionState
import com.bralevo.unified.common.BasePresenterWithGameItem
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.gamelist.ContentManaging
import com.bralevo.unified.main.gamelist.GameListInteractor
import com.bralevo.unified.main.openedcategory.horizontalscroll.GamesGroupTypeEnum
import com.bralevo.unified.main.openedcategory.horizontalscroll.HorizontalGamesSectionData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class GameSectionDetailsPresenter(
    gamesView: GameSectionDetailsContract.View,
    navigator: GameSectionDetailsContract.Navigator?,
    middleLayer: MiddleLayer,
    val gamesDataType: GamesGroupTypeEnum?,
    private val sectionGroupId: String,
    private val gamesGroupId: String,
    source: String = "home_screen",
    uiScope: CoroutineScope
) : BasePresenterWithGameItem<GameSectionDetailsContract.View, GameSectionDetailsContract.Navigator>(gamesView, navigator, middleLayer, source, uiScope),
    GameSectionDetailsContract.Presenter {

    /**
     * fetchData replaces this list and showData reads it; it starts empty, so showData before any
     * fetch fills an empty list.
     */
    private var gameList: List<LobbyGameInfo> = emptyList()


    /**
     * For an id other than "recently_played", each game id of the matching filter maps to a lobby
     * game and ids with no lobby game are dropped; an unknown filter id yields an empty list.
     */
    private fun getCategoryGames(categoryId: String): List<LobbyGameInfo> {
        return if (categoryId == "recently_played") {
            (middleLayer.gameLayer.recentlyPlayed as RecentlyPlayedImpl).recentlyPlayedList
        } else {
            val filterData = middleLayer.gamesRepository.gameFilters.find { it.filterId == categoryId }
            filterData?.gameIds?.mapNotNull { middleLayer.gamesRepository.getLobbyGame(it) }
                ?: listOf()
        }.let { games ->
            // An empty "all" filter falls back to the whole lobby content
            if (games.isEmpty() && categoryId == "all") {
                GameListInteractor.gamesContentStateFlow.value
            } else {
                games
            }
        }
    }

    private fun fetchData() {
        val filteredLobbyGames = middleLayer.gamesRepository.lobbyGames

        gameList = if (isCategory(gamesDataType)) {
            getCategoryGames(gamesGroupId)
        } else {
            // A section id missing from gameSectionsRaw keeps the previous gameList; a found
            // section for which from returns null empties it.
            val section = middleLayer.gamesRepository.gameSectionsRaw[gamesGroupId]
            section?.let {
                HorizontalGamesSectionData.from(
                    section, filteredLobbyGames,
                    (middleLayer.gameLayer.recentlyPlayed as RecentlyPlayedImpl).recentlyPlayedList
                )?.games ?: emptyList()
            } ?: gameList
        }

        showData()
    }

    /**
     * The sort type is looked up by both the category flag and the group id, then resolved to a
     * state for that id.
     */
    override fun getSortState(): OptionState = middleLayer.settings.getSortState(
        middleLayer.settings.getSortType(isCategory(gamesDataType), gamesGroupId), gamesGroupId
    )

    override fun getTitle(): String {
        val contentRules =
            if (isCategory(gamesDataType)) middleLayer.repository.getConfigs().filters.sortFiltersContent
            else middleLayer.repository.getConfigs().filters.gameSectionsRules
        // The title is the text of the ordered-content entry whose id equals gamesGroupId; missing
        // configs or entries pass null to I18N.get.
        return I18N.get(contentRules?.orderedContent?.find { it.id == gamesGroupId }?.text)
    }

    fun isCategory(ggte: GamesGroupTypeEnum?) = (ggte == GamesGroupTypeEnum.CATEGORY)

    override fun onCreate() {
        uiScope.launch {
            fetchData()

            // Reload whenever the recently played cache changes; failures are ignored
            ((middleLayer.gameLayer.recentlyPlayed as RecentlyPlayedImpl).recentlyPlayedCacheChangedTrigger as Flow<Unit>)
                .flowOn(Dispatchers.IO)
                .onEach {
                    // An exception thrown in onEach would reach the later catch and end the
                    // collection, so catching it here keeps later cache signals reloading.
                    try {
                        fetchData()
                    } catch (e: Throwable) {
                    }
                }
                .onCompletion { }
                .catch { }
                .launchIn(uiScope)
        }
    }

    override fun onScreenOpened() {
        if (isCategory(gamesDataType)) {
            // Only category screens send the group id as extra.
            middleLayer.statistics.onScreenOpened(source, extra = gamesGroupId)
        } else {
            middleLayer.statistics.onScreenOpened(source)
        }
    }

    override fun onSortingChanged() = showData()

    override fun onStart() = showData()

    fun showData() {
        // The comparator is resolved before the coroutine starts; null means no non-default sort
        // is selected.
        val comparator = with(ContentManaging) { getSortState().getSelectedNotDefaultComparator() }
        uiScope.launch {
            val filteredGames = withContext(Dispatchers.IO) {
                // Reading gameList once gives the sort or filter a single list even if fetchData
                // replaces it meanwhile.
                val games = gameList
                // A chosen sort takes precedence over lobby order. Without one, for gameList [C,
                // A] and lobby [A, B, C], the recently played branch yields [A, C].
                if (comparator != null) {
                    games.sortedWith(comparator)
                } else if (gamesGroupId == "recently_played") {
                    // Recently played games are listed in lobby order
                    middleLayer.gamesRepository.lobbyGames.filter { games.contains(it) }
                } else {
                    games
                }
            }
            // This call runs in uiScope's context once withContext returns.
            view.fillList(filteredGames)
        }
    }

    override fun sortButtonClicked() {
        // Only reports the event; the sort state itself is not changed here.
        middleLayer.analytics.sendEvent(Events.just("sorting_opened"))
    }
}
