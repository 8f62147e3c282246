/*
 * When no category is selected, rebuilds the horizontal sections from the repository's game
 * sections, the given games and the recently played list, then empties the grid games section.
 * When a category is selected it does nothing.
 */
package com.bralevo.unified.main.home.gamefilters.contentupdate

import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.openedcategory.horizontalscroll.HorizontalGamesSectionData
import com.bralevo.unified.recycler.SectionableRecyclerAdapter

class HorizontalsGamesContentUpdater(
    middle: MiddleLayer,
    adapter: SectionableRecyclerAdapter
) : BaseGamesContentUpdater(middle, adapter){

    override fun updateGameList(games: List<LobbyGameInfo>) {

        if (noCategorySelected()) {

            // Sections for which from returns null are dropped.
            val sections = middle.gamesRepository.gameSections.mapNotNull { section ->
                HorizontalGamesSectionData.from(
                    section,
                    games,
                    middle.gameLayer.recentlyPlayed.recentlyPlayedList
                )
            }

            adapter.findGameSection()?.clear()

            adapter.findHorizontalGameSection()?.data = sections
        }

    }

}
