/*
 * Loads the brand override file, brand.json, from under configUrls.baseConfigsPath.
 */
package com.bralevo.unified.config.loader

import com.bralevo.unified.config.model.ConfigUrls

import kotlinx.coroutines.CoroutineScope

class OverrideLoader(
    private val loader: ConfigLoader,
    private val configUrls: ConfigUrls,
) {
    suspend operator fun invoke(scope: CoroutineScope): String {
        // The path is joined with no separator, so baseConfigsPath must end with one, e.g.
        // "configs/" gives "configs/brand.json".
        val overridePath = "${configUrls.baseConfigsPath}brand.json"
        return loader.loadConfigFile(overridePath)
    }
}
