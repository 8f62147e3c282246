/*
 * With game sections enabled and no category selected, empties the game sections and calls the
 * callback to rebuild the mixed layout. Otherwise it removes the mixed sections by tag and
 * delegates to a factory-built updater.
 */
package com.bralevo.unified.main.lobby.gamefilters.contentupdate

import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.openedcategory.fixedcolumns.GamesSection
import com.bralevo.unified.recycler.SectionableRecyclerAdapter

/**
 * Updates its list of games changing [GamesSection] data inside of [HorizontalGamesSection]
 */
class MixedSectionsGamesContentUpdater(
    middle: MiddleLayer,
    adapter: SectionableRecyclerAdapter,
    recyclerView: RecyclerView,
    private val reAddMixedSections:() -> Unit
) : GamesContentUpdaterWithHorizontals(middle, adapter, null) {
	/**
	 * Built once, so the factory's autoscroll and horizontals choices are fixed at construction.
	 */
	private val updater = UpdaterFactory.create(recyclerView, middle, adapter)

	override fun updateGameList(games: List<LobbyGameInfo>) {
		if(middle.areGameSectionsEnabled() && !middle.sortFiltersSectionState.isCategorySelected) {
			adapter.findGameSection().forEach{
				it.clear()
			}
			reAddMixedSections()
		} else {
			adapter.removeSectionsByTag("MixedSectionsContent")
			updater.updateGameList(games)
		}
	}
}
