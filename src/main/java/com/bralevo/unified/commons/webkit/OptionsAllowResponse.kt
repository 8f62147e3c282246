/*
 * Performs a WebView request itself with OkHttp and wraps the reply as a WebResourceResponse that
 * adds Access-Control-Allow-Origin: *. The URL is optionally converted for bingo games and given
 * the game version. Its mimic_url host is then replaced by localhost:8080, and once it points at
 * localhost it is switched from https to http before the blocking call. Any exception yields null.
 */
package com.bralevo.unified.commons.webkit

import android.content.Context
import android.webkit.WebResourceResponse
import com.bralevo.unified.commons.R
import okhttp3.OkHttpClient
import okhttp3.Request

class OptionsAllowResponse {
    companion object {
        val okHttpClient = OkHttpClient.Builder().build()

        fun build(url: String, version: String, forBingoGames: Boolean, context: Context): WebResourceResponse? {
            return try {
                val convertedUrl = if (forBingoGames) {
                    BingoGamesParser.convertUrlForBingoGames(url)
                } else {
                    url
                }
                val finalUrl = BingoGamesParser.addGameVersion(convertedUrl, version)

                val request = okHttpClient.newCall(
                    Request.Builder()
                        .url(
                            finalUrl.replace(
                                context.resources.getString(R.string.mimic_url),
                                "localhost:8080"
                            ).let { if (it.contains("localhost:")) it.replace("https:", "http:") else it }
                        )
                        .build()
                ).execute()

                // Upstream headers are copied in afterwards, so a server-sent
                // Access-Control-Allow-Origin replaces the "*". For a repeated header only the
                // last value is kept.
                val responseMap = hashMapOf<String, String>("Access-Control-Allow-Origin" to "*")

                request.headers.names().forEach {
                    responseMap[it] = request.header(it).orEmpty()
                }

                WebResourceResponse(
                    request.header("content-type", "text/plain"),
                    request.header("content-encoding", "utf-8"),
                    request.code,
                    "OK",
                    responseMap,
                    request.body?.byteStream())
            } catch (exception: Exception) {
                exception.printStackTrace()
                null
            }
        }
    }
}
