/*
 * Resolves, for a game id, which technology-specific resource object and game source provider
 * apply, and where that game's files live on disk. The companion's get reads the game's technology
 * from the lobby, picks a distributed or legacy GameSourceProvider and wraps it in a technology
 * subclass. That subclass maps download URLs to local files through getDownloadFilesMap. The
 * companion's prefs and versions are shared by every instance.
 */
package com.bralevo.game.dynamicload

import android.content.Context
import com.bralevo.prefs.MultiProcessPrefsDB
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.multiple.MultipleGamesPlatform
import java.io.File

abstract class ModuleResource(
    val gameId: String,
    val context: Context,
    val gameSourceProvider: GameSourceProvider
) {

    /**
     * Subclasses return a map from download URL to the local file it is stored in; the default
     * serverUrl is evaluated on each call from the lobby for this instance's gameId.
     */
    abstract fun getDownloadFilesMap(
        platform: String?,
        clientSkin: String,
        serverUrl: String? = MultipleGamesPlatform.lobby.getResourcesServerUrl(gameId)
    ): Map<String, DownloadableFile>

    abstract val gameTechnology: GameInfo.GameTechnology

    companion object {
        const val LOG_TAG = "ModuleResource"
        const val CONFIG_JSON = "config.json"
        const val NGM_HTML_MODULES_DIR = "modulesdir_html"
        const val GPAS_MODULES_DIR = "modulesdir_gpas"
        const val BINGO_MODULES_DIR = "modulesdir_bingo"
        const val PLATFORMS_DIR = "platforms"
        const val ASSETS_DIR = "games"
        const val BRANDS_DIR = "brands"
        const val GLU_DIR = "glu"
        /**
         * Created by the init block of the first instance if still null, then reused by later
         * instances.
         */
        @JvmField
        var prefs: MultiProcessPrefsDB.MultiProcessPreferences? = null
        /**
         * Keyed by technology and read by the version property, which yields 0 when no entry
         * exists.
         */
        val versions = HashMap<GameInfo.GameTechnology, Version>()

        /**
         * Only BINGO_SLOTS uses the folder name game; every other technology uses ASSETS_DIR.
         */
        fun getGamesSubfolder(gameTechnology: GameInfo.GameTechnology): String {
            return if (gameTechnology == GameInfo.GameTechnology.BINGO_SLOTS) "game" else ASSETS_DIR
        }

        /**
         * Any technology other than NGM, GPAS or BINGO_SLOTS throws IllegalArgumentException, and
         * getVersionDir inherits that rule.
         */
        fun getModulesDir(ctx: Context, gameTechnology: GameInfo.GameTechnology): File {
            return when (gameTechnology) {
                GameInfo.GameTechnology.NGM -> ctx.getDir(NGM_HTML_MODULES_DIR, Context.MODE_PRIVATE)
                GameInfo.GameTechnology.GPAS -> ctx.getDir(GPAS_MODULES_DIR, Context.MODE_PRIVATE)
                GameInfo.GameTechnology.BINGO_SLOTS -> ctx.getDir(BINGO_MODULES_DIR, Context.MODE_PRIVATE)
                else -> throw IllegalArgumentException(gameTechnology.toString())
            }
        }

        fun getGameVersion(gameId: String, gameTechnology: GameInfo.GameTechnology?): String? {
            return if (gameTechnology != null) {
                MultipleGamesPlatform.lobby.getGameTechnologySetting(gameTechnology.value).getGameVersion(gameId)
            } else {
                null
            }
        }

        /**
         * For example, a lobby version of 3 gives child 3 of the technology's modules dir, while a
         * null version falls back to the modules dir itself.
         */
        fun getVersionDir(context: Context, gameTechnology: GameInfo.GameTechnology, gameId: String): File {
            val modulesDir = getModulesDir(context, gameTechnology)
            val version = getGameVersion(gameId, gameTechnology)
            return if (version != null) File(modulesDir, version) else modulesDir
        }

        /**
         * Returns null for other technologies and for BINGO_SLOTS games without an external id;
         * for NGM, GPAS and BINGO_SLOTS the provider is non-null because gameSourceProvider covers
         * each in both branches.
         */
        operator fun get(context: Context, gameId: String): ModuleResource? {
            val gameTechnology = MultipleGamesPlatform.lobby.getGameTechnology(gameId)
            val shouldUseDistributedSource = getShouldUseDistributedSource(gameTechnology)
            val provider = gameSourceProvider(gameId, gameTechnology, shouldUseDistributedSource)
            return when (gameTechnology) {
                GameInfo.GameTechnology.NGM -> NGMEmbeddedModuleResource(gameId, context, provider!!)
                GameInfo.GameTechnology.GPAS -> GPASEmbeddedModuleResource(gameId, context, provider!!)
                GameInfo.GameTechnology.BINGO_SLOTS -> {
                    val id = MultipleGamesPlatform.lobby.getExternalGameId(gameId)
                    if (id != null) BINGOEmbeddedModuleResource(gameId, context, id, provider!!) else null
                }
                else -> null
            }
        }

        /**
         * Maps the directory name constants back to their technology; other names give null.
         */
        fun getGameTechnologyByFolder(gameFolder: String): GameInfo.GameTechnology? {
            return when (gameFolder) {
                NGM_HTML_MODULES_DIR -> GameInfo.GameTechnology.NGM
                GPAS_MODULES_DIR -> GameInfo.GameTechnology.GPAS
                BINGO_MODULES_DIR -> GameInfo.GameTechnology.BINGO_SLOTS
                else -> null
            }
        }

        /**
         * Returns url with .php file to download current version of game assets
         *
         * @param gameTechnology - technology used for games engine
         * @param envName        - name of environment
         * @param clientSkin     - mobile skin
         * @return url to file .php
         */
        fun getConfigVersionFilePath(
            gameTechnology: GameInfo.GameTechnology,
            envName: String,
            clientSkin: String
        ): String {
            // Only NGM and GPAS have a version-file URL; other technologies return an empty
            // string.
            return when (gameTechnology) {
                GameInfo.GameTechnology.NGM -> NGMEmbeddedModuleResource.getVersionFilePath(
                    MultipleGamesPlatform.lobby.getResourcesServerUrl(gameTechnology), envName, clientSkin
                )
                GameInfo.GameTechnology.GPAS -> GPASEmbeddedModuleResource.getVersionFilePath(
                    MultipleGamesPlatform.lobby.getResourcesServerUrl(gameTechnology), envName, clientSkin
                )
                else -> ""
            }
        }

        /**
         * The distributed branch uses the technology setting's gamePathUrl, possibly null, for any
         * technology; the legacy branch feeds the game's resources URL to a provider per
         * technology and gives null otherwise.
         */
        fun gameSourceProvider(
            gameId: String,
            gameTechnology: GameInfo.GameTechnology?,
            shouldUseDistributedSource: Boolean
        ): GameSourceProvider? {
            val serverUrl: String? = MultipleGamesPlatform.lobby.getResourcesServerUrl(gameId)
            return if (shouldUseDistributedSource) {
                val setting = gameTechnology?.value?.let { MultipleGamesPlatform.lobby.getGameTechnologySetting(it) }
                val path = setting?.gamePathUrl
                GameSourceProvider.DistributedGameSourceProvider(path, gameId)
            } else {
                when (gameTechnology) {
                    GameInfo.GameTechnology.NGM -> GameSourceProvider.NGMLegacyGameSourceProvider(serverUrl, gameId)
                    GameInfo.GameTechnology.GPAS -> GameSourceProvider.GPASLegacyGameSourceProvider(serverUrl, gameTechnology, gameId)
                    GameInfo.GameTechnology.BINGO_SLOTS -> GameSourceProvider.BingoLegacyGameSourceProvider(serverUrl, gameTechnology, gameId)
                    else -> null
                }
            }
        }

        /**
         * False when the technology is null, its setting is missing or the flag is null.
         */
        fun getShouldUseDistributedSource(gameTechnology: GameInfo.GameTechnology?): Boolean {
            return (gameTechnology?.value
                ?.let { MultipleGamesPlatform.lobby.getGameTechnologySetting(it)?.shouldDownloadGameFromNativeDistributed }
                ?: false)
        }
    }

    init {
        // Preferences are shared by all module resources and created once
        if (prefs == null) {
            val multiProcessPrefsDB = MultiProcessPrefsDB(context)
            prefs = multiProcessPrefsDB.MultiProcessPreferences()
        }
    }

    /**
     * Used by NGM when it builds the platform URL.
     */
    val version: Int
        get() {
            val version = versions[gameTechnology]
            return version?.version ?: 0
        }
}
