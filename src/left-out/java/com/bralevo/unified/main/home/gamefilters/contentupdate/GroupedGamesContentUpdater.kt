/*
 * Writes games into the single grouped games section, then refreshes the sticky header and
 * corrects the scroll position. With no category selected, a present horizontals updater takes
 * over instead.
 */
package com.bralevo.unified.main.home.gamefilters.contentupdate

import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.recycler.SectionableRecyclerAdapter
import com.bralevo.unified.recycler.stickyheaders.StickyGridLayoutManager

class GroupedGamesContentUpdater(
    val recyclerView: RecyclerView,
    middle: MiddleLayer, adapter: SectionableRecyclerAdapter,
    horizontalsGamesContentUpdater: HorizontalsGamesContentUpdater?
) : GamesContentUpdaterWithHorizontals(
    middle,
    adapter,
    horizontalsGamesContentUpdater
) {

    override fun updateGameList(games: List<LobbyGameInfo>) {

        if (noCategorySelected()) {
            // The let always runs because updateGameList returns a non-null Unit, so this returns
            // only when the horizontals updater exists.
            horizontalsGamesContentUpdater?.updateGameList(games)?.let { return }
        }

        (recyclerView.layoutManager as StickyGridLayoutManager).let { manager ->

            val gamesPosition = findGamesSection()?.let { adapter.getSectionPosition(it) }
            // Read before the new data is set, so it reflects the layout as it was before the
            // update.
            val firstVisibleGameIndex = manager.findFirstVisibleItemPosition()

            setGamesData(games)

            recyclerView.post { manager.updateHeaderState() }

            // Scrolled past the start of the games section: jump back to just above it
            if (gamesPosition != null && firstVisibleGameIndex >= gamesPosition) {
                // For example, with the section at position 5 and the first visible item at 8, the
                // list scrolls to 4.
                recyclerView.scrollToPosition(gamesPosition - 1)
            }

            adapter.findHorizontalGameSection()?.clear()
        }

    }

}
