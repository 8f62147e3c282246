/*
 * Picks and runs, per game technology, the middleware chain that cleans up local game files before
 * the obsolete-games service starts. checkGameTechnologyUpdates reads the technology's settings
 * and compares the download source stored in cachedGameSourceDatabase with the current one. It
 * then hands both flags to the NGM or GPAS builder, which chooses a chain by source change first,
 * then by version mismatch. The chosen chain's check runs with the context. Middleware instances
 * are shared fields, except SaveObsoleteGamesMiddleware, which each builder creates anew.
 */
package com.bralevo.game.obsolete

import android.content.Context
import com.bralevo.game.obsolete.middleware.CacheGameSourceMiddleware
import com.bralevo.game.obsolete.middleware.ObsoleteGamesMiddleware
import com.bralevo.game.obsolete.middleware.RemoveFileMiddleware
import com.bralevo.game.obsolete.middleware.RemoveOldGLUMiddleware
import com.bralevo.game.obsolete.middleware.RenameVersionDirectoryMiddleware
import com.bralevo.game.obsolete.middleware.SaveObsoleteGamesMiddleware
import com.bralevo.game.obsolete.middleware.StartObsoleteGamesServiceMiddleware
import com.bralevo.game.obsolete.middleware.getConfigGameTechnologyVersion
import com.bralevo.game.obsolete.middleware.getLocalGameTechnologyVersion
import com.bralevo.game.obsolete.middleware.getSettings
import com.bralevo.middle.Lobby
import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.realmdb.CachedGameSourceDatabase
import com.bralevo.unified.commons.realmdb.ObsoleteGamesDatabase
import kotlinx.coroutines.coroutineScope

/**
 * ObsoleteGamesRepository checks whether the games of a game technology need an update
 * and runs the chain of middlewares matching the download source and version state.
 */
