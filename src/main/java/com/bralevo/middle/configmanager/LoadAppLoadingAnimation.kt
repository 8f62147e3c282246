/*
 * Loads an app loading animation file from the lobby assets CDN path and gives back the loaded
 * ConfigFile, or null when loading fails.
 */
package com.bralevo.middle.configmanager

import com.bralevo.middle.model.config.Configs
import com.bralevo.middle.model.config.file.ConfigFile
import com.bralevo.unified.utils.Logger
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun ConfigManager.loadAppLoadingAnimation(filesLoader: FilesLoader,
                                                          configs: Configs,
                                                          animationName: String,
                                                          extension: String): ConfigFile? {
    return try {
        // The extension must carry its own dot, as none is added. For example, path "cdn/lobby",
        // name "intro" and ".json" give "cdn/lobby/android/raw/intro.json".
        val configFileUrl = configs.licenseeEnvironmentConfig.lobbyAssetsCdnPath + "/android/raw/" + animationName + extension
        val type = extensionToContentType(extension)

        filesLoader.loadConfigFile(
            configFileUrl,
            type
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown so coroutine cancellation still propagates instead of becoming
        // a null result.
        throw e
    } catch (e: Exception) {
        // Any other failure, whether building the URL, resolving the type or loading, is logged
        // and turned into null.
        Logger.e(e)
        null
    }
}
