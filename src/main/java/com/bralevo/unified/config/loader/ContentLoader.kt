/*
 * Loads the content config text through ConfigLoader and treats an empty contentUrl as no source.
 */
package com.bralevo.unified.config.loader

import com.bralevo.unified.config.model.ConfigUrls

import kotlinx.coroutines.CoroutineScope

class ContentLoader(
    private val configUrls: ConfigUrls,
    private val loader: ConfigLoader,
) {
    suspend operator fun invoke(scope: CoroutineScope): String? {
        // An empty URL yields null without calling the loader.
        if (configUrls.contentUrl.isEmpty()) {
            return null
        }
        return loader.loadConfigFile(configUrls.contentUrl)

    }
}
