/*
 * Describes SGA games, which carry the NULL game technology by default. Demo mode is on, and
 * update support starts off but is a writable var. Download info is filled as installed, and no
 * games from earlier builds are listed for removal.
 */
package com.bralevo.game.web

import android.content.Context
import com.bralevo.game.GameWrapper
import com.bralevo.game.download.GameDownloadInfo
import com.bralevo.game.download.GameDownloadInfoProvider
import com.bralevo.game.download.GameState
import com.bralevo.unified.commons.model.GameInfo

class SGAGameWrapper(
	override val gameTechnology: GameInfo.GameTechnology = GameInfo.GameTechnology.NULL
) : GameWrapper() {
	override val isDemoModeSupported: Boolean
		get() = true

	override var isSupportGameUpdates: Boolean = false

	override fun createDownloadInfo(context: Context, gameInfo: GameInfo): GameDownloadInfo {
		return GameDownloadInfoProvider.createGameDownloadInfo(gameInfo.id, gameInfo.gameTechnology,
				object : GameDownloadInfoProvider.DownloadInfoFiller() {
					override fun fillImpl(gameDownloadInfo: GameDownloadInfo, installedPackageList: List<String>) {
						// The state is set regardless of installed packages.
						gameDownloadInfo.state = GameState.Installed
					}
				})
	}

	override val gameType = "sga"

	override fun removeGamesFromPreviousBuilds(context: Context) = ArrayList<String>()
}
