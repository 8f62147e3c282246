/*
 * Coordinates game downloads so that at most two games are active while the rest wait in a queue.
 * It also turns download-service callbacks into game states, progress events, errors and installs.
 * Each change to the active and queued deques is posted to one lazily started HandlerThread, so
 * those changes run one at a time in post order. A download starts through startDownload or
 * queueDownload, and callbacks come back through the listener. On a terminal state,
 * updateDownloadDeques frees the slot and startQueuedDownload pulls the next game. A finished zip
 * download is installed on an IO coroutine before the game is marked Installed.
 */
package com.bralevo.game.download

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import com.bralevo.game.GameLayer
import com.bralevo.game.GameWrapper
import com.bralevo.game.GameWrapperFactory
import com.bralevo.game.StateChangedEvent
import com.bralevo.game.obsolete.IObsoleteGamesService
import com.bralevo.middle.Lobby
import com.bralevo.middle.analytics.Analytics
import com.bralevo.middle.data.games.GamesRepository
import com.bralevo.middle.downloadmanager.DownloadItem
import com.bralevo.middle.downloadmanager.DownloadItemProvider
import com.bralevo.middle.downloadmanager.DownloadManager
import com.bralevo.middle.downloadmanager.DownloadService
import com.bralevo.middle.model.ObsoleteGame
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.GameTechnologySettingWrapper
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.commons.utils.AppPreferences
import com.bralevo.unified.multiple.MultipleGamesPlatform
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import com.bralevo.unified.utils.coroutines.onNext
import com.bralevo.unified.utils.coroutines.throttleLast
import java.io.File
import java.util.ArrayDeque
import java.util.Deque
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * Implements GameUpdateHelper.Delegate, so update requests reuse the same download, queue and
 * install paths as fresh downloads. The lobby is only used in init, to obtain the obsolete games
 * service.
 */
