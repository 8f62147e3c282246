/*
 * Defines the game layer's contract: launching and switching games from an activity, downloading,
 * updating and removing game packages, tracking favorites, recently played and search, and reading
 * jackpots and live-table data. Download progress, state changes, finished downloads and download
 * errors are exposed as flows for observers to collect. The nested Helper turns analytics sources
 * into placeholder maps, and ProgressEvent holds one game's download progress with a percentage
 * derived from downloaded and total bytes.
 */
package com.bralevo.game

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.bralevo.game.download.GameState
import com.bralevo.middle.Lobby
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.jackpot.JackpotManager
import com.bralevo.middle.livecomponents.LiveComponentsManager
import com.bralevo.middle.livecomponents.models.TableInfo
import com.bralevo.middle.model.Category
import com.bralevo.middle.recentlyplayed.RecentlyPlayed
import com.bralevo.middle.search.Search
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.game.multiple.MultipleGamesManager
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.LobbyGameInfo
import kotlinx.coroutines.flow.Flow
import java.util.HashMap

interface GameLayer {

	var isInitialized: Boolean

	fun init(middle: MiddleLayer, lobby: Lobby)

	fun startGame(activity: FragmentActivity, params: LaunchGameParams)
	fun switchGame(activity: FragmentActivity, params: LaunchGameParams)

	suspend fun addFavorite(gameInfo: GameInfo)
	fun removeUnnecessaryGames()
	fun removeGame(game: GameInfo)
	fun buildGameBetPerLineString(betsPerLine: List<Long>?): String
	fun getGameState(gameInfo: GameInfo): GameState
	fun isGameDownloadable(gameInfo: GameInfo): Boolean
	fun downloadGame(gameInfo: GameInfo, force: Boolean)
	fun getGameInstallationDate(game: LobbyGameInfo): Long
	suspend fun getDownloadedGameSize(gameInfo: GameInfo): Long
	fun isGameInstalled(gameInfo: GameInfo): Boolean
	fun updateGame(gameInfo: GameInfo, force: Boolean)
	fun getGameDownloadingProgress(gameInfo: GameInfo): Int
	fun downloadGame(gameInfo: GameInfo)
	fun pauseDownload(gameInfo: GameInfo)
	fun cancelDownload(gameInfo: GameInfo)
	fun isGameInForeground(activity: FragmentActivity?, gameId: String?): Boolean
	val gameUpdatedByIdFlow: Flow<String>
	suspend fun gameUpdatedByIdNotify(gameId: String)
	val gameStateFlow: Flow<StateChangedEvent>
	fun getGameDownloadProgressFlow(gameInfo: GameInfo): Flow<ProgressEvent>
	val gameDownloadedFlow: Flow<LobbyGameInfo?>
	val gameDownloadErrorsFlow: Flow<Throwable>
	fun isDemoModeLoggedInSupported(gameInfo: GameInfo): Boolean
	fun isDemoModeSupported(gameInfo: GameInfo): Boolean
	suspend fun getInstantJackpotList(): List<JackpotManager.JackpotInfo>?
	fun getSimpleGameJackpotFlow(gameInfo: GameInfo): Flow<String>
	fun getLiveComponentsFlow(tableId: String): Flow<TableInfo>?
	fun updateGames(gameId: String, gameInfos: List<GameInfo>)
	fun updateGames(categoryId: String)
	suspend fun removeFavorite(gameInfo: GameInfo)
	fun isFavorite(gameInfo: GameInfo): Boolean
	fun getLobbyGames(category: Category): List<LobbyGameInfo>
	fun getCategory(categoryId: String): Category?
	val favorites: Flow<List<LobbyGameInfo>>
	val recentlyPlayed: RecentlyPlayed
	val gameManagement: GameManagement
	fun copyGamesFromAssets()
	suspend fun onGameUninstalled(gameInfo: GameInfo)

	val liveComponentsManager: LiveComponentsManager?

	fun setLiveComponentManager(manager: LiveComponentsManager)

	val search: Search

	fun subscribeTable(tableId: String): TableInfo?

	object Helper {

		/** Builds analytics placeholders, skipping empty source and blank game source. */
		fun analyticsParams(source:String="", gameSource:String): Map<String, String> =
			HashMap<String, String>().apply {
			// TextUtils.isEmpty only rejects an empty string, so a whitespace-only source such as
			// " " is still added, while a whitespace-only gameSource is dropped by isNotBlank
			// below; with both empty the map comes back empty.
			if (!TextUtils.isEmpty(source)) {
				put("{source}", source)
			}
			if (gameSource.isNotBlank()) {
				put("{game_source}", gameSource)
			}
		}

	}

	val gameSwitcher:GameSwitcher

	val multipleGamesManager: MultipleGamesManager

	/**
	 * The fields are mutable so one instance can be reused: update recomputes percentageProgress,
	 * whereas assigning downloaded or total directly leaves the percentage stale.
	 */
	class ProgressEvent(id: String, downloaded: Long, total: Long) {
		var gameId: String = id
		var downloaded: Long = 0
		var total: Long = 0
		var percentageProgress: Int = 0

		init {
			update(id, downloaded, total)
		}

		fun update(id: String, downloaded: Long, total: Long) {
			this.gameId = id
			this.downloaded = downloaded
			this.total = total
			// Integer division truncates, so 512 of 1024 gives 50 and 1023 of 1024 gives 99. A
			// total of 0 yields 0 instead of dividing by zero.
			percentageProgress = if (total == 0L) 0 else (100 * downloaded / total).toInt()
		}

		/**
		 * Mapping each character through uppercase then lowercase makes ids that differ only in
		 * case hash alike, matching equals; multiplying by the percentage makes every 0% event
		 * hash to 0.
		 */
		override fun hashCode(): Int {
			return gameId.map { it.uppercaseChar().lowercaseChar() }.hashCode() * percentageProgress
		}

		/**
		 * Equality ignores downloaded and total, so 500 of 1000 and 509 of 1000 for the same id
		 * are equal because both work out to 50%.
		 */
		override fun equals(other: Any?): Boolean {
			if (other is ProgressEvent) {
				return gameId.equals(other.gameId, ignoreCase = true)
					&& percentageProgress == other.percentageProgress
			}
			return false
		}
	}

}
