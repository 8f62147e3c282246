/*
 * Decides for each WebView request whether to load it through OkHttp instead of the WebView's own
 * loader, and builds the WebResourceResponse from the OkHttp result. A request is taken only when
 * the feature is enabled, its extension is in the configured list and its URL is a glu or game
 * file. Returning null leaves the request to the WebView. For game files, the stale flag from
 * GameScrollCache forces revalidation with the server.
 */
package com.bralevo.middle.gamescroll

import android.net.Uri
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.bralevo.middle.gamescroll.GameScrollOkHttpNetworkInterceptor.Companion.getCacheableFile
import com.bralevo.middle.gamescroll.GameScrollOkHttpNetworkInterceptor.Companion.getGameId
import com.bralevo.middle.gamescroll.GameScrollOkHttpNetworkInterceptor.Companion.isGameExclusiveFile
import com.bralevo.unified.commons.WebResourceRequestInterceptor
import com.bralevo.unified.commons.model.gamescroll.GameScroll
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

class GameScrollWebResourceRequestInterceptor(
    private val gameScroll: GameScroll,
    private val okHttpClient: OkHttpClient,
    private val gameScrollCache: GameScrollCache
) : WebResourceRequestInterceptor {
    /**
     * setStatusCodeAndReasonPhrase rejects an empty reason phrase, so every code gets text, and
     * codes not listed fall back to "Unknown Error".
     */
    private fun getDefaultReasonPhrase(statusCode: Int): String = when (statusCode) {
        100 -> "Continue"
        101 -> "Switching Protocols"
        200 -> "OK"
        201 -> "Created"
        202 -> "Accepted"
        204 -> "No Content"
        300 -> "Multiple Choices"
        301 -> "Moved Permanently"
        302 -> "Found"
        304 -> "Not Modified"
        400 -> "Bad Request"
        401 -> "Unauthorized"
        403 -> "Forbidden"
        404 -> "Not Found"
        405 -> "Method Not Allowed"
        408 -> "Request Timeout"
        429 -> "Too Many Requests"
        500 -> "Internal Server Error"
        501 -> "Not Implemented"
        502 -> "Bad Gateway"
        503 -> "Service Unavailable"
        504 -> "Gateway Timeout"
        else -> "Unknown Error"
    }

    /**
     * Only the last path segment is examined, so a query string does not hide the extension.
     */
    private fun getResourceExtension(uri: Uri): String? =
        MimeTypeMap.getFileExtensionFromUrl(uri.lastPathSegment)

    override fun intercept(request: WebResourceRequest): WebResourceResponse? {
        if (!gameScroll.android.enabled) {
            return null
        }

        val requestUrl = request.url.toString()

        // A URL whose extension is absent or not configured is left to the WebView.
        if (!gameScroll.android.cacheFileExtensions.contains(getResourceExtension(request.url))) {
            return null
        }

        if (!requestUrl.getCacheableFile()) {
            return null
        }

        return okHttpResourceDownload(requestUrl)
    }

    private fun okHttpResourceDownload(requestUrl: String): WebResourceResponse? {
        val requestBuilder = Request.Builder().url(requestUrl)

        // The header is added only when the flag is exactly true. "no-cache" makes OkHttp
        // revalidate with the server instead of serving the long-lived cached copy.
        if (requestUrl.isGameExclusiveFile() && gameScrollCache.gameCacheStaleMap[requestUrl.getGameId()] == true) {
            requestBuilder.addHeader("Cache-Control", "no-cache")
        }

        val request = requestBuilder.build()
        try {
            // execute blocks the calling thread until headers arrive.
            val response = okHttpClient.newCall(request).execute()
            // Passing the body's declared charset as the WebResourceResponse encoding keeps the
            // declared encoding for the bytes.
            val contentEncoding = response.body?.contentType()?.charset()?.name()

            // The MIME type is left empty. The WebView reads the body stream directly, and a
            // response without a body is left to the WebView.
            val webResourceResponse = WebResourceResponse(
                "",
                contentEncoding,
                response.body?.byteStream() ?: return null
            )

            webResourceResponse.setStatusCodeAndReasonPhrase(
                response.code,
                getDefaultReasonPhrase(response.code)
            )

            // associate keeps only the last value when a header name repeats.
            webResourceResponse.responseHeaders = response.headers.associate { it.first to it.second }
            // no-store keeps the WebView from holding its own copy, so caching stays with OkHttp
            // and the stale checks above.
            webResourceResponse.responseHeaders["Cache-Control"] = "no-store"

            return webResourceResponse
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }
}
