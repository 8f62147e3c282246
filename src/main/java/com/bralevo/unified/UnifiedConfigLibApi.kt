/*
 * Implements Api by creating one ConfigLoader lazily and routing every load through it. Each
 * method first creates the loader with the supplied Ktor client or, if the loader already exists,
 * swaps in that client, so the loader is shared while its client follows the latest call.
 * loadLoadPHPConfig records its result and assets structure in two lateinit properties, which
 * throw if they are read before the first successful call. Each translation download passes a path
 * template with a {1} placeholder.
 */
package com.bralevo.unified

import com.bralevo.unified.config.loader.ConfigLoader
import com.bralevo.unified.config.model.LoadPHP
import com.bralevo.unified.config.model.Translation
import com.bralevo.unified.config.utils.MultiDomain
import io.ktor.client.HttpClient

class UnifiedConfigLibApi(val cacheRepository: CacheRepository, val multiDomain: MultiDomain? = null) : Api {

    /**
     * Stays null until the first load call; after that it is kept, together with the cache
     * repository and multiDomain it was built with.
     */
    private var configLoader: ConfigLoader? = null

    override lateinit var latestLoadPHP: LoadPHP

    override lateinit var latestAssetsStructure: String

    override suspend fun loadLoadPHPConfig(appName: String, assetsStructure: String, client: HttpClient): LoadPHP {
        if (configLoader == null) {
            configLoader = ConfigLoader(cacheRepository, client, multiDomain)
        } else {
            // Only the client is replaced, so the same loader instance serves later calls.
            configLoader?.client = client
        }
        // Either !! throws if there is no loader or no result, and then neither latest field is
        // updated.
        latestLoadPHP = configLoader!!.loadLoadPHP(appName, assetsStructure)!!
        latestAssetsStructure = assetsStructure
        return latestLoadPHP
    }

    override suspend fun loadConfigs(
        appName: String?,
        assetsStructure: String?,
        client: HttpClient,
        latestLoadPHP: LoadPHP,
        latestAssetsStructure: String
    ): String? {
        if (configLoader == null) {
            configLoader = ConfigLoader(cacheRepository, client, multiDomain)
        } else {
            configLoader?.client = client
        }
        // Uses the LoadPHP and assets structure passed as parameters, not the stored fields.
        return configLoader!!.loadConfigs(latestLoadPHP, latestAssetsStructure, appName, assetsStructure)
    }

    override suspend fun loadTranslation(
        translationName: String,
        client: HttpClient,
        latestLoadPHP: LoadPHP
    ): Translation? {
        if (configLoader == null) {
            configLoader = ConfigLoader(cacheRepository, client, multiDomain)
        } else {
            configLoader?.client = client
        }
        return configLoader!!.downloadTranslation(translationName, latestLoadPHP, "translations/{1}.json")
    }

    override suspend fun loadTranslation(
        translationName: String,
        client: HttpClient,
        assetsStructure: String,
        appName: String
    ): Translation? {
        if (configLoader == null) {
            configLoader = ConfigLoader(cacheRepository, client, multiDomain)
        } else {
            configLoader?.client = client
        }
        // The nested loadLoadPHPConfig call reuses this loader and, as a side effect, overwrites
        // latestLoadPHP and latestAssetsStructure.
        return configLoader!!.downloadTranslation(
            translationName,
            loadLoadPHPConfig(appName, assetsStructure, client),
            "translations/{1}.json"
        )
    }

    override suspend fun loadGameTitlesTranslation(
        translationName: String,
        client: HttpClient,
        latestLoadPHP: LoadPHP
    ): Translation? {
        if (configLoader == null) {
            configLoader = ConfigLoader(cacheRepository, client, multiDomain)
        } else {
            configLoader?.client = client
        }
        // An empty name selects the fixed path; for example, "" gives
        // translations/gameTitlesConfig.json, and any other name uses the
        // translations/gameTitles/{1}.json template.
        return configLoader!!.downloadTranslation(
            translationName, latestLoadPHP,
            if (translationName.isEmpty()) "translations/gameTitlesConfig.json" else "translations/gameTitles/{1}.json"
        )
    }

}
