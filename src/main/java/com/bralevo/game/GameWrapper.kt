/*
 * Base class for one game technology that prepares game downloads, tracks and clears the installed
 * files, and launches games. Subclasses supply the technology, type and support flags, and the
 * shared code uses the technology to find folders and version data in ModuleResource.
 * createDownloadInfo and prepareForDownloading build a GameDownloadInfo and run a filler that
 * calls fillForDownload with this wrapper's envName and clientSkin. prepareResources stores the
 * parsed version file in ModuleResource.versions under this technology. startGame starts the local
 * web server first for updatable games, then passes control to MultipleGamesPlatform.
 */
package com.bralevo.game

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bralevo.game.download.GameDownloadInfo
import com.bralevo.game.download.GameDownloadInfoProvider
import com.bralevo.game.download.GameDownloadInfoProvider.DownloadInfoFiller
import com.bralevo.game.dynamicload.ModuleResource
import com.bralevo.game.dynamicload.Version
import com.bralevo.unified.commons.analytics.SimpleTracker
import com.bralevo.unified.commons.game.BingoLobbyNextGenNavigator
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.html.webserver.WebServer
import com.bralevo.unified.multiple.MultipleGamesPlatform
import com.bralevo.unified.utils.Logger

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class GameWrapper(val envName: String = "", val clientSkin: String = "") {

    abstract val gameTechnology: GameInfo.GameTechnology
    abstract val gameType: String
    abstract val isSupportGameUpdates: Boolean
    abstract val isDemoModeSupported: Boolean

    open fun createDownloadInfo(context: Context, gameInfo: GameInfo): GameDownloadInfo {
        val gameDownloadInfo =
            GameDownloadInfoProvider.createGameDownloadInfo(gameInfo.id, gameInfo.gameTechnology, getDownloadFiller(context))
        gameDownloadInfo.isNotRequiredFilesCanBeSkipped = true
        return gameDownloadInfo
    }

    fun fillForDownload(context: Context, downloadInfo: GameDownloadInfo, jenkinsBuildNumber: String, environmentName: String) {
        // With no ModuleResource entry for this id, nothing is set and zipSupport keeps its
        // previous value.
        ModuleResource.get(context, downloadInfo.id)?.let {
            downloadInfo.setDownloadFiles(it.getDownloadFilesMap(jenkinsBuildNumber, environmentName))
            downloadInfo.zipSupport = true
        }
    }

    fun getDownloadFiller(context: Context): DownloadInfoFiller {
        return object : DownloadInfoFiller() {
            override fun fillImpl(gameDownloadInfo: GameDownloadInfo, installedPackageList: List<String>) {
                // The installed package list is not used; envName and clientSkin fill the build
                // number and environment name parameters in that order.
                fillForDownload(context, gameDownloadInfo, envName, clientSkin)
            }
        }
    }

    /**
     * The folder depends only on the technology and the game id.
     */
    fun getDownloadedGameVersionDirectory(context: Context, gameInfo: GameInfo): File = ModuleResource.getVersionDir(context, gameTechnology, gameInfo.id)

    fun getDownloadedGamesDirectory(context: Context, gameInfo: GameInfo): File {
        return File(getDownloadedGameVersionDirectory(context, gameInfo), ModuleResource.getGamesSubfolder(gameTechnology))
    }

    suspend fun getDownloadedGamesIds(context: Context): List<String> {
        return withContext(Dispatchers.IO) {
            // Ids are the entry names inside each module's games subfolder, e.g. modules a with
            // games {x, y} and b with {z} give [x, y, z]; a name found in two modules appears
            // twice.
            val downloadedGames = mutableListOf<String>()
            (ModuleResource.getModulesDir(context, gameTechnology).listFiles() ?: emptyArray()).forEach { moduleDir ->
                // every module directory is expected to contain the games subfolder
                val gamesDir = (moduleDir?.listFiles() ?: emptyArray()).firstOrNull { it.name == ModuleResource.getGamesSubfolder(gameTechnology) } ?: return@forEach
                // list() returns null for an unreadable or missing games folder, so such a module
                // adds no ids; an entry without the games subfolder, such as a stray file, is
                // skipped above.
                downloadedGames.addAll(gamesDir.list() ?: emptyArray())
            }
            return@withContext downloadedGames
        }
    }

    /**
     * Creates the download info for the game and fills in its download files
     */
    open fun prepareForDownloading(context : Context, gameInfo: GameInfo){
        val downloadInfo = createDownloadInfo(context, gameInfo)
        Logger.d("$downloadInfo")
        getDownloadFiller(context).fill(downloadInfo)
    }


    /**
     * gettingResource maps a resource path to its text; with an empty config path the stored
     * version stays unchanged, and malformed JSON makes Gson throw.
     */
    open suspend fun prepareResources(gettingResource: suspend (String) -> String) {
        val resPath: String = ModuleResource.getConfigVersionFilePath(gameTechnology, envName, clientSkin)
        if (resPath.isNotEmpty()) {
            val jsonVersion = gettingResource(resPath)
            ModuleResource.versions.set(
                gameTechnology,
                Gson().fromJson(jsonVersion, object : TypeToken<Version>() {})
            )
        }
    }

    /**
     * Deletes depth first, children before their directory, because File.delete fails on a
     * non-empty directory; the results of delete are not checked, so leftovers stay silently.
     */
    fun remove(remDir : File){
        if(remDir.isFile){
            remDir.delete()
            return
        }

        remDir.listFiles()?.let { files ->
            if ((files.size) > 0){
                files.forEach {
                    remove(it)
                }
            }
        }
        remDir.delete()
    }

    open fun removeGamesFromPreviousBuilds(context: Context): List<String>{
        val modulesDir = ModuleResource.getModulesDir(context, gameTechnology)
        // Names are read before deletion so callers get the ids that were removed; every entry in
        // the modules folder goes, not only old builds.
        val downloadedGameIds = modulesDir.list().toMutableList()
        modulesDir.listFiles()!!.forEach { remove(it) }
        return downloadedGameIds
    }

    /**
     * Does nothing by default; a subclass overrides it to report a game start for its technology.
     */
    open fun trackGameStartEvent(tracker: SimpleTracker, gameInfo: LobbyGameInfo, isDemoMode: Boolean) {}

    fun startGame(activity : FragmentActivity, launchGameParams: LaunchGameParams){
        // a game that takes updates runs from its installed files, which the local web server serves
        if (isSupportGameUpdates) WebServer.start(activity.applicationContext, gameTechnology)
        MultipleGamesPlatform.startGame(activity, launchGameParams)
    }

    /**
     * Hands off to the bingo contract; unlike startGame it never starts the web server, whatever
     * isSupportGameUpdates says.
     */
    fun startNextGenBingoRoom(activity: FragmentActivity, launchGameParams: LaunchGameParams, bingoContract: BingoLobbyNextGenNavigator) {
        bingoContract.launchNextGenBingoRoom(activity, launchGameParams)
    }

}
