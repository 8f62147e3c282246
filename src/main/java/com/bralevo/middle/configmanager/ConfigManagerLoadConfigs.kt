/*
 * Fetches load.php and the environment configs, then passes both to parsing and stores the
 * resolved utils URL. ConfigManager.loadPhpURL is shared: it serves as the request target and as
 * the base for resolving relative paths. Failures are logged and rethrown.
 */
package com.bralevo.middle.configmanager

import android.content.Context
import com.bralevo.middle.model.config.FiltersConfig
import com.bralevo.middle.model.config.GameContentConfig
import com.bralevo.unified.commons.utils.Utils.resolveRelativePath
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.coroutineScope

internal suspend fun loadConfigsBlock(
    assetsStructure: String?,
    loadPhpUrlLocal: String?,
    context: Context,
    manager: ConfigManager,
    envUrl: String?,
    contentUrl: String?,
    filesLoader: FilesLoader,
    onConfigsObtained: ((GameContentConfig, FiltersConfig) -> Unit)?,
) {
    assetsStructure?.let {
        Logger.d(MEASURE_CONFIG_LOADING_TAG) {
            "Assets structure: $it"
        }
    }
    try {
        loadPhpUrlLocal?.let {
            // A non-blank value overwrites the shared URL for this call and for later ones. A null
            // or blank value keeps the old URL.
            if (it.isNotBlank()) ConfigManager.loadPhpURL = it
        }
        val assets = assetsStructure ?: ConfigManager.getAssetsStructure(context)

        Logger.d(MEASURE_CONFIG_LOADING_TAG) {
            "Loading load.php"
        }
        val loadPhp = manager.configApi.loadPhp(
            client = manager.okHttpClient,
            appName = ConfigManager.loadPhpURL,
            assetsStructure = assets
        )

        // Its result is passed on as the casino config text.
        val configs = manager.configApi.loadConfigs(
            client = manager.okHttpClient,
            appName = envUrl,
            assetsStructure = contentUrl,
        )

        // This returns only after the launched style parsing and config loads finish, so utilsUrl
        // is set last.
        coroutineScope { loadAndParseConfigsBlock(
            manager,
            configs,
            loadPhp,
            ConfigManager.loadPhpURL,
            filesLoader,
            onConfigsObtained
        ) }
        // A missing utils entry stores an empty string.
        manager.repository.utilsUrl =
            loadPhp.utils?.let {
                resolveRelativePath(
                    manager.multiDomain.processUrl(it), ConfigManager.loadPhpURL
                )
            }.orEmpty()
    } catch (e: Exception) {
        // The exception is only logged and rethrown. The finally log runs on success and on
        // failure.
        Logger.d(MEASURE_CONFIG_LOADING_TAG) {
            "Loading failure"
        }
        throw e
    } finally {
        Logger.d(MEASURE_CONFIG_LOADING_TAG) {
            "Loading finished"
        }
    }
}
