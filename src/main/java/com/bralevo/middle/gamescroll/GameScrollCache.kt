/*
 * Tracks, per game, whether its cached files should be treated as stale by replaying a remembered
 * build.properties request as a conditional ETag check. The OkHttp network interceptor saves each
 * game's build.properties URL and ETag into private SharedPreferences. validateGameCacheByETAG
 * later reads both, sends the request with If-None-Match and records the outcome in
 * gameCacheStaleMap. The WebView interceptor reads that map to decide whether to bypass the HTTP
 * cache. Validation does nothing until a URL has been saved for the game.
 */
package com.bralevo.middle.gamescroll

import android.content.Context
import android.content.SharedPreferences
import com.bralevo.unified.utils.coroutines.ContinuationCallback
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class GameScrollCache(
    context: Context,
    private val okHttpClient: OkHttpClient
) {
    companion object {
        const val GAME_BUILD_PREFERENCES_URL_KEY = "GAME_BUILD_PREFERENCES_URL"
        const val GAME_BUILD_PREFERENCES_ETAG_KEY = "GAME_BUILD_PREFERENCES_ETAG_KEY"
    }

    private val gameCachePreferences: SharedPreferences = context.getSharedPreferences("GameCachePrefs", Context.MODE_PRIVATE)
    /**
     * Keyed by game id: true means downloads should revalidate, false follows a 304, and readers
     * that test for true treat a missing entry like false. It is written on the IO dispatcher and
     * read elsewhere, hence a concurrent map.
     */
    val gameCacheStaleMap: MutableMap<String, Boolean> = ConcurrentHashMap()

    /**
     * The key is the constant, a space, then the game code, e.g. game "abc" gives
     * "GAME_BUILD_PREFERENCES_URL abc".
     */
    private fun getGameBuildPropertiesUrlKey(gameCode: String) = "$GAME_BUILD_PREFERENCES_URL_KEY $gameCode"

    private fun getGameBuildPropertiesETagKey(gameCode: String) = "$GAME_BUILD_PREFERENCES_ETAG_KEY $gameCode"

    fun saveBuildPropertiesUrl(gameId: String, requestUrl: String) {
        gameCachePreferences.edit().putString(getGameBuildPropertiesUrlKey(gameId), requestUrl).apply()
    }

    /**
     * With no ETag header the value is null, and putString with null removes the key, so the next
     * validation sends no If-None-Match.
     */
    fun saveGameBuildPropertiesETag(gameId: String, response: Response) {
        val eTag = response.headers["ETag"]
        gameCachePreferences.edit().putString(getGameBuildPropertiesETagKey(gameId), eTag).apply()
    }

    suspend fun validateGameCacheByETAG(gameId: String) {
        withContext(Dispatchers.IO) {
            try {
                // A missing key yields the "" default rather than null, so the emptiness check
                // below is what actually stops unknown games.
                val buildPropertiesUrl = gameCachePreferences.getString(getGameBuildPropertiesUrlKey(gameId), "") ?: return@withContext

                if (buildPropertiesUrl.isEmpty()) return@withContext

                val requestBuilder = Request.Builder().url(buildPropertiesUrl)

                val cachedETag = gameCachePreferences.getString(getGameBuildPropertiesETagKey(gameId), "")

                if (cachedETag != null && cachedETag.isNotEmpty()) {
                    requestBuilder.header("If-None-Match", cachedETag)
                }

                val request = requestBuilder.build()
                val call = okHttpClient.newCall(request)
                // Bridges the asynchronous enqueue into a suspension, and the same callback is
                // registered to run on coroutine cancellation.
                val response = suspendCancellableCoroutine<Response> { continuation ->
                    val callback = ContinuationCallback(call, continuation)
                    call.enqueue(callback)
                    continuation.invokeOnCancellation(callback)
                }
                // Only the status code and headers are used, so the body is closed at once.
                response.close()

                // 200 means build.properties changed and 304 means it is unchanged; every other
                // status is also treated as stale.
                when (response.code) {
                    200 -> {
                        gameCacheStaleMap[gameId] = true
                    }
                    304 -> {
                        gameCacheStaleMap[gameId] = false
                        // Returning here skips the ETag save, so a 304 keeps the stored ETag.
                        return@withContext
                    }
                    else -> {
                        gameCacheStaleMap[gameId] = true
                    }
                }

                // Stores the new ETag so the next If-None-Match compares against this version.
                saveGameBuildPropertiesETag(gameId, response)

            } catch (e: IOException) {
                // Only IOException is caught, so a CancellationException from the suspension still
                // reaches the caller.
                println(e)
                // Handle network failure by assuming the cache might be stale
                gameCacheStaleMap[gameId] = true
            }
        }
    }
}