class ObsoleteGamesRepository(
    private val context: Context,
    middleLayer: MiddleLayer,
    lobby: Lobby
) {
    /**
     * Read once when the repository is built; every middleware below and both version comparisons
     * use this same reference.
     */
    private val gameTechnologySettings = middleLayer.repository.configs
        .gameContent.gameTechnologiesSettings

    private val obsoleteGamesDatabase: ObsoleteGamesDatabase = middleLayer.obsoleteGamesDatabase
    private val cachedGameSourceDatabase: CachedGameSourceDatabase = middleLayer.cachedGameSourceDatabase

    private val renameVersionDirectoryMiddleware =
        RenameVersionDirectoryMiddleware(gameTechnologySettings)

    /**
     * The three removers differ only by the name passed in: the platforms one appears only in NGM
     * chains, while the brands and config.json ones appear only in GPAS chains.
     */
    private val removePlatformsDirectoryMiddleware = RemoveFileMiddleware("platforms")
    private val removeBrandsDirectoryMiddleware = RemoveFileMiddleware("brands")
    private val removeConfigJsonFileMiddleware = RemoveFileMiddleware("config.json")
    private val removeOldGLUMiddleware = RemoveOldGLUMiddleware(gameTechnologySettings)

    private val startObsoleteGamesServiceMiddleware = StartObsoleteGamesServiceMiddleware(lobby)

    private val cacheGameSourceMiddleware =
        CacheGameSourceMiddleware(gameTechnologySettings, cachedGameSourceDatabase)

    /**
     * When getSettings yields null, nothing runs: no chain, no service start, and no source record
     * is saved.
     */
    suspend fun checkGameTechnologyUpdates(gameTechnology: GameInfo.GameTechnology): Unit = coroutineScope {
        val settings = gameTechnology.getSettings(gameTechnologySettings)
            ?: return@coroutineScope
        val isGameDirectDownload = settings.shouldDownloadGameFromNativeDistributed
        // Holds the source remembered from an earlier run. On a first run it equals the current
        // source, so the source-change branch cannot be taken.
        val isGameCachedDownload = getCacheUseDistributedSource(gameTechnology, isGameDirectDownload)

        // Only NGM gets its own chain; every other technology goes to the GPAS builder, whose
        // version check compares the GPAS versions.
        val obsoleteGamesMiddleware = when (gameTechnology) {
            GameInfo.GameTechnology.NGM -> getNGMObosoleteGamesMiddleware(isGameCachedDownload, isGameDirectDownload)
            else -> getGPASObosoleteGamesMiddleware(isGameCachedDownload, isGameDirectDownload)
        }
        obsoleteGamesMiddleware.check(gameTechnology, context)
    }

    /**
     * Returns the stored useDistributedSource if a record exists. Otherwise it saves the current
     * source and returns it. Example: stored true and settings now false gives true, which differs
     * from directDownload and selects the source-change chain.
     */
    suspend fun getCacheUseDistributedSource(gameTechnology: GameInfo.GameTechnology, isGameDirectDownload: Boolean): Boolean {
        val cachedGameSource = cachedGameSourceDatabase[gameTechnology]
        return if (cachedGameSource != null) {
            cachedGameSource.useDistributedSource
        } else {
            // first run for this technology: remember the current download source
            cachedGameSourceDatabase.save(gameTechnology, isGameDirectDownload)
            isGameDirectDownload
        }
    }

    fun getGPASObosoleteGamesMiddleware(cachedDownload: Boolean, directDownload: Boolean): ObsoleteGamesMiddleware {
        return when {
            // The source change is checked before the version, so a switched source takes the
            // longer chain even when versions match. Only this chain appends
            // cacheGameSourceMiddleware, built on the database that getCacheUseDistributedSource
            // reads.
            cachedDownload != directDownload -> ObsoleteGamesMiddleware.link(
                renameVersionDirectoryMiddleware,
                removeBrandsDirectoryMiddleware,
                removeConfigJsonFileMiddleware,
                removeOldGLUMiddleware,
                SaveObsoleteGamesMiddleware(obsoleteGamesDatabase),
                startObsoleteGamesServiceMiddleware,
                cacheGameSourceMiddleware
            )
            // Reached only when the source is unchanged. The full cleanup runs when the local
            // version differs from the configured one; otherwise the last branch only starts the
            // service.
            GameInfo.GameTechnology.GPAS.getLocalGameTechnologyVersion(context) != GameInfo.GameTechnology.GPAS.getConfigGameTechnologyVersion(gameTechnologySettings) -> ObsoleteGamesMiddleware.link(
                renameVersionDirectoryMiddleware,
                removeBrandsDirectoryMiddleware,
                removeConfigJsonFileMiddleware,
                removeOldGLUMiddleware,
                SaveObsoleteGamesMiddleware(obsoleteGamesDatabase),
                startObsoleteGamesServiceMiddleware
            )
            else -> ObsoleteGamesMiddleware.link(startObsoleteGamesServiceMiddleware)
        }
    }

    fun getNGMObosoleteGamesMiddleware(cachedDownload: Boolean, directDownload: Boolean): ObsoleteGamesMiddleware {
        return when {
            // Same branch order as the GPAS builder, but the cleanup removes the platforms entry
            // instead of brands, config.json and the old GLU.
            cachedDownload != directDownload -> ObsoleteGamesMiddleware.link(
                renameVersionDirectoryMiddleware,
                removePlatformsDirectoryMiddleware,
                SaveObsoleteGamesMiddleware(obsoleteGamesDatabase),
                startObsoleteGamesServiceMiddleware,
                cacheGameSourceMiddleware
            )
            // Compares the local and configured NGM versions. A mismatch runs the cleanup without
            // caching the source; otherwise only the service starts.
            GameInfo.GameTechnology.NGM.getLocalGameTechnologyVersion(context) != GameInfo.GameTechnology.NGM.getConfigGameTechnologyVersion(gameTechnologySettings) -> ObsoleteGamesMiddleware.link(
                renameVersionDirectoryMiddleware,
                removePlatformsDirectoryMiddleware,
                SaveObsoleteGamesMiddleware(obsoleteGamesDatabase),
                startObsoleteGamesServiceMiddleware
            )
            else -> ObsoleteGamesMiddleware.link(startObsoleteGamesServiceMiddleware)
        }
    }
}
