/*
 * Base presenter for casino screens, generic over the concrete view type. It builds the lobby
 * section list from the lobby repository, passed through the content filter. It sends my-games
 * clicks to the navigator and reports sort and filter button clicks to analytics. It also turns a
 * category id into the list of games shown for it.
 */
package com.bralevo.unified.main.casino

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.Section
import com.bralevo.middle.recentlyplayed.RecentlyPlayedImpl
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.AbstractMainScreenContract
import com.bralevo.unified.main.AbstractMainScreenPresenter
import com.bralevo.unified.main.casino.regular.CasinoScreenContract
import com.bralevo.unified.main.gamelist.GameListInteractor
import kotlinx.coroutines.CoroutineScope

abstract class BaseCasinoScreenPresenter<V : BaseCasinoScreenContract.View>(
        gamesView: V,
        navigator: AbstractMainScreenContract.Navigator?,
        middleLayer: MiddleLayer,
        uiScope: CoroutineScope
) : AbstractMainScreenPresenter<V, AbstractMainScreenContract.Navigator>(gamesView, navigator, middleLayer, "home_screen", uiScope), CasinoScreenContract.Presenter {

    /**
     * The filtered list is computed on first access and then kept for the life of the presenter.
     */
    override val sections: List<Section> by lazy {
        middleLayer.contentFilter.filterItems(middleLayer.lobbyRepository.content.sections)
    }

    override fun onMyGamesClicked() {
        // navigator is nullable, so without one this click does nothing.
        navigator?.goToMyGamesFragment()
    }

    override fun sortButtonClicked(category: String?) {
        // Each click sends two events: a generic button event with the category, possibly null,
        // placed into its {category} placeholder, followed by a sort-specific event.
        middleLayer.analytics.sendEvent(Events.just("app_select_button_click").withPlaceholder("{category}", category))
        middleLayer.analytics.sendEvent(Events.just("sorting_opened"))
    }

    override fun filterButtonClicked(category: String?) {
        middleLayer.analytics.sendEvent(Events.just("app_select_button_click").withPlaceholder("{category}", category))
        middleLayer.analytics.sendEvent(Events.just("filters_opened"))
    }

    override fun getCategoryGames(category: String): List<LobbyGameInfo> {
        // Recently played games come from the recently-played list rather than from the filters.
        // This relies on the cast to RecentlyPlayedImpl succeeding.
        return if (category == "recently_played") {
            val recentlyPlayedList = (middleLayer.gameLayer.recentlyPlayed as RecentlyPlayedImpl).recentlyPlayedList
            recentlyPlayedList
        } else {
            val lobbyFilters = middleLayer.gamesRepository.gameFilters
            // Finds the filter whose id equals the category and maps its game ids to lobby games,
            // dropping ids with no match. An unknown category gives an empty list.
            val filters = lobbyFilters.find { it.filterId == category }
            val filtersGameList = filters?.gameIds
                ?.mapNotNull { middleLayer.gamesRepository.getLobbyGame(it) }
                .orEmpty()

            // Only the "all" category falls back when its list is empty, returning whatever the
            // shared games content flow holds at that moment. Any other empty category stays
            // empty.
            if (filtersGameList.isEmpty() && category == "all") {
                GameListInteractor.gamesContentStateFlow.value
            } else {
                filtersGameList
            }
        }
    }

}
