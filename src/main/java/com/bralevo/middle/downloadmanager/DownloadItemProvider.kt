package com.bralevo.middle.downloadmanager

import android.content.Context
import com.bralevo.game.GameWrapper
import com.bralevo.game.GameWrapperFactory
import com.bralevo.game.download.GameDownloadInfo
import com.bralevo.game.download.GameState
import com.bralevo.game.dynamicload.DownloadableFile
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.multiple.MultipleGamesPlatform
import java.io.File
import okhttp3.OkHttpClient

/**
 * Singleton to manage DownloadItems
 */
object DownloadItemProvider {

    /**
     * Keyed by game id or by URL hash, so a repeated request returns the same DownloadItem
     * instance.
     */
    private val map = HashMap<String, DownloadItem>()
    private var okHttpClient: OkHttpClient? = null

    private var logicalBundleRepository: LogicalBundleRepository? = null

    /**
     * Add [DownloadItem]s for dependencies of provided [gameDownloadInfo]
     */
    private fun addDependencies(list: MutableList<DownloadItem>, gameDownloadInfo: GameDownloadInfo) {
        for (downloadableInfo in gameDownloadInfo.dependencies) {
            val state = downloadableInfo.state
            // Dependencies already downloading, installing or installed are skipped along with
            // their whole subtree.
            if (state != GameState.Downloading &&
                    state != GameState.Installed &&
                    state != GameState.Installing) {
                list.add(getDownloadItemFromGameDownloadInfo(downloadableInfo))
                // Recursion walks the dependency tree depth-first, so a dependency shared by
                // several branches is added once per branch.
                addDependencies(list, downloadableInfo)
            }
        }
    }

    /**
     * Method to remove chosen [DownloadItem] from download item storage
     *
     * @param downloadId - downloadable to be cleaned
     */
    fun cleanUp(downloadId: String) {
        map.remove(downloadId)
    }

    /**
     * Creating [DownloadFile] by [key] and destination [File]
     */
    @JvmStatic
    fun createDownloadFile(key: String, file: DownloadableFile): DownloadFile {
        if (file is DownloadableFile.Content) {
            return DownloadFileWithContent(
                key,
                file.fileContent,
                file.file
            )
        }

        if (file is DownloadableFile.Game && file.shouldUseDistributedSource) {
            // setOkHttpClient must have been called first, otherwise this throws.
            return DownloadGameFile(key, logicalBundleRepository, file, okHttpClient!!)
        }

        return createDownloadFileByFile(key, file.file)
    }

    /**
     * Creating simple downloadable file that just download file from given [url]
     */
    @JvmStatic
    private fun createDownloadFileByFile(url: String, destination: File) =
            DownloadFileByUrl(
                url,
                destination,
                okHttpClient!!
            )

    /**
     * Id of the game download is the id of its download info
     */
    @JvmStatic
    private fun createIdForGame(info: GameDownloadInfo) = info.id

    /**
     * Create unique id from provided url
     */
    @JvmStatic
    private fun createIdForUrl(url: String) = url.hashCode().toString()

    /**
     * Method to retrieve [DownloadItem] for given [GameInfo] using [GameWrapper]
     * and environment [Context]
     * Returns main game downloadable and all its dependencies as a list
     *
     * @param gameInfo object with data of view
     * @param gameWrapper wrapper for current game
     * @param context - environment context
     *
     * @return list of [DownloadItem] for given view
     */
    fun forGame(gameInfo: GameInfo,
                gameWrapper: GameWrapper,
                context: Context): List<DownloadItem> {
        val gameDownloadInfo = gameWrapper.createDownloadInfo(context, gameInfo)
        val list = ArrayList<DownloadItem>()
        val downloadItem = getDownloadItemFromGameDownloadInfo(gameDownloadInfo)
        // Only the main game item carries this flag; dependency items keep their default.
        downloadItem.isCleanUpWillBeHandledByClient = gameDownloadInfo.isNotRequiredFilesCanBeSkipped
        list.add(downloadItem)
        addDependencies(list, gameDownloadInfo)
        return list
    }

