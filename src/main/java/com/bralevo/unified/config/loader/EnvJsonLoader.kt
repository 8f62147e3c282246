/*
 * Fetches the environment JSON config as text by handing configUrls.envJsonUrl to
 * ConfigLoader.loadConfigFile, with no check on the URL.
 */
package com.bralevo.unified.config.loader

import com.bralevo.unified.config.model.ConfigUrls

import kotlinx.coroutines.CoroutineScope

class EnvJsonLoader(
    private val loader: ConfigLoader,
    private val configUrls: ConfigUrls,
) {

    suspend operator fun invoke(scope: CoroutineScope): String {
        return loader.loadConfigFile(configUrls.envJsonUrl)
    }
}
