/*
 * Fetches, per game technology, a logical bundle that maps game ids to resource paths, and caches
 * it in memory. The request URL is built from the technology's lobby template by filling in the
 * scheme and host of the configured load URL, the technology value and the game version.
 * `getGameResourcePath` makes a blocking HTTP call on a cache miss. A null result is stored, but
 * the null lookup treats it as absent, so the next call fetches again.
 */
package com.bralevo.middle.downloadmanager

import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bralevo.game.dynamicload.ModuleResource
import com.bralevo.middle.configmanager.ConfigManager
import com.bralevo.unified.commons.model.GameInfo.GameTechnology
import com.bralevo.unified.multiple.MultipleGamesPlatform
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

class LogicalBundleRepository(context: Context, private val httpClient: OkHttpClient) {

    val distributedGameSourceBaseUrl: String
    private val paths: MutableMap<GameTechnology, LogicalBundleResponse?> =
        mutableMapOf()

    init {
        val loadPhpUri = Uri.parse(ConfigManager.getLoadPhpUrl(context))
        // Keeps only the scheme and host; the port, path and query are dropped.
        distributedGameSourceBaseUrl = loadPhpUri.scheme + "://" + loadPhpUri.host
    }

    private fun downloadLogicalBundle(
        technology: GameTechnology,
        gameId: String
    ): LogicalBundleResponse? {
        // A null template yields no response. A missing game version becomes an empty
        // string.
        val template = logicalBundleTemplateForTechnology(technology) ?: return null
        val request = Request.Builder()
            .url(
                template
                    .replace("{domain}", distributedGameSourceBaseUrl)
                    .replace("{game_technology}", technology.value)
                    .replace("{game_version}", ModuleResource.getGameVersion(gameId, technology) ?: "")
            )
            .build()
        val response = httpClient
            .newCall(request)
            .execute()
        val responseCode = response.code
        // A non-2xx reply closes the response and throws HttpException with its status code.
        if (!response.isSuccessful) {
            response.close()
            throw HttpException(responseCode)
        }
        val responseBody = response.body
        // With no body the result is null, and Gson returns null for a null input.
        val result = responseBody?.string()
        response.close()
        return Gson().fromJson(result, object : TypeToken<LogicalBundleResponse>() {}.type)
    }

    @Throws(IOException::class)
    fun getGameResourcePath(gameId: String, technology: GameTechnology?): String? {
        return if (technology != null) {
            // The first game id seen for a technology picks the game version in the URL; later ids
            // reuse the cached bundle.
            val response = paths[technology] ?: downloadLogicalBundle(technology, gameId)
                .also { paths[technology] = it }
            response?.getPathForGame(gameId)
        } else {
            null
        }
    }

    private fun logicalBundleTemplateForTechnology(technology: GameTechnology): String? =
        MultipleGamesPlatform.lobby
            .getGameTechnologySetting(technology.value)
            .logicalBundleUrl

}
