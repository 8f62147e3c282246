/*
 * Base for game content updaters. It holds the middle layer and adapter and shares helpers for
 * finding game sections and checking whether no category is selected.
 */
package com.bralevo.unified.main.lobby.gamefilters.contentupdate

import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.openedcategory.fixedcolumns.GamesSection
import com.bralevo.unified.recycler.SectionableRecyclerAdapter

abstract class BaseGamesContentUpdater(
    internal val middle: MiddleLayer,
    val adapter: SectionableRecyclerAdapter,
) : GamesContentUpdater {

    fun findGamesSection() = adapter.findGameSection()

    fun noCategorySelected() = middle.sortFiltersSectionState.noCategorySelected()

    /**
     * Requires at least one games section, with the first being a GamesSection. first() throws on
     * an empty result, and the cast throws on any other type.
     */
    fun setGamesData(games: List<LobbyGameInfo>) {
        (adapter.findGameSection().first() as GamesSection).setData(games)
    }

}
