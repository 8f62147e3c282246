/*
 * Finds an app loading animation by trying the .json and .png files for one name at the same time.
 */
package com.bralevo.middle.configmanager

import com.bralevo.middle.model.config.Configs
import com.bralevo.middle.model.config.file.ConfigFile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.firstAppLoadingAnimationFile(filesLoader: FilesLoader, configs: Configs, name: String, configManager: ConfigManager): ConfigFile? {
    // Both loads run at once, but results keep list order, so a .json hit wins over .png; null if
    // neither loads.
    return listOf(".json", ".png")
        .map { ext -> async { configManager.loadAppLoadingAnimation(filesLoader, configs, name, ext) } }
        .awaitAll()
        .filterNotNull()
        .firstOrNull()
}
