/*
 * Chooses the game-list updater. Autoscroll mode gets the autoscroll updater and all other cases
 * get the grouped one. Either one receives a horizontals updater only when horizontals are
 * enabled, which by default means the repository has game sections enabled.
 */
package com.bralevo.unified.main.home.gamefilters.contentupdate

import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.recycler.SectionableRecyclerAdapter

object UpdaterFactory {

    fun create(
        recyclerView: RecyclerView,
        middle: MiddleLayer,
        adapter: SectionableRecyclerAdapter,
        withHorizontals: Boolean = middle.gamesRepository.areGameSectionsEnabled()
    ): GamesContentUpdater {

        // When this is false, updates with no category selected fall back to writing the plain
        // games section.
        val horizontalsGamesContentUpdater = when (withHorizontals) {
            true -> HorizontalsGamesContentUpdater(middle, adapter)
            false -> null
        }

        return if (middle.isAutoscrollCategoryEnabled) {
            AutoScrollGamesContentUpdater(middle, adapter, horizontalsGamesContentUpdater)
        } else {
            GroupedGamesContentUpdater(
                recyclerView,
                middle,
                adapter,
                horizontalsGamesContentUpdater
            )
        }
    }

}
