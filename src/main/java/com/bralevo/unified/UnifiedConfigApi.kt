/*
 * Bridges OkHttp-based callers to the Ktor-based UnifiedConfigLibApi. Each call wraps the given
 * OkHttpClient in a new Ktor HttpClient that uses the OkHttp engine, then delegates to one shared
 * api object. That object keeps its loader and latest-config state across calls.
 */
package com.bralevo.unified

import android.content.Context
import com.bralevo.unified.config.model.LoadPHP
import com.bralevo.unified.config.model.Translation
import com.bralevo.unified.config.utils.MultiDomain
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import okhttp3.OkHttpClient

class UnifiedConfigApi(
    context: Context,
    multiDomain: MultiDomain
) {
    /**
     * Built once per instance with a cache repository backed by the given context, so every later
     * call shares its stored state.
     */
    val api = UnifiedConfigLibApi(CacheRepositoryImpl(context), multiDomain)

    suspend fun loadPhp(client: OkHttpClient, appName: String, assetsStructure: String): LoadPHP =
        api.loadLoadPHPConfig(appName, assetsStructure, HttpClient(OkHttp){
            engine {
                // preconfigured makes the Ktor engine reuse the caller's OkHttpClient, with its
                // interceptors, timeouts and connection pool, instead of building a new one.
                preconfigured = client
            }
        })

    suspend fun loadConfigs(
        client: OkHttpClient,
        appName: String?,
        assetsStructure: String?
    ): String? = api.loadConfigs(appName, assetsStructure, HttpClient(OkHttp){
        engine {
            preconfigured = client
        }
    })

    suspend fun loadGameTitlesTranslation(client: OkHttpClient, translationName: String): Translation? =
        api.loadGameTitlesTranslation(translationName, HttpClient(OkHttp) {
            engine {
                preconfigured = client
            }
        })

    /**
     * This overload passes the assets structure and app name, so the library fetches a fresh
     * LoadPHP config before it downloads the translation.
     */
    suspend fun loadTranslation(
        client: OkHttpClient,
        translationName: String,
        assetsStructure: String,
        appName: String
    ): Translation? =
        api.loadTranslation(translationName, HttpClient(OkHttp){
            engine {
                preconfigured = client
            }
        }, assetsStructure, appName)

    suspend fun loadTranslation(client: OkHttpClient, translationName: String): Translation? =
        api.loadTranslation(translationName, HttpClient(OkHttp){
            engine {
                preconfigured = client
            }
        })
}
