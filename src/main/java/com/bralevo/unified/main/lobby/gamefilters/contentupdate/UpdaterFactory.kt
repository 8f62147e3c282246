/*
 * Chooses the autoscroll or the grouped games updater from a middle-layer flag, giving either one
 * a horizontals updater only when horizontals are included.
 */
package com.bralevo.unified.main.lobby.gamefilters.contentupdate

import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.recycler.SectionableRecyclerAdapter

object UpdaterFactory {
	/**
	 * The default reads the game-sections flag again on each call.
	 */
	fun create(
		recyclerView: RecyclerView,
		middle: MiddleLayer,
		adapter: SectionableRecyclerAdapter,
		includeHorizontals: Boolean = middle.areGameSectionsEnabled()
	): GamesContentUpdater {
		val horizontalsGamesContentUpdater =
			if(includeHorizontals) HorizontalsGamesContentUpdater(middle, adapter) else null
		return if(middle.isAutoscrollCategoryEnabled) {
			AutoScrollGamesContentUpdater(middle, adapter, horizontalsGamesContentUpdater)
		} else {
			GroupedGamesContentUpdater(recyclerView, middle, adapter, horizontalsGamesContentUpdater)
		}
	}
}
