/*
 * Shared helpers for game-list updaters: they check whether any category is selected and write
 * games into the adapter's single games section.
 */
package com.bralevo.unified.main.home.gamefilters.contentupdate

import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.openedcategory.fixedcolumns.GamesSection
import com.bralevo.unified.recycler.SectionableRecyclerAdapter

abstract class BaseGamesContentUpdater(
    internal val middle: MiddleLayer,
    val adapter: SectionableRecyclerAdapter
): GamesContentUpdater {

    fun noCategorySelected() = middle.sortFiltersSectionState.noCategorySelected()

    /**
     * Returns null and changes nothing when the adapter has no games section.
     */
    fun setGamesData(games: List<LobbyGameInfo>) = findGamesSection()?.setData(games)

    fun findGamesSection(): GamesSection? = adapter.findGameSection()

}
