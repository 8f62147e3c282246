/*
 * Fetches the licensee's logo loading animation file and returns null when
 * fetchAppLoadingAnimation gives none.
 */
package com.bralevo.middle.configmanager

import com.bralevo.middle.model.config.Configs
import com.bralevo.middle.model.config.file.ConfigFile

internal suspend fun ConfigManager.loadLogoFile(configs: Configs, filesLoader: FilesLoader): ConfigFile? {
    return fetchAppLoadingAnimation(configs, filesLoader, configs.licenseeSettings.appLoadingAnimations.logoAnimation)
}
