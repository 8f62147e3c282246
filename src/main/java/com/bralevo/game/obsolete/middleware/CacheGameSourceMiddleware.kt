/*
 * Records in the cached game source database, per technology, the flag from the settings map
 * supplied at construction, as one step of an obsolete-games middleware chain.
 */
package com.bralevo.game.obsolete.middleware

import android.content.Context
import com.bralevo.unified.commons.model.GameInfo.GameTechnology
import com.bralevo.unified.commons.model.GameTechnologySettingWrapper
import com.bralevo.unified.commons.realmdb.CachedGameSourceDatabase

class CacheGameSourceMiddleware(
    private val gameTechnologySettings: Map<String, GameTechnologySettingWrapper>,
    private val cachedGameSourceDatabase: CachedGameSourceDatabase
) : ObsoleteGamesMiddleware() {

    override suspend fun checkCurrent(technology: GameTechnology, context: Context) {
        // The flag passed to save is null when the map has no entry for this technology's value or
        // that entry has no setting.
        cachedGameSourceDatabase.save(technology, getUseDistributedSource(technology))
    }

    private fun getUseDistributedSource(technology: GameTechnology): Boolean? {
        return technology.getSettings(gameTechnologySettings)?.shouldDownloadGameFromNativeDistributed
    }
}
