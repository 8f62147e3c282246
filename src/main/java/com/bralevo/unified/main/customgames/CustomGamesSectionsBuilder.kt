/*
 * Turns custom screen sections into view calls. A "games" section loads its section list through
 * the use case and resolves each game id in the lobby repository. A "search" section uses the
 * config's "search" style. Any other type goes to the base builder. The Section overload sends
 * custom sections to the CustomGamesSection overload.
 */
package com.bralevo.unified.main.customgames

import com.bralevo.game.GameLayer
import com.bralevo.middle.lobby.LobbyRepository
import com.bralevo.middle.model.config.filters.FilterMode
import com.bralevo.middle.model.config.lobby.Section
import com.bralevo.middle.model.config.lobby.customgames.CustomGamesConfig
import com.bralevo.middle.model.config.lobby.customgames.CustomGamesSection
import com.bralevo.middle.model.config.lobby.style.SimplifiedStyle
import com.bralevo.unified.main.BaseSectionsBuilder
import com.bralevo.unified.main.lobby.gamefilters.contentupdate.GetGameSectionListUseCase
import com.bralevo.unified.main.openedcategory.horizontalscroll.HorizontalGamesSectionData

class CustomGamesSectionsBuilder(
    lobbyRepository: LobbyRepository,
    gameLayer: GameLayer,
    filterMode: FilterMode,
    private val screenConfig: CustomGamesConfig,
    private val getGameSectionListUseCase: GetGameSectionListUseCase

) : BaseSectionsBuilder<CustomGamesScreenContract.View>(lobbyRepository, gameLayer, filterMode) {

    /**
     * A null id is queried as an empty string. Games the lobby repository cannot resolve are
     * dropped: ids [a, b] with b unknown give games [a].
     */
    fun getHorizontalGameSections(sectionId: String?): List<HorizontalGamesSectionData> =
        getGameSectionListUseCase.invoke(sectionId.orEmpty())
            .map { section ->
                HorizontalGamesSectionData(
                    id = section.sectionId,
                    games = section.gameList.mapNotNull { lobbyRepository.getLobbyGame(it) }
                )
            }

    fun addSection(section: CustomGamesSection, view: CustomGamesScreenContract.View) : Boolean = when (section.type) {
        "games" -> {
            // requireNotNull throws if a games section has no sectionId.
            val sectionId = requireNotNull(section.sectionId) { "SectionId must be presented for games type" }
            view.addHorizontalGamesSection(sectionId, section.tileId, getHorizontalGameSections(sectionId))
            true
        }
        "search" -> {
            (screenConfig.get("search") as SimplifiedStyle?)?.let { view.addSearchSection(section, it) }
            // Reports the section as handled even when no search style is configured and nothing
            // was added.
            true
        }
        else -> super.addSection(section, view)
    }

    /**
     * The smart cast selects the CustomGamesSection overload; its else branch calls super, not
     * this method, so there is no loop.
     */
    override fun addSection(section: Section, view: CustomGamesScreenContract.View): Boolean {
        // Custom sections are handled by the custom builder, which defers other types to the base
        if(section is CustomGamesSection) {
            return addSection(section, view)
        }
        // This runs only for sections that are not custom; the base result is what is returned.
        return super.addSection(section, view)
    }
}
