/*
 * Updates the lobby's game sections using auto-scroll grouping. With no category selected, the
 * whole list goes to the horizontals updater if one is given, or to the first games section
 * otherwise. With a category selected, games are grouped per filter section, and each top-section
 * entry of the current filters fills its matching GamesSection.
 */
package com.bralevo.unified.main.lobby.gamefilters.contentupdate

import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.gamelist.AutoScrollGamesGrouping
import com.bralevo.unified.main.gamelist.ContentManaging
import com.bralevo.unified.main.openedcategory.fixedcolumns.GamesSection
import com.bralevo.unified.recycler.SectionableRecyclerAdapter

/**
 * The default grouping reads the checked category once, at construction, to pick the sort type and
 * state. Later category changes do not rebuild it.
 */
class AutoScrollGamesContentUpdater(
    middle: MiddleLayer,
    adapter: SectionableRecyclerAdapter,
    horizontalsGamesContentUpdater: HorizontalsGamesContentUpdater?,
    private val autoScrollGamesGrouping: AutoScrollGamesGrouping = AutoScrollGamesGrouping(
        middle,
        middle.settings.getSortState(
            middle.settings.getSortType(
                true,
                middle.sortFiltersSectionState.categoryCheckedStateFlow.value
            ), middle.sortFiltersSectionState.categoryCheckedStateFlow.value
        )
    ),
) : GamesContentUpdaterWithHorizontals(
    middle,
    adapter,
    horizontalsGamesContentUpdater
) {
    override fun updateGameList(games: List<LobbyGameInfo>) {
        when {
            // The fallback to setGamesData runs only when the horizontals updater is null, because
            // a non-null call returns Unit rather than null.
            noCategorySelected() -> (horizontalsGamesContentUpdater?.updateGameList(games)
                ?: setGamesData(games))

            else -> {
                val sectionToGames = autoScrollGamesGrouping.groupedGamesByFilters(games)
                val filterContentMap = ContentManaging.getFilters(middle).filterTopSectionContentMap()
                // An entry is skipped when its section is missing from the adapter, is not a
                // GamesSection, or has no grouped games. That section keeps its previous data.
                filterContentMap?.entries?.forEach {
                    (adapter.findGameSection(it.key.id).firstOrNull() as? GamesSection)?.let { section ->
                        sectionToGames[it.key.id]?.let { sectionGames -> section.setData(sectionGames) }
                    }
                }
            }

        }
    }
}
