/*
 * Maps the three downloads an NGM HTML game needs, its platform bundle, its game archive and the
 * shared games info archive, from their URLs to files under the game's version directory. The
 * platform URL embeds the shared version number for NGM, while the game URL comes from the source
 * provider given at construction.
 */
package com.bralevo.game.dynamicload

import android.content.Context
import com.bralevo.unified.commons.model.GameInfo
import java.io.File

class NGMEmbeddedModuleResource(
    gameId: String,
    context: Context,
    gameSourceProvider: GameSourceProvider
) : ModuleResource(gameId, context, gameSourceProvider) {

    companion object {
        /**
         * For example, server s, env prod and skin m give s/platforms/prod/m/version.php.
         */
        fun getVersionFilePath(serverUrl: String, envName: String, clientSkin: String): String {
            return "$serverUrl/platforms/$envName/$clientSkin/version.php"
        }
    }

    public override val gameTechnology: GameInfo.GameTechnology
        get() = GameInfo.GameTechnology.NGM

    val htmlGameFileName: String get() = "$gameId.zip"
    val gamesInfoFileName: String get() = "$PLATFORMS_DIR/games_info.zip"

    fun getPlatformFileName(platform: String?): String {
        return "$PLATFORMS_DIR/$platform/platform/platform.zip"
    }

    fun getHtmlGamePlatformUrl(serverUrl: String?, platform: String?, clientSkin: String?, version: Int): String {
        return "$serverUrl/$PLATFORMS_DIR/$platform/$clientSkin/$version/platform.zip"
    }

    fun getGamesInfoUrl(serverUrl: String?): String {
        return "$serverUrl/$PLATFORMS_DIR/games_info.zip"
    }

    override fun getDownloadFilesMap(
        platform: String?,
        clientSkin: String,
        serverUrl: String?
    ): Map<String, DownloadableFile> {
        val downloadMapping = HashMap<String, DownloadableFile>()

        val technology = GameInfo.GameTechnology.NGM
        // platform must be non-null here; the URL includes clientSkin and the version property,
        // but the local path depends on neither.
        downloadMapping[getHtmlGamePlatformUrl(
            serverUrl,
            platform!!,
            clientSkin,
            version
        )] = DownloadableFile.Default(
            File(getVersionDir(context, technology, gameId), getPlatformFileName(platform))
        )

        // Stored as games/<gameId>.zip under the version dir, since getGamesSubfolder gives
        // ASSETS_DIR for NGM.
        val gameFileUrl = gameSourceProvider.gameFileUrl
        downloadMapping[gameFileUrl] = DownloadableFile.Game(
            file = File(
                getVersionDir(context, technology, gameId),
                getGamesSubfolder(technology) + "/" + htmlGameFileName
            ),
            gameId = gameId,
            technology = technology,
            shouldUseDistributedSource = getShouldUseDistributedSource(technology)
        )

        downloadMapping[getGamesInfoUrl(serverUrl)] = DownloadableFile.Default(
            File(getVersionDir(context, technology, gameId), PLATFORMS_DIR + "/" + "games_info.zip")
        )

        return downloadMapping
    }
}
