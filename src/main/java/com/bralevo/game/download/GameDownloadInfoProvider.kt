/*
 * Keeps a process-wide cache of GameDownloadInfo objects keyed by id, and passes each new one the
 * context given to `init`, so `init` must run first. `createGameDownloadInfo` builds and fills an
 * info only on the first request for an id. `reset` empties the cache but leaves the stored
 * preferences as they are.
 */
package com.bralevo.game.download

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
object GameDownloadInfoProvider {

    private val gameDownloadInfoMap: MutableMap<String, GameDownloadInfo> = HashMap()
    private var context: Context? = null

    fun createGameDownloadInfo(id: String, gameTechnology: String, filler: DownloadInfoFiller): GameDownloadInfo {
        // The cache key is the id alone, so a later call with another technology or filler gets
        // the earlier info back, unchanged.
        if (!gameDownloadInfoMap.containsKey(id) || gameDownloadInfoMap[id] == null) {
            val gameDownloadInfo = GameDownloadInfo(context, id, gameTechnology)
            // The info is filled before it is stored, so if `fillImpl` throws, nothing is cached.
            filler.fill(gameDownloadInfo)
            gameDownloadInfoMap[id] = gameDownloadInfo
            return gameDownloadInfo
        }
        return gameDownloadInfoMap[id]!!
    }

    fun getGameDownloadInfo(id: String): GameDownloadInfo? = gameDownloadInfoMap[id]

    fun init(context: Context?) {
        GameDownloadInfoProvider.context = context
    }

    fun reset() {
        gameDownloadInfoMap.clear()
    }

    abstract class DownloadInfoFiller {

        @JvmOverloads
        fun fill(gameDownloadInfo: GameDownloadInfo, installedPackageList: MutableList<String> = mutableListOf()) {
            gameDownloadInfo.insideFiller = true
            fillImpl(gameDownloadInfo, installedPackageList)
            gameDownloadInfo.insideFiller = false
        }

        abstract fun fillImpl(gameDownloadInfo: GameDownloadInfo, installedPackageList: List<String>)
    }

}
