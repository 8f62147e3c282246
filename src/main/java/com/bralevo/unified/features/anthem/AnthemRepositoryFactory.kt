/*
 * Wraps a given OkHttpClient in a Ktor OkHttp engine and builds a DefaultAnthemRepository with it.
 * The repository thus uses that client's setup.
 */
package com.bralevo.unified.features.anthem

import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import okhttp3.OkHttpClient

class AnthemRepositoryFactory {
    fun create(client: OkHttpClient, config: AnthemConfig): AnthemRepository {
        val engineConfig = OkHttpConfig()
        // With preconfigured set, the engine uses this client instead of building its own.
        engineConfig.preconfigured = client
        val engine = OkHttpEngine(engineConfig)
        return DefaultAnthemRepository(engine, config)
    }
}
