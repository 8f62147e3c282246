/*
 * Passes every game list update straight to the horizontals updater without touching the adapter.
 * With no horizontals updater, the update is dropped.
 */
package com.bralevo.unified.main.lobby.gamefilters.contentupdate

import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.recycler.SectionableRecyclerAdapter

class GroupedCustomGamesContentUpdater(
    middle: MiddleLayer,
    adapter: SectionableRecyclerAdapter,
    horizontalsGamesContentUpdater: BaseGamesContentUpdater?,
) : GamesContentUpdaterWithHorizontals(
    middle,
    adapter,
    horizontalsGamesContentUpdater
) {
    override fun updateGameList(games: List<LobbyGameInfo>) {
        horizontalsGamesContentUpdater?.updateGameList(games)
    }

}
