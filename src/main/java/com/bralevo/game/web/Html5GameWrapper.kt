/*
 * Describes HTML5 games to the shared game layer. Download info is built through the provider with
 * a filler that marks the game installed. No games from earlier builds are listed for removal, and
 * game starts are logged as separate real-money and for-fun events. The class is open so subtypes
 * can reuse this behaviour with another technology.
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

open class Html5GameWrapper(
	override val gameTechnology: GameInfo.GameTechnology = GameInfo.GameTechnology.NGM_HTML
) : GameWrapper() {
	/**
	 * Unlike the getter-backed flags, this is a writable var and starts false.
	 */
	override var isSupportGameUpdates: Boolean = false
	override val isDemoModeSupported: Boolean
		get() = true

	override fun createDownloadInfo(context: Context, gameInfo: GameInfo): GameDownloadInfo {
		return GameDownloadInfoProvider.createGameDownloadInfo(gameInfo.id, gameInfo.gameTechnology,
				object : GameDownloadInfoProvider.DownloadInfoFiller() {
					override fun fillImpl(gameDownloadInfo: GameDownloadInfo, installedPackageList: List<String>) {
						// The installed package list is ignored; every filled entry becomes
						// Installed.
						gameDownloadInfo.state = GameState.Installed
					}
				})
	}

	/**
	 * Returns a new empty list each call, so nothing is removed.
	 */
	override fun removeGamesFromPreviousBuilds(context: Context) = ArrayList<String>()

	override val gameType: String
		get() = "html"

	override fun trackGameStartEvent(tracker: SimpleTracker, gameInfo: LobbyGameInfo, playForReal: Boolean) {
		val event = if (playForReal) "game_start_html5_play_for_real" else "game_start_html5_play_for_fun"
		tracker.sendEvent(Events.gameEvent(event, gameInfo.name, gameInfo.id))
	}
}