class GameDownloadHelper(private val context: Context, private val gamesRepository: GamesRepository, private val downloadManager: DownloadManager,
						 private val gamePackageManager: GamePackageManager, private val gamesStateFlow: MutableSharedFlow<StateChangedEvent>,
						 private val gamesErrorShardFlow: MutableSharedFlow<Throwable>, private val gameDownloadedFlow:MutableSharedFlow<LobbyGameInfo>, private val analytics: Analytics, lobby: Lobby) :
				 GameUpdateHelper.Delegate {
	/**
	 * Holds the progress events of every game. Callers get a per-game, throttled view through
	 * getGameDownloadProgressFlow.
	 */
	private val gamesProgressSharedFlow = MutableSharedFlow<GameLayer.ProgressEvent>()
	/**
	 * Set asynchronously by the lobby callback in init. While it is null, deleteGame skips the
	 * removal and runs its callback directly.
	 */
	private var obsoleteGamesService: IObsoleteGamesService? = null
	private val workerThread = WorkerThread()
	private val activeDownloadDeque: Deque<String>
	/**
	 * Ids waiting for a free slot. queueDownload adds to the tail and startQueuedDownload reads
	 * the tail, so the newest queued game is served first. A game paused with the last-in-queue
	 * flag goes to the head and is served after the others.
	 */
	private val queuedDownloadDeque: Deque<String>

	private val downloadServiceListener: DownloadService.DownloadServiceListener = object : DownloadService.DownloadServiceListener {
		// Frees the active slot and resets the state to Non, unless the game is in an update
		// state. That way a game being updated keeps its update state after a failure.
		override fun onFailed(downloadItem: DownloadItem, e: Exception?) {
			val gameId = DownloadItemProvider.gameIdForDownloadItem(downloadItem)
			val downloadInfo = GameDownloadInfoProvider.getGameDownloadInfo(gameId)

			updateDownloadDeques(GameState.Failed, gameId)

			if (downloadInfo != null) {
				if (!GameState.isUpdate(downloadInfo.state)) {
					downloadInfo.state = GameState.Non
					gamesStateFlow.onNext(StateChangedEvent(gameId, downloadInfo.state))
				}
			}
			
			// The exception is reported only when the failure carries one.
			e?.let { gamesErrorShardFlow.onNext(it) }
			// Sends the failure event with the game id filled into its placeholder.
			with(Events.just("game_failed_to_download")) {
				withPlaceholder("{gameId}", gameId)
				analytics.sendEvent(this)
			}
		}

		override fun onProgress(downloadItem: DownloadItem) {
			val gameId = DownloadItemProvider.gameIdForDownloadItem(downloadItem)
			val gameDownloadInfo = GameDownloadInfoProvider.getGameDownloadInfo(gameId)
			// Progress is only reported for games that the repository still knows.
			if (gameDownloadInfo != null && gamesRepository.getGame(gameId) != null) {
				// While an update is still being checked, the downloaded size is reported as zero.
				// For example, 5 MB of 20 MB is shown as 0 of 20 MB, so the percentage stays at 0.
				val progressEvent = if (gameDownloadInfo.state == GameState.CheckingUpdate) {
					GameLayer.ProgressEvent(gameId, 0, downloadItem.totalSize)
				} else {
					GameLayer.ProgressEvent(gameId, downloadItem.downloadedSize, downloadItem.totalSize)
				}
				gamesProgressSharedFlow.onNext(progressEvent)
				gameDownloadInfo.progress = progressEvent.percentageProgress
			}
		}

		override fun stateChanged(downloadItem: DownloadItem) {
			val gameId = DownloadItemProvider.gameIdForDownloadItem(downloadItem)
			val gameDownloadInfo = GameDownloadInfoProvider.getGameDownloadInfo(gameId)
			if (gameDownloadInfo != null) {
				val oldState = gameDownloadInfo.state
				val newState = downloadItem.state
				// Failed is handed to onFailed and the method returns, so the mapped state is not
				// applied a second time.
				if (newState == DownloadItem.State.Failed) {
					onFailed(downloadItem, downloadItem.exception)
					return
				} else if (newState == DownloadItem.State.Canceled) {
					gamesRepository.getGame(gameId)?.also { deleteGame(it) }
				}
				// The mapping gets both the old and the new state. When the result is Downloaded,
				// Failed or Non, the game's active slot is freed.
				var gameState = GameState.mapFromDownloadState(oldState, newState)
				updateDownloadDeques(gameState, gameId)
				val isUpdating = GameState.isUpdate(oldState)
				// For a fresh install, a zip-supported game becomes Installing and installModule
				// later sets Installed. Other games become Installed at once and are announced on
				// gameDownloadedFlow. For updates, the state is neither written nor emitted here.
				if (newState == DownloadItem.State.Downloaded) {
					gamesRepository.games.firstOrNull { it.id == gameId }?.let {
						DownloadItemProvider.updateLastDownloadData(it, GameWrapperFactory.getGameWrapper(it), context)
					}
					if (!isUpdating) {
						if (gameDownloadInfo.zipSupport) {
							installModule(gameDownloadInfo, downloadItem)
							gameState = GameState.Installing
						} else {
							gameState = GameState.Installed
							gameDownloadedFlow.onNext(gamesRepository.getLobbyGame(gameId)!!)
							cleanUpDownloadInfo(downloadItem.id)
						}
					}
				}
				if (!isUpdating) {
					gameDownloadInfo.state = gameState
					gamesStateFlow.onNext(StateChangedEvent(gameId, gameDownloadInfo.state))
				}
			}
		}
	}

	init {
		lobby.startObsoleteGamesService {
			obsoleteGamesService = it
		}

		queuedDownloadDeque = LinkedList()
		// The constructor argument is only an initial capacity. The limit of two is enforced by
		// the size checks in queueDownload and startDownload.
		activeDownloadDeque = ArrayDeque(MAX_GAME_DOWNLOAD_PARALLEL_COUNT)

		downloadManager.addListener(downloadServiceListener)
	}

	/**
	 * Removes the game from the queue and cancels its items. The active deque is not changed here;
	 * it is left to the listener's state callbacks.
	 */
	fun cancelDownload(gameInfo: GameInfo) {
		postToWorkerThread {
			queuedDownloadDeque.remove(gameInfo.id)
			val downloadItems = createDownloadItems(gameInfo)
			for (downloadItem in downloadItems) {
				downloadManager.cancelDownload(downloadItem)
			}
			deleteGame(gameInfo)
		}
	}

	private fun cleanUpAfterDeleting(gameInfo: GameInfo, gameDownloadInfo: GameDownloadInfo) {
		DownloadItemProvider.cleanUp(gameInfo.id)
		gameDownloadInfo.state = GameState.Non
		gamesStateFlow.onNext(StateChangedEvent(gameInfo.id, gameDownloadInfo.state))
	}

	private fun cleanUpDownloadInfo(downloadItemId: String) {
		DownloadItemProvider.cleanUp(downloadItemId)
	}

	private fun createDownloadItems(gameInfo: GameInfo): List<DownloadItem> {
		val gameWrapper = GameWrapperFactory.getGameWrapper(gameInfo)
		return DownloadItemProvider.forGame(gameInfo, gameWrapper, context)
	}

	/**
	 * Marks the game as Deleting and emits that state before any removal runs. On success only
	 * completableAction runs. On any throwable, the download data is cleared, the state is reset
	 * to Non, and the callback still runs.
	 */
	fun deleteGame(gameInfo: GameInfo, completableAction: (() -> Unit)? = null) {
		val gameWrapper = GameWrapperFactory.getGameWrapper(gameInfo)
		val gameDownloadInfo = gameWrapper.createDownloadInfo(context, gameInfo)
		gameDownloadInfo.state = GameState.Deleting
		gamesStateFlow.onNext(StateChangedEvent(gameInfo.id, gameDownloadInfo.state))
		ioScopeNonCancelable.launch {
			try {
				obsoleteGamesService?.removeGame(ObsoleteGame(gameInfo.id, GameInfo.GameTechnology.fromString(gameInfo.gameTechnology)), gameDownloadInfo.gameTechnology)
				completableAction?.invoke()
			} catch (e: Throwable) {
				cleanUpAfterDeleting(gameInfo, gameDownloadInfo)
				completableAction?.invoke()
			}
		}
	}

	override fun downloadGameUpdate(gameInfo: GameInfo) {
		startDownload(gameInfo)
	}

	/**
	 * Keeps events whose id matches, ignoring case. It passes on at most the latest event per 16
	 * ms window and drops events equal to the previous one.
	 */
	fun getGameDownloadProgressFlow(gameInfo: GameInfo): Flow<GameLayer.ProgressEvent> {
		return gamesProgressSharedFlow
				.filter { it.gameId.equals(gameInfo.id, ignoreCase = true) }
				.throttleLast(TimeUnit.MILLISECONDS.toMillis(16))
				.distinctUntilChanged()
	}

	/**
	 * Returns the cached total if it is positive. Otherwise it sums the sizes of the download
	 * files that have a non-empty key and a value, then stores the sum. For example, files of 30
	 * MB and 12 MB cache 42 MB. A sum of 0 is recalculated on the next call.
	 */
	suspend fun getGameSize(gameInfo: GameInfo): Long =
			withContext(Dispatchers.IO) {
				val gameWrapper = GameWrapperFactory.getGameWrapper(gameInfo)
				val gameDownloadInfo = gameWrapper.createDownloadInfo(context, gameInfo)
				var totalSize = gameDownloadInfo.totalSize
				if (totalSize <= 0L) {
					var calculatedSize = 0L
					for (entry in gameDownloadInfo.downloadFiles) {
						if (!entry.key.isNullOrEmpty() && entry.value != null) {
							calculatedSize += DownloadItemProvider.createDownloadFile(entry.key, entry.value).size
						}
					}
					gameDownloadInfo.totalSize = calculatedSize
					totalSize = calculatedSize
				}
				totalSize
			}

	override fun installGameUpdate(gameDownloadInfo: GameDownloadInfo, downloadItem: DownloadItem) {
		installModule(gameDownloadInfo, downloadItem)
	}

	/**
	 * Unpacks the downloaded zip files on an IO coroutine. If the state is no longer Installing
	 * when unpacking ends, the game is deleted instead of being marked Installed.
	 */
	private fun installModule(gameDownloadInfo: GameDownloadInfo, downloadItem: DownloadItem) {
		val zipFiles = downloadItem.files
		val gameId = DownloadItemProvider.gameIdForDownloadItem(downloadItem)
		ioScopeNonCancelable.launch {
			try {
				gamePackageManager.installPackages(gameId, zipFiles)
				if (gameDownloadInfo.state != GameState.Installing) {
					gamesRepository.getGame(gameId)?.let { deleteGame(it) }
				} else {
					gameDownloadInfo.gameVersion = MultipleGamesPlatform.lobby.getGameVersionById(gameId)
					gameDownloadInfo.state = GameState.Installed
					gameDownloadInfo.installationDate = System.currentTimeMillis()
					gamesStateFlow.emit(StateChangedEvent(gameId, gameDownloadInfo.state))
					gameDownloadedFlow.emit(gamesRepository.getLobbyGame(gameId)!!)
					cleanUpDownloadInfo(downloadItem.id)
				}
			} catch (e: Throwable) {
				// A cancellation is reported wrapped, naming the class it came from
				val error = if (e is CancellationException) {
					CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, e)
				} else {
					e
				}
				// Any failure resets the state to Non, reports the error, deletes the game's files
				// and clears its download data.
				gameDownloadInfo.state = GameState.Non
				gamesStateFlow.onNext(StateChangedEvent(gameId, gameDownloadInfo.state))
				gamesErrorShardFlow.onNext(error)
				gamesRepository.getGame(gameId)?.let { deleteGame(it) }
				cleanUpDownloadInfo(downloadItem.id)
			}
		}
	}

	/**
	 * Removes the version directory first, then tells the package manager, and only then emits
	 * Non.
	 */
	suspend fun onGameUninstalled(gameInfo: GameInfo) {
		val gameWrapper = GameWrapperFactory.getGameWrapper(gameInfo)
		val gameDownloadInfo = gameWrapper.createDownloadInfo(context, gameInfo)
		removeVersionDirectoryIfLastGame(gameWrapper, gameDownloadInfo, gameInfo)
		gamePackageManager.onGameUninstalled(gameInfo.id)
		cleanUpAfterDeleting(gameInfo, gameDownloadInfo)
	}

	/**
	 * Resets the download state of every game whose technology is downloadable.
	 */
	fun onStart(gameTechnologies: Map<String, GameTechnologySettingWrapper>) {
		// Games whose technology is missing from the map, or whose technology cannot be
		// downloaded, keep their stored state.
		for (gameInfo in gamesRepository.games) {
			val gameSettingWrapper = gameTechnologies[gameInfo.gameTechnology]
			if (gameSettingWrapper != null && gameSettingWrapper.setting.isDownloadable) {
				resetState(GameWrapperFactory.getGameWrapper(gameInfo).createDownloadInfo(context, gameInfo))
			}
		}
	}

	/**
	 * With isLastGameInQueue set, the game goes to the queue head and is resumed after the other
	 * queued games. Without it, the freed slot goes to the next queued game.
	 */
	fun pauseDownload(gameInfo: GameInfo?, isLastGameInQueue: Boolean) {
		postToWorkerThread {
			activeDownloadDeque.remove(gameInfo!!.id)
			if (isLastGameInQueue) {
				queuedDownloadDeque.offerFirst(gameInfo.id)
			}
			val downloadItems = createDownloadItems(gameInfo)
			for (downloadItem in downloadItems) {
				downloadManager.pauseDownload(downloadItem)
			}

			if (!isLastGameInQueue) {
				startQueuedDownload()
			}
		}
	}

	/**
	 * On first use, starts the thread and creates its Handler on the thread's looper. getLooper
	 * waits until the looper exists. Posted runnables then run in the order they were posted.
	 */
	private fun postToWorkerThread(runnable: Runnable) {
		if (!workerThread.isAlive) {
			workerThread.start()
			workerThread.prepare()
		}
		workerThread.post(runnable)
	}

	/**
	 * Ids that are already active or queued are ignored. A free slot starts every item of the game
	 * at once; otherwise the id waits at the queue tail.
	 */
	private fun queueDownload(gameInfo: GameInfo) {
		postToWorkerThread {
			val gameId = gameInfo.id
			if (activeDownloadDeque.contains(gameId) || queuedDownloadDeque.contains(gameId)) {

			} else if (activeDownloadDeque.size < MAX_GAME_DOWNLOAD_PARALLEL_COUNT) {
				val downloadItems = createDownloadItems(gameInfo)
				// One id is offered per game, so a game with several items occupies a single slot
				// of the active deque.
				activeDownloadDeque.offerLast(gameId)
				for (downloadItem in downloadItems) {
					downloadManager.download(downloadItem)
				}
			} else {
				queuedDownloadDeque.offerLast(gameId)
			}
		}
	}

	override fun queueGameUpdate(gameInfo: GameInfo) {
		queueDownload(gameInfo)
	}

	private suspend fun removeDirectory(file: File) {
		withContext(Dispatchers.IO) {
			AndroidUtils.removeDirectory(file)
		}
	}

	/**
	 * Builds the expected version directory of every repository game, using this game's wrapper.
	 * Any entry in the first directory's parent that is not on that list is deleted. For example,
	 * with v1, v2 and v3 present and games mapping to v1 and v2, v3 is removed. An empty
	 * repository removes nothing.
	 */
	private fun removeInvalidFiles(gameInfo: GameInfo) {
		val gameWrapper = GameWrapperFactory.getGameWrapper(gameInfo)
		val games = gamesRepository.games
		val validGamesDirectory = games.map { gameWrapper.getDownloadedGameVersionDirectory(context, it) }
		val parentDir = validGamesDirectory.firstOrNull()?.parentFile
		parentDir?.listFiles()?.forEach { file ->
			if (!validGamesDirectory.contains(file)) {
				ioScopeNonCancelable.launch {
					try {
						removeDirectory(file)
					} catch (e: Throwable) {
						// A failed removal is not propagated
					}
				}
			}
		}
	}

	/**
	 * Runs only when the games directory is empty or cannot be listed. It then clears each
	 * module's last-update and resource-path records for the current lobby version and deletes the
	 * version directory.
	 */
	private suspend fun removeVersionDirectoryIfLastGame(gameWrapper: GameWrapper,
														 gameDownloadInfo: GameDownloadInfo, gameInfo: GameInfo) {
		val gamesDirectory = gameWrapper.getDownloadedGamesDirectory(context, gameInfo)
		val gameVersionDirectory = gameWrapper.getDownloadedGameVersionDirectory(context, gameInfo)
		if (gamesDirectory.list().isNullOrEmpty()) {
			// Remove last update date and resource path for each module
			for (entry in gameDownloadInfo.downloadFiles) {
				gameDownloadInfo.removeLastUpdateDate(gameInfo.gameTechnology,
						MultipleGamesPlatform.lobby.getGameVersionById(gameInfo.id), entry.value.file.name)
				gameDownloadInfo.removeLastGameResourcePath(gameInfo.gameTechnology,
						MultipleGamesPlatform.lobby.getGameVersionById(gameInfo.id), entry.value.file.name)
			}
			removeDirectory(gameVersionDirectory)
		}
	}

	/**
	 * Applies the same rules to every dependency, recursively. Paused and unlisted states become
	 * Non. Interrupted update states return to CheckingUpdate. Installed and CheckingUpdate are
	 * kept.
	 */
	private fun resetState(gameDownloadInfo: GameDownloadInfo) {
		when (gameDownloadInfo.state) {
			GameState.Paused -> gameDownloadInfo.state = GameState.Non
			GameState.Updating, GameState.InstallingUpdate, GameState.WaitingForUpdate -> gameDownloadInfo.state = GameState.CheckingUpdate
			GameState.Installed, GameState.CheckingUpdate -> {

			}
			else -> gameDownloadInfo.state = GameState.Non
		}
		for (dependency in gameDownloadInfo.dependencies) {
			resetState(dependency)
		}
	}

	private fun showDebugUpdatedFiles(context: Context, gameInfo: GameInfo, downloadItems: List<DownloadItem>) {
		// Debug reporting of updated files is disabled
	}

	@SuppressLint("CheckResult")
	fun startDownload(gameInfo:GameInfo) {
		// Stores the game size in preferences separately from the download, and a failure here
		// does not block the download.
		ioScopeNonCancelable.launch {
			try {
				val appPreferences = AppPreferences.instance(context)
				appPreferences.putGameSize(gameInfo.id, getGameSize(gameInfo))
			} catch (e: Throwable) {
				// A failed size calculation does not stop the download
			}
		}
		postToWorkerThread {
			// An already active game is left alone.
			if (activeDownloadDeque.contains(gameInfo.id)) {

			} else if (activeDownloadDeque.size == MAX_GAME_DOWNLOAD_PARALLEL_COUNT) {
				// When both slots are taken, the game is queued at the head and marked Paused.
				// pauseDownload posts its own runnable, which runs after this one.
				pauseDownload(gameInfo, true)
				val gameDownloadInfo = GameDownloadInfoProvider.getGameDownloadInfo(gameInfo.id)
				gameDownloadInfo?.also { it.state = GameState.Paused }
				gamesStateFlow.onNext(StateChangedEvent(gameInfo.id, GameState.Paused))
			} else {
				// Clears stale version directories, moves the id from the queue to the head of the
				// active deque, then starts each item.
				removeInvalidFiles(gameInfo)
				queuedDownloadDeque.remove(gameInfo.id)
				activeDownloadDeque.offerFirst(gameInfo.id)
				val downloadItems = createDownloadItems(gameInfo)
				for (downloadItem in downloadItems) {
					downloadManager.download(downloadItem)
				}
			}
		}
	}

	private fun startQueuedDownload() {
		postToWorkerThread {
			// Reads the tail without removing it. startDownload removes the id from the queue once
			// it gets a slot.
			val gameId = queuedDownloadDeque.peekLast()
			if (gameId != null) {
				gamesRepository.getGame(gameId).apply {
					if (this != null) startDownload(this)
				}
			}
		}
	}

	private fun updateDownloadDeques(state: GameState, gameId: String) {
		when (state) {
			// Only these states free the game's slot and pull the next queued game. Every other
			// state leaves both deques unchanged.
			GameState.Downloaded, GameState.Failed, GameState.Non -> {
					postToWorkerThread {
						activeDownloadDeque.remove(gameId)
						startQueuedDownload()
					}
			}
			else -> return
		}
	}

	/**
	 * The handler is created by prepare after start. A post before prepare throws
	 * IllegalStateException.
	 */
	private class WorkerThread : HandlerThread("GameDownloadHelper.WorkerThread") {
		private var handler: Handler? = null
		fun post(task: Runnable) {
			if (handler == null) throw IllegalStateException("WorkerThread is not prepared")
			handler!!.post(task)
		}

		fun prepare() {
			handler = Handler(looper)
		}
	}

	companion object {
		const val FREE_SPACE_LIMIT_MULTIPLIER = 3
		/**
		 * Upper bound checked before a game enters the active deque.
		 */
		const val MAX_GAME_DOWNLOAD_PARALLEL_COUNT = 2
	}
}
