/*
 * Queues game update checks and starts updates one game at a time, in the order they were
 * requested. Three lists hold the queue, the ids whose check has finished and the ids whose check
 * failed. These lists are only touched from tasks posted to one worker thread, so no locking is
 * used. updateGame enqueues a game and hands it to the delegate. The download listener reacts when
 * a check ends by marking the id pending or failed, and processUpdateQueue then drains the queue
 * from the head. Starting an update first removes obsolete installed files on an IO coroutine,
 * then passes the game back to the delegate.
 */
package com.bralevo.game.download

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import com.bralevo.game.GameWrapperFactory
import com.bralevo.game.StateChangedEvent
import com.bralevo.middle.data.Repository
import com.bralevo.middle.data.games.GamesRepository
import com.bralevo.middle.downloadmanager.DownloadItem
import com.bralevo.middle.downloadmanager.DownloadItemProvider
import com.bralevo.middle.downloadmanager.DownloadManager
import com.bralevo.middle.downloadmanager.DownloadService
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.multiple.MultipleGamesPlatform
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.asyncIO
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import com.bralevo.unified.utils.coroutines.onNext
import com.bralevo.utils.Utils
import java.util.Arrays
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * downloadManager is not stored; it is only used by init to register the listener.
 */
class GameUpdateHelper(
    val context: Context,
    val repository: Repository,
    val gamesRepository: GamesRepository,
    downloadManager: DownloadManager,
    private val gamePackageManager: GamePackageManager,
    private val gamesStateFlow: MutableSharedFlow<StateChangedEvent>,
    private val delegate: Delegate,
) {

    /**
     * A HandlerThread whose handler is created by prepare. post throws until prepare has run, so
     * callers must start the thread and call prepare first.
     */
    private class WorkerThread : HandlerThread("GameUpdateHelper.WorkerThread") {

        private var handler: Handler? = null

        fun post(task: Runnable) {
            handler?.post(task) ?: throw IllegalStateException("WorkerThread is not prepared")
        }

        fun prepare() {
            // looper waits until the started thread has its Looper ready, so this must be called
            // after start.
            handler = Handler(looper)
        }
    }

    private val workerThread = WorkerThread()
    /**
     * FIFO of game ids awaiting an update. The head blocks later ids until its check is marked
     * pending or failed.
     */
    private val updateQueueList = LinkedList<String>()
    /**
     * Ids whose check reached WaitingForUpdate, added by stateChanged.
     */
    private val pendingList: MutableList<String> = LinkedList()
    /**
     * Ids whose check failed while in CheckingUpdate, added by onFailed.
     */
    private val failedList: MutableList<String> = LinkedList()

    /**
     * Returns installed files to uninstall before an update: those the update replaces, plus
     * locale-suffixed files for a language that is neither the current one nor the default.
     */
    private fun getObsoleteFileList(oldFiles: Set<String>, newFiles: List<String>): List<String> =
        mutableListOf<String>().apply {
            // A name in both sets is being replaced by the update, so the installed copy goes.
            newFiles.forEach { newFileName ->
                if (oldFiles.contains(newFileName)) {
                    add(newFileName)
                }
            }

            // gather all files for another locales
            val currentLocale: String = Utils.getLanguage(
                context,
                repository
            )

            val defaultLocale =
                repository.configs.licenseeSettings.language.defaultLanguage

            // Only suffixes that are ISO language codes count as locales, so a name like
            // level_boss.png is never removed here.
            val langFullName = Locale.getISOLanguages()
            val langList: MutableList<String> = Arrays.asList(*langFullName)

            Logger.d("GameUpdateHelper: oldFiles $oldFiles")
            Logger.d("GameUpdateHelper: newFiles $newFiles")

            oldFiles.forEach { oldFileName ->
                val start = oldFileName.lastIndexOf('_')
                val end = oldFileName.lastIndexOf('.')
                // name must have format {name}_{locale}.{extension}
                if (start != -1 && end != -1 && end - start - 1 > 0) {
                    val locale = oldFileName.substring(start + 1, end)
                    // With current locale en and default de, sounds_fr.zip is removed while
                    // sounds_en.zip and sounds_de.zip stay.
                    if (langList.contains(locale) && locale != currentLocale && locale != defaultLocale) {
                        add(oldFileName)
                    }
                }
            }
            Logger.d("GameUpdateHelper: getObsoleteFileList: $this")
        }

    private fun getGameDownloadInfo(gameInfo: GameInfo) =
        GameWrapperFactory.getGameWrapper(gameInfo).createDownloadInfo(context, gameInfo)

    fun onStart() {
        // Clearing runs on the worker so it is ordered after any tasks already posted.
        postToWorkerThread {
            updateQueueList.clear()
            pendingList.clear()
            failedList.clear()
        }
    }

    fun updateGame(gameInfo: GameInfo) {
        Logger.d("GameUpdateHelper.updateGame $gameInfo")
        postToWorkerThread {
            val gameId = gameInfo.id

            Logger.d("GameUpdateHelper.updateGame: $updateQueueList")
            // A game already queued is not requested again. If it is not the head, it moves to the
            // tail and processUpdateQueue checks whether the new head can already proceed.
            if (updateQueueList.contains(gameId)) {
                if (updateQueueList.peek() != gameId) {
                    updateQueueList.remove(gameId)
                    updateQueueList.offer(gameId)
                    processUpdateQueue()
                }
                return@postToWorkerThread
            }

            // The game is marked CheckingUpdate before entering the queue, so stateChanged and
            // onFailed treat its next download events as part of the check.
            GameWrapperFactory.getGameWrapper(gameInfo).let { wrapper ->
                wrapper.createDownloadInfo(context, gameInfo).state = GameState.CheckingUpdate
                wrapper.prepareForDownloading(context, gameInfo)
            }
            updateQueueList.add(gameId)
            // The check's outcome is read in downloadServiceListener, which watches for
            // CheckingUpdate turning into WaitingForUpdate.
            gamesRepository.getGame(gameId)?.let {
                delegate.queueGameUpdate(it)
            }
        }
    }

    /**
     * Runs on the caller's thread, not the worker. Only games of the given technology change. With
     * a known version, installed or update-phase games go to CheckingUpdate and other states are
     * kept. With no version the state becomes Non. Each change emits one StateChangedEvent.
     */
    fun updateGames(
        gameTechnology: String,
        gamesToUpdate: List<GameInfo> = gamesRepository.brandGames
    ) {
        gamesToUpdate.forEach { info ->
            if (info.gameTechnology == gameTechnology) {
                val gameDownloadInfo = getGameDownloadInfo(info)
                if (gameDownloadInfo.gameVersion != null) {
                    when (gameDownloadInfo.state) {
                        GameState.Installed,
                        GameState.CheckingUpdate,
                        GameState.WaitingForUpdate,
                        GameState.Updating,
                        GameState.InstallingUpdate,
                        GameState.Paused -> {
                            gameDownloadInfo.state = GameState.CheckingUpdate
                            gamesStateFlow.onNext(StateChangedEvent(info.id))
                        }
                        //ignore checking for update full installal games
                        else -> Unit
                    }

                } else {
                    gameDownloadInfo.state = GameState.Non
                    gamesStateFlow.onNext(StateChangedEvent(info.id))
                }
            }
        }
    }

    private fun postToWorkerThread(task: Runnable) {
        // Starts the worker on first use and prepares its handler before the first post.
        if (!workerThread.isAlive) {
            workerThread.start()
            workerThread.prepare()
        }
        workerThread.post(task)
    }

    private fun processUpdateQueue() {
        // Posted as its own task, so a call from a worker task runs after that task ends. Stops at
        // the first head that is neither pending nor failed, or when the queue is empty, since
        // peek then returns null, which neither list contains.
        postToWorkerThread {
            var processed: Boolean
            do {
                processed = false
                val gameId = updateQueueList.peek()

                val pending = pendingList.contains(gameId)
                val failed = failedList.contains(gameId)

                Logger.d("GameUpdateHelper.processUpdateQueue $updateQueueList")

                when {
                    // A pending head leaves both lists and its update starts; the loop then looks
                    // at the next head.
                    pending -> {
                        pendingList.remove(gameId)
                        updateQueueList.remove()
                        val gameInfo = gamesRepository.getGame(gameId!!)
                        startGameUpdate(gameInfo)
                        processed = true
                    }

                    failed -> {
                        // A failed head is dropped without starting an update.
                        failedList.remove(gameId)
                        updateQueueList.remove()
                        processed = true
                    }
                }
            } while (processed)
        }
    }

    /**
     * Prepares the game and, if it has download info, removes obsolete files on a non-cancelable
     * IO scope, then hands the game to the delegate. Any error is logged and the delegate is not
     * called.
     */
    private fun startGameUpdate(info: GameInfo?) {
        Logger.d("GameUpdateHelper.startGameUpdate ${info!!.id}")
        val wrapper = GameWrapperFactory.getGameWrapper(info)
        val gameId = info.id
        wrapper.prepareForDownloading(context, info)
        GameDownloadInfoProvider.getGameDownloadInfo(gameId)?.let { gameDownloadInfo ->
            ioScopeNonCancelable.launch {
                try {
                    // The new Job means this block is not a child of the launching coroutine's
                    // job.
                    withContext(Dispatchers.IO.plus(Job())) {
                        removeUpdatingFiles(gameDownloadInfo)
                    }
                    delegate.queueGameUpdate(info)
                } catch (ex: Throwable) {
                    if (ex is CancellationException) {
                        Logger.e("Cancellation of ${Thread.currentThread().stackTrace[2]}", ex)
                    }
                    Logger.e(ex)
                }
            }
        }
    }

    /**
     * Uninstalls in parallel every installed package that getObsoleteFileList selects against the
     * updatable download files. awaitAll returns once all finish and throws if any fails, which
     * startGameUpdate catches.
     */
    private suspend fun removeUpdatingFiles(gameDownloadInfo: GameDownloadInfo) {
        val game = gameDownloadInfo.id
        val workingDir =
            gamePackageManager.getInstalledPackages(
                gameId = game
            )
        val oldPackages: Set<String> = workingDir
        val updatingFiles: List<String> =
            gameDownloadInfo.downloadFiles.values.filter { it.updatable }
                .map { it.file.name }
                .toList()
        val removefiles = getObsoleteFileList(oldPackages, updatingFiles)
        val asyncIOs = ArrayList<Deferred<Unit>>()
        removefiles.forEach { file ->
            asyncIO { gamePackageManager.uninstallPackage(game, file) }
                .run { asyncIOs.add(this) }
        }
        asyncIOs.awaitAll()
    }

    private val downloadServiceListener = object : DownloadService.DownloadServiceListener {

        override fun stateChanged(item: DownloadItem) {
            val game = DownloadItemProvider.gameIdForDownloadItem(item)
            GameDownloadInfoProvider.getGameDownloadInfo(game)?.let { gameDownloadInfo ->
                if (!GameState.isUpdate(gameDownloadInfo.state)) return
                val downloadState: DownloadItem.State = item.state
                val gameState =
                    GameState.mapFromDownloadState(
                        gameDownloadInfo.state,
                        downloadState
                    )
                // Must be read before the state is overwritten below. It detects the check
                // completing: old state CheckingUpdate, mapped state WaitingForUpdate.
                val checked = gameDownloadInfo.state == GameState.CheckingUpdate &&
                    gameState == GameState.WaitingForUpdate
                if (downloadState == DownloadItem.State.Downloaded) {
                    gameDownloadInfo.gameVersion =
                        MultipleGamesPlatform.lobby.getGameVersionById(item.id)
                }
                gameDownloadInfo.state = gameState
                gamesStateFlow.onNext(StateChangedEvent(game))
                if (checked) {
                    // Only ids still in the queue are marked pending, and the lists stay confined
                    // to the worker thread.
                    postToWorkerThread {
                        if (updateQueueList.contains(game)) {
                            pendingList.add(game)
                            processUpdateQueue()
                        }
                    }
                }
            }
        }

        override fun onProgress(item: DownloadItem) {
        }

        override fun onFailed(item: DownloadItem, error: Exception?) {
            val game = DownloadItemProvider.gameIdForDownloadItem(item)
            Logger.w("GameUpdateHelper.onFailed: " + game + " - " + error!!.message)
            GameDownloadInfoProvider.getGameDownloadInfo(game)?.let { gameDownloadInfo ->
                val state = gameDownloadInfo.state
                if (!GameState.isUpdate(state)) return

                when (state) {
                    // A failed check marks the id failed so the queue drops it instead of blocking
                    // at the head.
                    GameState.CheckingUpdate -> {
                        // ignore failed update if fail in checking update status
                        postToWorkerThread {
                            failedList.add(game)
                            processUpdateQueue()
                        }
                    }

                    else -> {
                        // A failure in a later update phase sets the game back to CheckingUpdate
                        // and notifies observers; the queue is not touched.
                        gameDownloadInfo.state = GameState.CheckingUpdate
                        gamesStateFlow.onNext(StateChangedEvent(game))
                    }
                }
            }
        }
    }

    /**
     * Callbacks to the owner. queueGameUpdate is called both when a game enters the queue and
     * after file cleanup in startGameUpdate.
     */
    interface Delegate {
        fun queueGameUpdate(gameInfo: GameInfo)
        fun downloadGameUpdate(gameInfo: GameInfo)
        fun installGameUpdate(gameDownloadInfo: GameDownloadInfo, item: DownloadItem)
    }

    init {
        // init runs after the property initializers above it, so downloadServiceListener is
        // already set when it is registered.
        downloadManager.addListener(downloadServiceListener)
    }
}
