/*
 * Runs app self-update and game resource refresh checks, and drives an in-app update. checkUpdates
 * works on the IO dispatcher: it stores the current build number, asks the game layer to update
 * games whose configured version or resource path no longer matches, then runs the version check
 * and the obsolete-game checks. update() asks a lazily chosen delegate whether a newer version
 * exists and gets an update URL, which either opens a Play Store view intent or starts an APK
 * download. The download listener, wrappedUpdateFlow and clearDownload share updateStateFlow,
 * currentDownload and currentUpdateType, which are set only while a download is running.
 */
package com.bralevo.middle.update

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.bralevo.game.download.GameDownloadInfoProvider
import com.bralevo.game.dynamicload.DownloadableFile
import com.bralevo.game.dynamicload.ModuleResource
import com.bralevo.game.obsolete.ObsoleteGamesRepository
import com.bralevo.middle.Lobby
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.downloadmanager.DownloadItem
import com.bralevo.middle.downloadmanager.DownloadItemProvider
import com.bralevo.middle.downloadmanager.DownloadManager
import com.bralevo.middle.downloadmanager.DownloadService
import com.bralevo.middle.geturls.GetUrls
import com.bralevo.middle.update.cache.ImagesCacheManager
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.GameTechnologySetting
import com.bralevo.unified.commons.model.GameTechnologySettingWrapper
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.utils.coroutines.flowJust
import com.bralevo.unified.utils.coroutines.hasObservers
import com.bralevo.unified.utils.coroutines.onNext
import com.bralevo.utils.AppUtils
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class UpdateManagerImpl(private val context: Context, private val middleLayer: MiddleLayer, private val lobby: Lobby) :
    UpdateManager {
    companion object {
        const val DESTINATION_PATH_PREFIX = "Android/data/"
        const val DESTINATION_PATH_SUFFIX = "/files/"
        /**
         * Appended to a game technology key to form the settings key that holds the engine
         * resources version last acted on by checkGamesWereUpdated.
         */
        const val GAME_ENGINE_RESOURCES_VERSION = "_gameEngineResourcesVersion"
        /**
         * Settings key holding the build number recorded by the previous checkAppWasUpdated call.
         */
        const val CURRENT_APP_BUILD_NUMBER = "currentBuildNumber"

        /**
         * Used by createUpdateFlow together with the https prefix: URLs starting with either one
         * open the store instead of downloading an APK.
         */
        const val PLAY_STORE_URL_PREXIX_HTTP = "http://play.google.com/"
        const val PLAY_STORE_URL_PREXIX_HTTPS = "https://play.google.com/"
    }

    private val imagesCacheManager: ImagesCacheManager =
        ImagesCacheManager(middleLayer.settings, middleLayer.getUrls, lobby)

    /**
     * Lazy, so the repository is only built when checkUpdates first reaches the obsolete-game
     * checks.
     */
    private val obsoleteGamesRepository by lazy {
        ObsoleteGamesRepository(context, middleLayer, lobby)
    }

    /**
     * Filled once by getDelegate and reused for every later call.
     */
    private var mUpdateDelegate: UpdateDelegate? = null


    /**
     * Non-null only between apkDownloadUpdateFlow and clearDownload, so isUpdateActive and
     * update() use it to tell whether a download is in progress.
     */
    private var updateStateFlow: MutableStateFlow<UpdateEvent>? = null

    /**
     * Kept so the download end event can report the update type that started the download.
     */
    private var currentUpdateType: Int = 0

    /**
     * The listener compares ids against this item and ignores callbacks for any other download the
     * shared DownloadManager runs.
     */
    private var currentDownload: DownloadItem? = null

    private val downloadServiceListener: DownloadService.DownloadServiceListener =
        object : DownloadService.DownloadServiceListener {
            override fun stateChanged(downloadItem: DownloadItem) {
                if (currentDownload != null && currentDownload!!.id == downloadItem.id) {
                    when (downloadItem.state) {
                        DownloadItem.State.Non, DownloadItem.State.InQueue -> Unit
                        DownloadItem.State.Downloading -> updateStateFlow!! onNext UpdateEvent.downloadBeginEvent()
                        DownloadItem.State.Paused -> Unit
                        DownloadItem.State.Failed -> Unit
                        DownloadItem.State.Canceled -> Unit
                        DownloadItem.State.Downloaded -> {
                            // A Downloaded state with no files is treated as a failure: an
                            // IOException error event is emitted, and wrappedUpdateFlow rethrows
                            // it to collectors.
                            if (downloadItem.downloadedFiles.size > 0) {
                                notifyNext(UpdateEvent.downloadEndEvent(currentUpdateType))
                                // Installation runs only while hasObservers reports a collector;
                                // otherwise the item stays Downloaded, and the next subscription
                                // installs it through wrappedUpdateFlow's onSubscription.
                                if (updateStateFlow!!.hasObservers) {
                                    handleUpdateDownloaded(downloadItem)
                                }
                            } else {
                                notifyError(IOException())
                            }
                        }
                    }
                }
            }

            override fun onProgress(downloadItem: DownloadItem) {
                if (currentDownload != null && currentDownload!!.id == downloadItem.id) {
                    notifyNext(
                        UpdateEvent.downloadProgressEvent(
                            downloadItem.progressPercentage
                        )
                    )
                }
            }

            override fun onFailed(downloadItem: DownloadItem, e: Exception?) {
                if (currentDownload != null && currentDownload!!.id == downloadItem.id) {
                    // A failure without an exception emits no error event and only releases the
                    // download state.
                    if (e != null) {
                        notifyError(e)
                    }
                    finishDownload()
                }
            }
        }

    private fun apkDownloadUpdateFlow(updateType: Int, url: String): Flow<UpdateEvent> {
        // The file name is the URL's last path segment; for a URL ending in update.apk, the target
        // is filesDir/Android/data/<package name>/files/update.apk.
        val fileName = Uri.parse(url).lastPathSegment
        val destinationPath = DESTINATION_PATH_PREFIX + context.packageName + DESTINATION_PATH_SUFFIX + fileName
        val destinationFile = File(context.filesDir, destinationPath)
        currentUpdateType = updateType
        currentDownload = DownloadItemProvider.forSimpleUrl(url, destinationFile)
        // The download itself is not started here; it starts when wrappedUpdateFlow gets its first
        // subscriber.
        DownloadManager.get().addListener(downloadServiceListener)
        updateStateFlow = MutableStateFlow(UpdateEvent.EMPTY_EVENT)
        return wrappedUpdateFlow()
    }

    /**
     * Passes true so the delegate may throw when the check fails, unlike the background checks
     * that pass false.
     */
    override suspend fun checkAppVersion() = checkVersion(true)

    /**
     * Swaps the stored build number for the current one and reports whether they differed, so a
     * second call in the same build returns false.
     */
    override suspend fun checkAppWasUpdated(): Boolean = withContext(Dispatchers.IO) {
        val aboutInfo = middleLayer.settings.aboutInfo!!
        val lastBuildNumber: Long =
            middleLayer.settings.getCustomLong(CURRENT_APP_BUILD_NUMBER)
        val currentBuildNumber = aboutInfo.buildNumber
        middleLayer.settings.setCustomLong(
            CURRENT_APP_BUILD_NUMBER,
            currentBuildNumber
        )
        lastBuildNumber != currentBuildNumber
    }

    override suspend fun checkApplicationUpdate() {
        // The result is discarded; only the side effect of storing the build number matters here.
        checkAppWasUpdated()
        checkVersion(false)
    }

    /**
     * Picks the technologies flagged for native distributed download, maps each of their games'
     * installed resource path to the game, keeps the games whose path differs from the latest path
     * derived from their download info, and calls updateGames once per technology.
     */
    private fun checkGamesFromNativeDistributed() {

        val gameTechSettings =
            middleLayer.repository.configs.gameContent.gameTechnologiesSettings
        val downloadableNativeDistributedGames = mutableMapOf<String, GameTechnologySettingWrapper>()
        gameTechSettings.forEach { (gameTechnology, gameTechSettingWrapper) ->
            if (gameTechSettingWrapper.setting.shouldDownloadGameFromNativeDistributed) {
                downloadableNativeDistributedGames[gameTechnology] = gameTechSettingWrapper
            }
        }
        val downloadableGameTechnologies = downloadableNativeDistributedGames.keys

        val downloadableGames = middleLayer.gamesRepository.games.filter {
            downloadableGameTechnologies.contains(it.gameTechnology)
        }

        // Keyed by path, so when two games report the same path only the last one remains.
        val installedGameResources = downloadableGames.map {
            val gameTechnology =
                GameInfo.GameTechnology.fromString(it.gameTechnology)
            val path = middleLayer.logicalBundleRepository.getGameResourcePath(it.id, gameTechnology)
            path to it
        }.toMap()

        // Games whose installed resource path differs from the latest downloaded one
        val outdatedGames = installedGameResources.filter {
            val gameDownloadInfo = GameDownloadInfoProvider.getGameDownloadInfo(it.value.id)
            val downloadedFileName =
                gameDownloadInfo?.downloadFiles?.values
                    ?.filterIsInstance<DownloadableFile.Game>()
                    ?.firstOrNull()?.file?.name
            val latestGameInfo = if (downloadedFileName != null) {
                gameDownloadInfo
                    ?.getLastGameResourcePath(
                        it.value.gameTechnology,
                        ModuleResource.getGameVersion(
                            it.value.id,
                            GameInfo.GameTechnology.fromString(it.value.gameTechnology)
                        ) ?: "",
                        downloadedFileName

                    )
            } else {
                null
            }

            latestGameInfo?.let { latestGameInfoPath ->
                it.key != latestGameInfoPath
            } ?: false
        }.values.groupBy { it.gameTechnology }
        outdatedGames.forEach {
            middleLayer.gameLayer.updateGames(it.key, it.value)
        }
    }

    /**
     * For every technology that is not NULL and has a real setting, compares the configured
     * gamesVersion with the version stored under the technology key plus
     * GAME_ENGINE_RESOURCES_VERSION.
     */
    private fun checkGamesWereUpdated() {

        val settings = middleLayer.settings
        val repository = middleLayer.repository
        val gameLayer = middleLayer.gameLayer
        val gameTechSettings =
            repository.configs.gameContent.gameTechnologiesSettings
        gameTechSettings.filter { (gameTechnology, gameTechSettingWrapper) ->
            (GameInfo.GameTechnology.NULL.value != gameTechnology
                    && gameTechSettingWrapper.setting != GameTechnologySetting.NULL)
        }.forEach { (gameTechnology, gameTechSettingWrapper) ->
            val gameVersionKey = gameTechnology + GAME_ENGINE_RESOURCES_VERSION
            val lastVersion = settings.getCustomString(gameVersionKey)
            val currentVersion =
                gameTechSettingWrapper.setting.gamesVersion

            // The comparison ignores case, so a stored 1.3a and a configured 1.3A cause no update,
            // while a stored 1.2 against 1.3 updates the whole technology. A missing stored value
            // never equals a non-null version, so it always triggers an update. Technologies with
            // a null version or not marked downloadable are skipped.
            if (gameTechSettingWrapper.setting.isDownloadable && currentVersion != null && !currentVersion.equals(
                    lastVersion,
                    ignoreCase = true
                )
            ) {
                gameLayer.updateGames(gameTechnology)
                // Stored only after updateGames, so the same version triggers at most one update.
                settings.setCustomValue(gameVersionKey, currentVersion)
            }
        }
    }

    /**
     * Collects lobby games whose downloaded version differs from the unique version configured for
     * their game code. Codes with no lobby game, or games with no download info, are skipped.
     */
    private fun checkGamesWithUniqueGameVersion() {
        val repository = middleLayer.repository
        val gameLayer = middleLayer.gameLayer

        val gamesToUpdate = HashMap<String, MutableList<LobbyGameInfo>>()

        val gameTechSettings =
            repository.configs.gameContent.gameTechnologiesSettings
        gameTechSettings.filter { (_, gameTechSettingWrapper) ->
            gameTechSettingWrapper.setting.gamesUniqueVersion != null
        }.map { (_, gameTechSettingWrapper) ->
            gameTechSettingWrapper.setting.gamesUniqueVersion
        }.forEach { gameVersions ->

            gameVersions!!.forEach { gameVersion ->
                gameVersion.gameCodes.forEach { gameCode ->
                    middleLayer.lobbyRepository.getLobbyGame(gameCode)?.let { lobbyGameInfo ->
                        GameDownloadInfoProvider.getGameDownloadInfo(lobbyGameInfo.id)
                            ?.let { gameDownloadInfo ->

                                if (gameVersion.version != gameDownloadInfo.gameVersion) {
                                    gamesToUpdate.getOrPut(lobbyGameInfo.gameTechnology, { ArrayList() })
                                        .add(lobbyGameInfo)
                                }

                            }
                    }
                }
            }


        }

        gamesToUpdate.forEach { (gameTechnology, games) ->
            gameLayer.updateGames(gameTechnology, games)
        }
    }

    override suspend fun checkImagesCache() {
        imagesCacheManager.clearCacheIfNeeded()
    }

    /**
     * checkVersion runs after the game checks and can throw an update-available exception, in
     * which case the two obsolete-technology checks below it do not run.
     */
    override suspend fun checkUpdates(): Unit = withContext(Dispatchers.IO) {
        checkAppWasUpdated()
        checkGamesWereUpdated()
        checkGamesWithUniqueGameVersion()
        checkGamesFromNativeDistributed()

        checkVersion(false)
        obsoleteGamesRepository.checkGameTechnologyUpdates(GameInfo.GameTechnology.NGM)
        obsoleteGamesRepository.checkGameTechnologyUpdates(GameInfo.GameTechnology.GPAS)
    }

    /**
     * Requires an active download, because currentDownload is dereferenced with !!. Nulling
     * updateStateFlow makes isUpdateActive false and makes the next update() start from a fresh
     * version check.
     */
    private fun clearDownload() {
        DownloadItemProvider.cleanUp(currentDownload!!.id)
        DownloadManager.get().removeListener(downloadServiceListener)
        currentDownload = null
        updateStateFlow = null
    }

    /**
     * Play builds hand the whole check to the delegate. Otherwise an outdated version throws a
     * force or optional exception through updateException. The catch rethrows those exceptions,
     * because they are not GetUrlsException, and swallows only the empty-IMS-list and
     * no-connection errors.
     */
    private suspend fun checkVersion(throwsException: Boolean) {
        if (AppUtils.isGooglePlayBuild(context)) {
            getDelegate().checkGooglePlayVersion(throwsException)
            return
        }

        try {
            if (!getDelegate().isLatestVersion(throwsException)) {
                updateException()
            }
        } catch (e: Throwable) {
            if (e is GetUrls.GetUrlsException && (e.error == GetUrls.Error.IMS_LIST_IS_EMPTY || e.error == GetUrls.Error.NO_CONNECTION)) {
                // Version check is skipped without connection or IMS list
            } else {
                throw e
            }
        }

    }

    /**
     * Replaces any same-named file in the app's private files directory, copies the file in
     * 1024-byte chunks, then makes the copy readable by everyone and writable only by the owner
     * before returning it.
     */
    private fun copyFileToInternalMemory(file: File): File {
        context.deleteFile(file.name)
        try {
            FileInputStream(file).use { inputStream ->
                context.openFileOutput(file.name, Context.MODE_PRIVATE).use { fileOutputStream ->
                    var read: Int
                    val buf = ByteArray(1024)
                    while (inputStream.read(buf).also { read = it } > 0) {
                        fileOutputStream.write(buf, 0, read)
                    }
                    fileOutputStream.flush()
                }
            }
        } catch (e: IOException) {
            // Copy failures remove the partial file and are reported to the caller
            context.deleteFile(file.name)
            throw e
        }
        val res = File(context.filesDir, file.name)
        res.setReadable(true, false)
        res.setWritable(true, true)
        return res
    }

    /**
     * A null URL from the delegate becomes an empty string before routing.
     */
    private fun createUpdateFlow(updateType: Int): Flow<UpdateEvent> =
        flowJust { getDelegate().getUpdateUrl(updateType).orEmpty() }
            .flatMapConcat {
                if (it.startsWith(PLAY_STORE_URL_PREXIX_HTTP) || it.startsWith(
                        PLAY_STORE_URL_PREXIX_HTTPS
                    )
                ) {
                    playStoreUpdateFlow(it)
                } else {
                    apkDownloadUpdateFlow(updateType, it)
                }
            }

    private fun finishDownload() {
        DownloadManager.get().removeListener(downloadServiceListener)
        clearDownload()
    }

    /**
     * The delegate type is decided by whether singleAppConfig exists at the first call and is
     * cached after that, even if the config changes later.
     */
    private fun getDelegate(): UpdateDelegate {
        if (mUpdateDelegate == null) {
            mUpdateDelegate =
                if (middleLayer.repository.singleAppConfig != null)
                    SingleAppUpdateDelegate(middleLayer, context)
                else
                    UrlTemplatesUpdateDelegate(middleLayer, context)
        }

        return mUpdateDelegate!!
    }

    /**
     * Installs only the first file of the item. An IOException from copying or installing becomes
     * an error event, and the download state is released in every case.
     */
    private fun handleUpdateDownloaded(downloadItem: DownloadItem) {
        if (downloadItem.downloadedFiles.size > 0) {
            try {
                AndroidUtils.installApk(
                    copyFileToInternalMemory(downloadItem.files[0]),
                    context
                )
            } catch (e: IOException) {
                notifyError(e)
            }
        }
        finishDownload()
    }

    override fun isUpdateActive(): Boolean =
        updateStateFlow != null

    private fun notifyError(e: Throwable) {
        updateStateFlow?.let {
            it onNext UpdateEvent.errorEvent(e)
        }
    }

    private fun notifyNext(updateEvent: UpdateEvent) {
        updateStateFlow?.let {
            it onNext updateEvent
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity. The flow emits
     * a single EMPTY_EVENT after the store opens.
     */
    private fun playStoreUpdateFlow(url: String): Flow<UpdateEvent> =
        flowJust {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = Uri.parse(url)
            context.startActivity(intent)
            UpdateEvent.EMPTY_EVENT
        }

    /**
     * While a download is active, the caller reattaches to the existing state flow instead of
     * starting a second download. Otherwise a version check that throws on failure runs first, and
     * the resulting update type selects the flow.
     */
    override fun update(): Flow<UpdateEvent> {
        if (updateStateFlow != null) {
            return wrappedUpdateFlow()
        } else {
            return flowJust {
                if (getDelegate().isLatestVersion(true)) {
                    throw UpdateManager.NoUpdateAvailableException()
                } else {
                    getDelegate().updateType()
                }
            }.flatMapConcat { updateType -> createUpdateFlow(updateType) }
        }
    }


    /**
     * Never returns normally; it always throws one of the two update-available exceptions.
     */
    private suspend fun updateException() {
        // Update type 1 means a forced update
        if (getDelegate().updateType() == UpdateManager.UPDATE_TYPE_FORCE) {
            throw UpdateManager.ForceUpdateAvailableException()
        } else {
            throw UpdateManager.OptionalUpdateAvailableException()
        }
    }

    /**
     * On each new subscription, a download in Non, Paused, Failed or Canceled state is (re)started
     * and a Downloaded one is installed at once. InQueue and Downloading are left alone.
     * ErrorEvents are rethrown, so an error ends collection. Since a StateFlow never completes,
     * collection otherwise ends only through cancellation.
     */
    private fun wrappedUpdateFlow(): Flow<UpdateEvent> {
        return updateStateFlow!!.onSubscription {
                currentDownload?.let { downloadItem ->
                    when (downloadItem.state) {
                        DownloadItem.State.Non,
                        DownloadItem.State.Paused,
                        DownloadItem.State.Failed,
                        DownloadItem.State.Canceled -> {
                            DownloadManager.get().download(downloadItem)
                        }

                        DownloadItem.State.Downloaded -> handleUpdateDownloaded(
                            downloadItem
                        )

                        else -> Unit
                    }
                }
            }
            .map {
                when (it) {
                    is ErrorEvent -> throw it.throwable
                    else -> it
                }
            }
    }

}
