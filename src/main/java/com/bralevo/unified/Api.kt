/*
 * Declares the suspending loaders for remote configs and translations, each using an HttpClient
 * that the caller supplies. A LoadPHP from loadLoadPHPConfig, or the latestLoadPHP and
 * latestAssetsStructure properties, supplies the defaults for the other loaders. A caller can
 * fetch a LoadPHP once and pass it on, and the results are nullable.
 */
package com.bralevo.unified

import com.bralevo.unified.config.errors.ConfigLoaderError
import com.bralevo.unified.config.model.LoadPHP
import com.bralevo.unified.config.model.Translation
import io.ktor.client.HttpClient
import java.util.concurrent.CancellationException

interface Api {
    /**
     * Loads configs; [php] and [assetsStructure] default to [latestLoadPHP] and [latestAssetsStructure].
     */
    @Throws(ConfigLoaderError.ConfigFileNotFound::class, CancellationException::class)
    suspend fun loadConfigs(
        gameId: String? = null,
        locale: String? = null,
        client: HttpClient,
        php: LoadPHP = latestLoadPHP,
        assetsStructure: String = latestAssetsStructure
    ): String?

    /**
     * Loads game titles translation; [php] defaults to [latestLoadPHP].
     */
    @Throws(ConfigLoaderError.ConfigFileNotFound::class, CancellationException::class)
    suspend fun loadGameTitlesTranslation(
        locale: String = "",
        client: HttpClient,
        php: LoadPHP = latestLoadPHP
    ): Translation?

    /**
     * Loads translation; [php] defaults to [latestLoadPHP].
     */
    @Throws(ConfigLoaderError.ConfigFileNotFound::class, CancellationException::class)
    suspend fun loadTranslation(
        locale: String,
        client: HttpClient,
        php: LoadPHP = latestLoadPHP
    ): Translation?

    @Throws(ConfigLoaderError.ConfigFileNotFound::class, CancellationException::class)
    suspend fun loadTranslation(
        locale: String,
        client: HttpClient,
        url: String,
        assetsStructure: String
    ): Translation?

    @Throws(
        ConfigLoaderError.AssetsStructureIsNotAvailable::class,
        ConfigLoaderError.ConfigFileNotFound::class,
        CancellationException::class
    )
    /**
     * This is the only loader that also declares AssetsStructureIsNotAvailable, and it takes url
     * and assetsStructure explicitly instead of from defaults.
     */
    suspend fun loadLoadPHPConfig(url: String, assetsStructure: String, client: HttpClient): LoadPHP?

    val latestAssetsStructure: String

    /**
     * Default arguments are evaluated on each call, so loadConfigs, loadGameTitlesTranslation and
     * the first loadTranslation read the value this property holds at call time.
     */
    val latestLoadPHP: LoadPHP
}
