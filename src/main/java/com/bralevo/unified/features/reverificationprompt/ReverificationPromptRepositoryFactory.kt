/*
 * Builds the repository around a caller-supplied OkHttpClient wrapped in a Ktor OkHttp engine,
 * passing the config and a dispatcher that defaults to Dispatchers.IO.
 */
package com.bralevo.unified.features.reverificationprompt

import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient

public class ReverificationPromptRepositoryFactory {

    /**
     * Setting preconfigured to the client makes the engine use that client instead of building its
     * own.
     */
    public fun create(
        client: OkHttpClient,
        config: ReverificationPromptConfig,
        ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    ): ReverificationPromptRepository =
        DefaultReverificationPromptRepository(
            OkHttpEngine(OkHttpConfig().apply { preconfigured = client }),
            config = config,
            ioDispatcher = ioDispatcher,
        )
}
