/*
 * Saves every directory returned by getGamesDirectories to the obsolete-games database, each as a
 * pair of the directory name and this technology.
 */
package com.bralevo.game.obsolete.middleware

import android.content.Context
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.realmdb.ObsoleteGamesDatabase
import java.io.File

class SaveObsoleteGamesMiddleware(
    private val obsoleteGamesDatabase: ObsoleteGamesDatabase
) : ObsoleteGamesMiddleware() {

    override suspend fun checkCurrent(technology: GameInfo.GameTechnology, context: Context) {
        // A null directory list becomes empty, so add is still called, with an empty list.
        val gamesDirectories: List<File> = technology.getGamesDirectories(context) ?: emptyList()
        val obsoleteGames: List<Pair<String, GameInfo.GameTechnology>> = gamesDirectories
            .map { it.name to technology }
        obsoleteGamesDatabase.add(obsoleteGames)
    }

}
