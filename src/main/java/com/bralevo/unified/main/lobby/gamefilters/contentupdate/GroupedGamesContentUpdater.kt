/*
 * Replaces the games shown in the first game section of a sectioned recycler while a category is
 * selected; with no category selected, it hands the list to the horizontals updater when one is
 * given. Before swapping data it records the section position and the first visible row, then
 * fixes the sticky header and scroll position, and finally empties every horizontal section.
 */
package com.bralevo.unified.main.lobby.gamefilters.contentupdate

import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.openedcategory.horizontalscroll.HorizontalGamesSection
import com.bralevo.unified.recycler.SectionableRecyclerAdapter
import com.bralevo.unified.recycler.stickyheaders.StickyGridLayoutManager

/**
 * Updates its list of games changing [HorizontalGamesSection] data - grouping games by some fields
 */
class GroupedGamesContentUpdater(
    private val recyclerView: RecyclerView,
    middle: MiddleLayer,
    adapter: SectionableRecyclerAdapter,
    horizontalsGamesContentUpdater: BaseGamesContentUpdater?
) : GamesContentUpdaterWithHorizontals(middle, adapter, horizontalsGamesContentUpdater) {
	override fun updateGameList(games: List<LobbyGameInfo>) {
		if(noCategorySelected() && horizontalsGamesContentUpdater != null) {
			horizontalsGamesContentUpdater.updateGameList(games)
			return
		}
		val stickyGridLayoutManager = recyclerView.layoutManager as StickyGridLayoutManager
		// first() throws if the adapter holds no game section.
		val gamesSection = adapter.findGameSection().first()
		val sectionPosition = adapter.getSectionPosition(gamesSection)
		// Read before setGamesData so the comparison below uses the layout as the user saw it. For
		// example, with the section at 5 and row 8 visible, it scrolls to 4.
		val firstVisibleItemPosition = stickyGridLayoutManager.findFirstVisibleItemPosition()

		setGamesData(games)

		// Posted so the header state is recomputed after the new data has been laid out.
		recyclerView.post{
			stickyGridLayoutManager.updateHeaderState()
		}

		if(firstVisibleItemPosition >= sectionPosition) {
			recyclerView.scrollToPosition(sectionPosition - 1)
		}

		adapter.findHorizontalGameSection().forEach{
			it.clear()
		}
	}
}
