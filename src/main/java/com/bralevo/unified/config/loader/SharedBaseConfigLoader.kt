/*
 * Loads the shared base config text through ConfigLoader when sharedBaseConfigUrl is set, else
 * returns null.
 */
package com.bralevo.unified.config.loader

import com.bralevo.unified.config.model.ConfigUrls

import kotlinx.coroutines.CoroutineScope

class SharedBaseConfigLoader(
    private val configUrls: ConfigUrls,
    private val loader: ConfigLoader
) {
    suspend operator fun invoke(scope: CoroutineScope): String? {
        // An empty URL means no shared base config, so the loader is never called.
        if (configUrls.sharedBaseConfigUrl.isEmpty()) {
            return null
        }
        return loader.loadConfigFile(configUrls.sharedBaseConfigUrl)
    }
}
