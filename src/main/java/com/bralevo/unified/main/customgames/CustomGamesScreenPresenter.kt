/*
 * Presents a custom games screen. It looks up the screen's config by id and passes the config's
 * content through the content filter. The filtered list becomes the screen's sections, and the
 * first "games" section supplies the filter section id. The sections builder is created lazily
 * from the same config and a game section use case.
 */
package com.bralevo.unified.main.customgames

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.Section
import com.bralevo.middle.model.config.lobby.customgames.CustomGamesConfig
import com.bralevo.middle.model.config.lobby.customgames.CustomGamesSection
import com.bralevo.unified.main.AbstractMainScreenContract
import com.bralevo.unified.main.AbstractMainScreenPresenter
import com.bralevo.unified.main.lobby.gamefilters.contentupdate.GetGameSectionListUseCase
import kotlinx.coroutines.CoroutineScope

class CustomGamesScreenPresenter(
    view: CustomGamesScreenContract.View,
    navigator: AbstractMainScreenContract.Navigator?,
    middleLayer: MiddleLayer,
    uiScope: CoroutineScope,
    val screenId: String
) :
    AbstractMainScreenPresenter<CustomGamesScreenContract.View, AbstractMainScreenContract.Navigator>(
        view,
        navigator,
        middleLayer,
        "custom_games_screen",
        uiScope
    ), CustomGamesScreenContract.Presenter {

    override val sectionsBuilder: CustomGamesSectionsBuilder by lazy {
        CustomGamesSectionsBuilder(
            middleLayer.lobbyRepository,
            middleLayer.gameLayer,
            middleLayer.gamesRepository.filterMode,
            screenConfig,
            GetGameSectionListUseCase(
                middleLayer.repository,
                middleLayer.contentFilter
            )
        )
    }

    /**
     * requireNotNull throws IllegalArgumentException, naming the screen id, when customScreens is
     * null or has no entry for it.
     */
    val screenConfig: CustomGamesConfig by lazy {
        requireNotNull(middleLayer.repository.configs.simplifiedConfig.customScreens?.get(screenId)) {
            "Config should be presented for screen: $screenId"
        }
    }

    /**
     * Computed once, so later changes to the content filter do not change the section list.
     */
    val filteredScreenSections: List<CustomGamesSection> by lazy {
        middleLayer.contentFilter.filterItems(screenConfig.content)
    }

    /**
     * Evaluated on every read; null when no section has type "games" or when that section has no
     * sectionId.
     */
    override val gameFilterSectionId: String?
        get() = filteredScreenSections.firstOrNull { it.type == "games" }?.sectionId

    /**
     * Not lazy, so construction forces filteredScreenSections and screenConfig, and a missing
     * screen config throws while the presenter is being created.
     */
    override val sections: List<Section> = filteredScreenSections
}
