/*
 * Declares the callback contract for loading SDK configs and the result types it can deliver, each
 * carrying a Config.
 */
package com.zennetix.sportsdk.repository

import android.content.Context
import com.zennetix.sportsdk.repository.data.Config

/**
 * SDK configs repository interface
 */
interface Repository {
    suspend fun getConfigs(context: Context, function: (configsResult: ConfigsResult) -> Unit)

    sealed class ConfigsResult(val config: Config) {
        class FinalConfigResult(config: Config) : ConfigsResult(config)
        class UpdatedConfigResult(config: Config) : ConfigsResult(config)
        // Carries a default Config so that every result exposes a non-null config.
        class ErrorConfigResult : ConfigsResult(Config())
        class CacheConfigResult(config: Config) : ConfigsResult(config)
    }

}
