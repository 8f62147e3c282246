/*
 * A content updater for a welcome screen that stores contentName but ignores incoming game lists.
 */
package com.bralevo.unified.main.lobby.gamefilters.contentupdate

import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.recycler.SectionableRecyclerAdapter

class WelcomeScreenContentUpdater(middle: MiddleLayer,
                                  adapter: SectionableRecyclerAdapter,
                                  val contentName: String) : BaseGamesContentUpdater(middle, adapter) {

    /**
     * The body is empty, so a game list passed to this call leaves the adapter as it was.
     */
    override fun updateGameList(games: List<LobbyGameInfo>) {

    }
}
