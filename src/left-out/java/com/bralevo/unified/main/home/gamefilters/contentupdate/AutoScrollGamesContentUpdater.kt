/*
 * Updates the lobby game list in autoscroll mode. With no category selected, the list goes to the
 * horizontals updater, or straight into the games section when there is no such updater. Otherwise
 * the games are grouped per filter, and each group is written into the adapter section whose id
 * matches that filter.
 */
package com.bralevo.unified.main.home.gamefilters.contentupdate

import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.gamelist.AutoScrollGamesGrouping
import com.bralevo.unified.main.gamelist.ContentManaging
import com.bralevo.unified.recycler.SectionableRecyclerAdapter

class AutoScrollGamesContentUpdater(
    middle: MiddleLayer,
    adapter: SectionableRecyclerAdapter,
    updater: HorizontalsGamesContentUpdater?,
    val autoScrollGamesGrouping: AutoScrollGamesGrouping = AutoScrollGamesGrouping(middle, middle.settings.mainScreenSortState)
) : GamesContentUpdaterWithHorizontals(middle, adapter, updater) {


    override fun updateGameList(games: List<LobbyGameInfo>) {
        if (noCategorySelected()) {
            // The elvis branch runs only when the horizontals updater is null, since a Unit result
            // is never null.
            horizontalsGamesContentUpdater?.updateGameList(games) ?: setGamesData(games)
        } else {
            autoScrollGamesGrouping.groupedGamesByFilters(games).let { groupedGames ->

                ContentManaging.getFilters(middle).filterSectionContentMap()?.forEach { (filter, _) ->

                    adapter.findGameSection(filter.id)?.let { gameSection ->
                        groupedGames[filter.id]?.let { games ->
                            gameSection.data = games
                        }
                    }

                }
            }
        }
    }

}
