/*
 * Fetches the licensee's progress indicator loading animation file, passing a null result from
 * fetchAppLoadingAnimation straight back.
 */
package com.bralevo.middle.configmanager

import com.bralevo.middle.model.config.Configs
import com.bralevo.middle.model.config.file.ConfigFile

internal suspend fun ConfigManager.loadProgressIndicatorFile(configs: Configs, filesLoader: FilesLoader): ConfigFile? {
    return fetchAppLoadingAnimation(configs, filesLoader, configs.licenseeSettings.appLoadingAnimations.progressIndicatorAnimation)
}
