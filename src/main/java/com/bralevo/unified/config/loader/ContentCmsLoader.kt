/*
 * Loads the content CMS config text through ConfigLoader and treats an empty contentCMSUrl as no
 * source.
 */
package com.bralevo.unified.config.loader

import com.bralevo.unified.config.model.ConfigUrls

import kotlinx.coroutines.CoroutineScope

class ContentCmsLoader(
    private val configUrls: ConfigUrls,
    private val loader: ConfigLoader,
) {
    suspend operator fun invoke(scope: CoroutineScope): String? {
        // An empty URL yields null without calling the loader.
        if (configUrls.contentCMSUrl.isEmpty()) {
            return null
        }
        return loader.loadConfigFile(configUrls.contentCMSUrl)
    }
}
