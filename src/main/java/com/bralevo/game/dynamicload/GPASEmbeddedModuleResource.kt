/*
 * Builds the download map for a GPAS game: each key is a source URL (for the config, a local path)
 * and each value is the target file. The public getDownloadFilesMap looks up the game's glu
 * versions through the lobby's technology setting and passes them to the private builder. That
 * builder adds the brand zip, the game zip, one zip per glu version and a config.json whose text
 * comes from the lobby's config repository. All targets sit in the GPAS version directory for this
 * game.
 */
package com.bralevo.game.dynamicload

import android.content.Context
import com.bralevo.game.dynamicload.DownloadableFile.Content
import com.bralevo.game.dynamicload.DownloadableFile.Default
import com.bralevo.game.dynamicload.DownloadableFile.Game
import com.bralevo.middle.data.Repository
import com.bralevo.unified.commons.model.GameInfo.GameTechnology
import com.bralevo.unified.multiple.MultipleGamesPlatform
import java.io.File

class GPASEmbeddedModuleResource(
    gameId: String, context: Context, gameSourceProvider: GameSourceProvider
) : ModuleResource(gameId, context, gameSourceProvider) {

    companion object {

        fun getVersionFilePath(
            serverUrl: String, envName: String, clientSkin: String
        ): String {
            // For example, serverUrl S and clientSkin k give "S/brands/k/version.php"; envName
            // does not affect the result.
            return "$serverUrl/brands/$clientSkin/version.php"
        }
    }

    override val gameTechnology: GameTechnology get() {
        return GameTechnology.GPAS
    }

    override fun getDownloadFilesMap(brand: String?, clientSkin: String, serverUrl: String?): Map<String, DownloadableFile> {
        // This is null when the game has no technology or the technology has no setting, and then
        // no glu entries are added.
        val gluVersions = MultipleGamesPlatform.lobby.getGameTechnology(gameId)?.let {
            MultipleGamesPlatform.lobby.getGameTechnologySetting(it.value)?.gluVersion
        }

        return getDownloadFilesMap(
            serverUrl = serverUrl,
            brand = brand,
            clientSkin = clientSkin,
            gluVersions = gluVersions
        )
    }

    private fun getDownloadFilesMap(
        serverUrl: String?,
        brand: String?,
        clientSkin: String?,
        gluVersions: List<String>?
    ): Map<String, DownloadableFile> {
        // Keys are unique, so a repeated URL or path keeps only the last entry.
        val downloadFilesMap: MutableMap<String, DownloadableFile> = HashMap()

        val uDefaultVersion = version
        // brand!! throws if brand is null. For brand b, skin k and version 3, "S/brands/k/3/b.zip"
        // is saved as "<version dir>/brands/b/b.zip", so the local path does not include the
        // version.
        brand!!.run {
            downloadFilesMap[getGpasBrandFile(serverUrl, brand, clientSkin, uDefaultVersion)] =
                Default(
                    File(
                        getVersionDir(context, gameTechnology, gameId),
                        getGpasBrandsFileName(brand)
                    )
                )
        }

        // The game zip is stored under the games subfolder of the version directory as a Game
        // entry, which makes it non-updatable.
        downloadFilesMap[gameSourceProvider.gameFileUrl] = Game(
            File(
                "${getVersionDir(context, gameTechnology, gameId)}",
                getLocalGpasGameFileName(gameId)
            ), gameId, gameTechnology, getShouldUseDistributedSource(gameTechnology)
        )

        gluVersions?.forEach {
            // For glu version v, "S/glu/v.zip" is saved as "<version dir>/glu/v.zip".
            downloadFilesMap[getGpasGluFile(serverUrl, it)] = Default(
                File(
                    ModuleResource.getVersionDir(
                        context, GameTechnology.GPAS, gameId
                    ), getGpasGluFileName(it)
                )
            )
        }

        val configFile = File(
            ModuleResource.getVersionDir(
                context, GameTechnology.GPAS, gameId
            ), getGpasConfigFileName()
        )
        // The key is the file's absolute path, not a URL, because the content is supplied inline.
        // The cast throws a ClassCastException if the container is not a Repository.
        downloadFilesMap[configFile.absolutePath] =
            Content(configFile, (MultipleGamesPlatform.lobby.getGpasConfigContainer() as Repository).configsString)

        return downloadFilesMap
    }

    private fun getGpasGluFile(serverUrl: String?, gluVersion: String?): String {
        return "$serverUrl/${getGpasGluFileName(gluVersion)}"
    }

    private fun getGpasGluFileName(gluVersion: String?): String {
        return "glu/$gluVersion.zip"
    }

    private fun getLocalGpasGameFileName(gameCode: String?): String {
        return "${getGamesSubfolder(GameTechnology.GPAS)}/$gameCode.zip"
    }

    private fun getGpasBrandFile(serverUrl: String?, brand: String?, clientSkin: String?, version: Int): String {
        return "$serverUrl/brands/${clientSkin}/$version/${brand}.zip"
    }

    private fun getGpasBrandsFileName(brand: String?): String {
        return "brands/$brand/$brand.zip"
    }

    private fun getGpasConfigFileName() = "config.json"
}
