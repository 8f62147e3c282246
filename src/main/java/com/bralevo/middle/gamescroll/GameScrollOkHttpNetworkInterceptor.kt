/*
 * Acts as an OkHttp network interceptor that records build.properties URLs and ETags into
 * GameScrollCache and marks glu and game assets as long-lived. Its companion extensions classify
 * URLs and are also imported by the WebView interceptor, so both share one definition of a game
 * id.
 */
package com.bralevo.middle.gamescroll

import okhttp3.Interceptor
import okhttp3.Response

class GameScrollOkHttpNetworkInterceptor(
    private val gameScrollCache: GameScrollCache
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestUrl = originalRequest.url.toString()
        val gameCode: String = requestUrl.getGameId()

        // The URL is saved before proceeding, so it is stored even if the request then fails.
        if (requestUrl.endsWith("build.properties")) {
            gameScrollCache.saveBuildPropertiesUrl(gameCode, requestUrl)
        }

        val modifiedOriginalRequest = originalRequest.newBuilder().build()
        val originalResponse: Response = chain.proceed(modifiedOriginalRequest)
        val newResponseBuilder = originalResponse.newBuilder()

        if (requestUrl.getCacheableFile()) {
            // 15552000 seconds is 180 days. addHeader appends, so any Cache-Control sent by the
            // server stays alongside this one in what the cache stores.
            newResponseBuilder.addHeader("Cache-Control", "public, max-age=" + "15552000")
        }
        val modifiedResponse = newResponseBuilder.build()
        if (requestUrl.endsWith("build.properties")) {
            gameScrollCache.saveGameBuildPropertiesETag(gameCode, modifiedResponse)
        }
        return modifiedResponse
    }

    companion object {
        private fun String.isGluFile(): Boolean {
            return contains("/glu/")
        }

        fun String.isGameExclusiveFile(): Boolean {
            return getGameId().isNotEmpty()
        }

        /**
         * For ".../games/abc/build.properties" this returns "abc". With no "/games/", or no slash
         * after it, the result is "", which isGameExclusiveFile treats as not a game file.
         */
        fun String.getGameId(): String {
            val afterGames: String = substringAfter("/games/", "")
            return afterGames.substringBefore('/', "")
        }

        fun String.getCacheableFile(): Boolean {
            return isGluFile() || isGameExclusiveFile()
        }
    }
}
