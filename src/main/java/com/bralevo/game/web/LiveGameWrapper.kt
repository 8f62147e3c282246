/*
 * Describes live games. They report type "live" and support neither game updates nor demo mode.
 * When download info is filled the game is marked installed, and nothing from earlier builds is
 * listed for removal. Game starts are logged under live-specific analytics event names.
 */
package com.bralevo.game.web

import android.content.Context
import com.bralevo.game.GameWrapper
import com.bralevo.game.download.GameDownloadInfo
import com.bralevo.game.download.GameDownloadInfoProvider
import com.bralevo.game.download.GameState
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.analytics.SimpleTracker
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.LobbyGameInfo

class LiveGameWrapper(
	override val gameTechnology: GameInfo.GameTechnology = GameInfo.GameTechnology.LIVE
) : GameWrapper() {
	/**
	 * Both flags are stored constants, not getters, and are fixed at false.
	 */
	override val isSupportGameUpdates = false
	override val isDemoModeSupported = false

	override fun createDownloadInfo(context: Context, gameInfo: GameInfo): GameDownloadInfo {
		return GameDownloadInfoProvider.createGameDownloadInfo(gameInfo.id, gameInfo.gameTechnology,
				object : GameDownloadInfoProvider.DownloadInfoFiller() {
					// The installed package list is not consulted; the state is set to Installed
					// unconditionally.
					override fun fillImpl(gameDownloadInfo: GameDownloadInfo, installedPackageList: List<String>) {
						gameDownloadInfo.state = GameState.Installed
					}
				})
	}

	override val gameType: String
		get() = "live"

	override fun removeGamesFromPreviousBuilds(context: Context) = ArrayList<String>()

	override fun trackGameStartEvent(tracker: SimpleTracker, gameInfo: LobbyGameInfo, playForReal: Boolean) {
		// playForReal selects the real-money or for-fun event, and the game's name and id are
		// attached to it.
		val event = if (playForReal) "game_start_live_play_for_real" else "game_start_live_play_for_fun"
		tracker.sendEvent(Events.gameEvent(event, gameInfo.name, gameInfo.id))
	}

}
