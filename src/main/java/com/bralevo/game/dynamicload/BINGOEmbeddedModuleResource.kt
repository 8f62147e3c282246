/*
 * Describes the download for a BINGO_SLOTS game: one entry that maps the provider's game URL to
 * "<version dir>/<games subfolder>/<gameId>.zip", marked as not updatable. The brand, clientSkin
 * and serverUrl parameters are not read.
 */
package com.bralevo.game.dynamicload

import android.content.Context
import com.bralevo.game.dynamicload.DownloadableFile.Default
import com.bralevo.unified.commons.model.GameInfo.GameTechnology
import java.io.File

class BINGOEmbeddedModuleResource(gameId: String, context: Context, private val externalGameId: String, gameSourceProvider: GameSourceProvider) : ModuleResource(gameId, context, gameSourceProvider) {

    override fun getDownloadFilesMap(brand: String?, clientSkin: String, serverUrl: String?): Map<String, DownloadableFile> {
        val resultMap: MutableMap<String, DownloadableFile> = mutableMapOf()

        val gamesUrl = gameSourceProvider.gameFileUrl

        val gameTechnology = this.gameTechnology
        val gamesDir = getVersionDir(context, gameTechnology, gameId).toString() + "/" + getGamesSubfolder(gameTechnology)
        val gameFileName = File(gamesDir, getBingoGameFileName(gameId))
        // The false passed in overrides Default's updatable default of true.
        resultMap[gamesUrl] = Default(gameFileName, false)

        return resultMap
    }

    fun getBingoGameFileName(gameId: String): String {
        // For example, game id "b1" gives "b1.zip".
        return gameId + ".zip"
    }

    override val gameTechnology: GameTechnology get() {
        return GameTechnology.BINGO_SLOTS
    }

}