    /**
     * Creating [DownloadItem] from simple url request that just download file into [File]
     */
    fun forSimpleUrl(url: String, destination: File): DownloadItem {
        val downloadId = createIdForUrl(url)
        if (map.containsKey(downloadId)) {
            return map[downloadId]!!
        }
        val downloadItem = DownloadItem(downloadId, createDownloadFileByFile(url, destination))
        map[downloadId] = downloadItem
        return downloadItem
    }

    /**
     * Method to retrieve content id by [DownloadItem]
     */
    @JvmStatic
    fun gameIdForDownloadItem(downloadItem: DownloadItem): String {
        return downloadItem.id
    }

    /**
     * Method to create [DownloadItem] for given download info
     */
    fun getDownloadItemFromGameDownloadInfo(gameDownloadInfo: GameDownloadInfo): DownloadItem {
        // The map is copied so the loop is not affected by changes to the info's own map.
        val files = HashMap<String, DownloadableFile>(gameDownloadInfo.downloadFiles)
        val downloadFiles = ArrayList<DownloadFile>()
        for ((url, file) in files) {
            val downloadFile = createDownloadFile(url, file)
            // For URL files this performs a blocking HEAD request, so this method should not run
            // on the main thread.
            val lastUpdateDate = downloadFile.lastUpdate
            val lastAppUpdateDate = MultipleGamesPlatform.lobby.getGameVersionById(gameDownloadInfo.id)
            // Throws if the lobby has no technology for this game id.
            val gameTechnology = MultipleGamesPlatform.lobby.getGameTechnology(gameDownloadInfo.id)!!.value
            val fileName: String = file.file.getName()
            // when file available to update
            if (lastUpdateDate > gameDownloadInfo.getLastUpdateDate(gameTechnology, lastAppUpdateDate, fileName)) {
                downloadFiles.add(downloadFile)
            }
        }
        val downloadId = createIdForGame(gameDownloadInfo)
        // An existing item keeps its identity and state, with only its file list replaced.
        return map[downloadId]?.apply {
            this.downloadFiles = downloadFiles
        } ?: DownloadItem(downloadId, downloadFiles).apply {
            map[downloadId] = this
        }
    }

    fun setLogicalBundleRepository(logicalBundleRepository: LogicalBundleRepository) {
        this.logicalBundleRepository = logicalBundleRepository
    }

    fun setOkHttpClient(client: OkHttpClient) {
        this.okHttpClient = client
    }

    /**
     * Updating stored data for given [GameInfo] and [GameWrapper] in [Context]
     */
    fun updateLastDownloadData(gameInfo: GameInfo,
                               gameWrapper: GameWrapper,
                               context: Context) {
        val gameDownloadInfo = gameWrapper.createDownloadInfo(context, gameInfo)
        val downloadables = gameDownloadInfo.downloadFiles
        for ((url, file) in downloadables) {
            val downloadFile = createDownloadFile(url, file)
            val lastAppUpdateDate = MultipleGamesPlatform.lobby.getGameVersionById(gameDownloadInfo.id)
            val gameTechnology = MultipleGamesPlatform.lobby.getGameTechnology(gameDownloadInfo.id)!!.value
            // Only updatable files record a new date, and only when it moves forward.
            if (file.updatable) {
                val lastLocalDataUpdate = downloadFile.lastUpdate
                val fileName: String = file.file.getName()
                if (lastLocalDataUpdate > gameDownloadInfo.getLastUpdateDate(gameTechnology, lastAppUpdateDate, fileName)) {
                    gameDownloadInfo.setLastUpdateDate(gameTechnology, lastAppUpdateDate, fileName, lastLocalDataUpdate)
                }
            }
            // The resource path is stored for every distributed-source file, whether or not it is
            // updatable.
            if (downloadFile is DownloadGameFile) {
                gameDownloadInfo.setLastGameResourcePath(
                    gameTechnology,
                    lastAppUpdateDate,
                    file.file.getName(),
                    downloadFile.gamePathFromLogicalBundle
                )
            }
        }
    }

    /**
     * Method to remove [DownloadItem] of given [GameInfo] from local storage
     */
    fun cleanUp(gameInfo: GameInfo, context: Context) {
        val gameDownloadInfo = GameWrapperFactory.getGameWrapper(gameInfo).createDownloadInfo(context, gameInfo)
        val id = createIdForGame(gameDownloadInfo)
        map.remove(id)
    }
}
