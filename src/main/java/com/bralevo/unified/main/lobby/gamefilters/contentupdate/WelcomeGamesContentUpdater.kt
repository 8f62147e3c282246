/*
 * Ignores the games it is given and only runs the refresh callback, so the UI owner rebuilds the
 * welcome content.
 */
package com.bralevo.unified.main.lobby.gamefilters.contentupdate

import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.recycler.SectionableRecyclerAdapter

/**
 * Updates its list of games changing data inside of [WelcomeSection]
 */
class WelcomeGamesContentUpdater(
    middle: MiddleLayer,
    adapter: SectionableRecyclerAdapter,
    private val onRefreshUi : () -> Unit
) : GamesContentUpdaterWithHorizontals(middle, adapter, null) {
	override fun updateGameList(games: List<LobbyGameInfo>) {
		onRefreshUi()
	}
}
