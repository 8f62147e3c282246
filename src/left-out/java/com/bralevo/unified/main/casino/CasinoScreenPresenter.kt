/*
 * Drives the casino home screen on top of AbstractCasinoPresenter and passes the fixed string
 * "home_screen" to the base. Each filter or sort tap sends two analytics events, and the my-games
 * tap goes to the navigator. The section builder and the section list are both built lazily from
 * middleLayer on first use.
 */
package com.bralevo.unified.main.casino

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.Section
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.main.AbstractCasinoPresenter
import com.bralevo.unified.main.AbstractCasinoScreenContract
import kotlinx.coroutines.CoroutineScope

class CasinoScreenPresenter(
    gamesView: CasinoScreenContract.View,
    navigator: AbstractCasinoScreenContract.Navigator?,
    middleLayer: MiddleLayer,
    uiScope: CoroutineScope
) :
    AbstractCasinoPresenter<CasinoScreenContract.View, AbstractCasinoScreenContract.Navigator>(
        gamesView,
        navigator,
        middleLayer,
        "home_screen",
        uiScope), CasinoScreenContract.Presenter {

    override fun filterButtonClicked(category: String?) {
        // The category fills the {category} placeholder. Sort taps send this same click event, so
        // only the second event tells the two taps apart.
        middleLayer.analytics.sendEvent(Events.just("app_select_button_click").withPlaceholder("{category}", category))
        middleLayer.analytics.sendEvent(Events.just("filters_opened"))
    }

    override fun sortButtonClicked(category: String?) {
        middleLayer.analytics.sendEvent(Events.just("app_select_button_click").withPlaceholder("{category}", category))
        middleLayer.analytics.sendEvent(Events.just("sorting_opened"))
    }

    override val sectionsBuilder: CasinoSectionsBuilder by lazy {
        CasinoSectionsBuilder(
            middleLayer.lobbyRepository,
            middleLayer.gameLayer,
            middleLayer.gamesRepository.filterMode
        )
    }

    /**
     * The lazy value is computed once, so later changes to the lobby content are not seen by this
     * presenter.
     */
    override val sections: List<Section> by lazy {
        middleLayer.contentFilter.filterItems(middleLayer.lobbyRepository.content.sections)
    }

    override fun onMyGamesClicked() {
        // Nothing happens when no navigator was given.
        navigator?.goToMyGamesFragment()
    }
}
