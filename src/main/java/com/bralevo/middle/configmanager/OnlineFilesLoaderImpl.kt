/*
 * Fetches configuration files over HTTP and reuses a cached copy when the server's copy is not
 * newer. loadConfigFile runs on the IO dispatcher and asks the cache for a stored date. If there
 * is one, it sends a HEAD request and compares that date with the server's last-modified header;
 * otherwise, or when the server is newer or sends no date, it downloads the file with a GET. Both
 * requests use clients built from the injected one that differ only in timeout. Both send cookies
 * from Cookies and ignore cookies the server sets.
 */
package com.bralevo.middle.configmanager

import android.util.Base64

import com.bralevo.middle.cookie.Cookies
import com.bralevo.middle.model.config.file.ConfigFile
import com.bralevo.middle.model.config.file.ServerConfigFile
import com.bralevo.unified.utils.coroutines.ContinuationCallback

import java.io.FileNotFoundException
import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class OnlineFilesLoaderImpl(
    private val cache: FileCache,
    cookies: Cookies,
    okHttpClient: OkHttpClient
) : FilesLoader() {

    private val headerLastModified = "last-modified"
    private val headRequestTimeout = 5
    private val getRequestTimeout = 10

    /**
     * The GET client gets 10-second connect and read timeouts, and the HEAD client gets 5.
     */
    private val getRequestsClient = createClient(okHttpClient, cookies, getRequestTimeout)
    private val headRequestsClient = createClient(okHttpClient, cookies, headRequestTimeout)

    private fun createClient(
        client: OkHttpClient,
        cookies: Cookies,
        timeout: Int
    ): OkHttpClient {
        return client.newBuilder()
            .connectTimeout(timeout.toLong(), TimeUnit.SECONDS)
            .readTimeout(timeout.toLong(), TimeUnit.SECONDS)
            .cookieJar(object : CookieJar {
                // Cookies from responses are dropped, so this client reads the shared Cookies
                // store but never writes to it.
                override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                    // Do nothing
                }

                override fun loadForRequest(url: HttpUrl): List<Cookie> =
                    mutableListOf<Cookie>()
                        .also { cookies.appendUrlCookiesToList(url, it) }
            })
            .build()
    }

    private suspend fun doGetServerConfigFile(url: String, contentType: ContentType): ServerConfigFile {
        val request = Request.Builder().url(url).get().build()
        val call = getRequestsClient.newCall(request)
        // The coroutine suspends until the enqueued call's callback resumes it, and the same
        // callback is registered as the cancellation handler.
        val response = suspendCancellableCoroutine<Response> { continuation ->
            val callback = ContinuationCallback(call, continuation)
            call.enqueue(callback)
            continuation.invokeOnCancellation(callback)
        }
        val lastModified = response.headers.getDate(headerLastModified)
        // The body is read here, before the status is checked. JSON is kept as text, and BASE64
        // content is the raw bytes encoded as a Base64 string.
        val fileData = when(contentType){
            ContentType.JSON -> response.body?.string()
            ContentType.BASE64 -> Base64.encodeToString(response.body?.bytes(), Base64.DEFAULT)

        }
        response.close()
        // A 404 throws FileNotFoundException, and any other failing code or a missing body ends in
        // IOException.
        if (response.code == 404) throw FileNotFoundException("File not found: $url")
        if (response.isSuccessful && fileData != null) {
            notifyFileLoaded(url, lastModified, fileData, contentType)
            return ServerConfigFile(fileData, contentType)
        }
        throw IOException("Failed to load file: $url")
    }

    private suspend fun doHeadDate(url: String): Date? {
        val request = Request.Builder().url(url).head().build()
        val call = headRequestsClient.newCall(request)
        val response = suspendCancellableCoroutine<Response> { continuation ->
            val callback = ContinuationCallback(call, continuation)
            call.enqueue(callback)
            continuation.invokeOnCancellation(callback)
        }
        val lastModified = response.headers.getDate(headerLastModified)
        response.close()
        // A 404 throws even when a cached copy exists, so loadConfigFile does not fall back to the
        // cache.
        if (response.code == 404) throw FileNotFoundException("File not found: $url")
        return lastModified
    }

    override suspend fun loadConfigFile(url: String, contentType: ContentType): ConfigFile = withContext(Dispatchers.IO) {
        val cachedFileDate = cache.contains(url)
        // If there is a cache and the cache is relevant then load from cache
        if (cachedFileDate != null) {
            val fileDate = doHeadDate(url)
            // For example, with a cached date of 10:00, a server date of 09:00 or 10:00 uses the
            // cache, while 11:00 or a missing header leads to a full GET.
            if (fileDate != null && cachedFileDate >= fileDate) {
                return@withContext cache.load(url, contentType).configFile
            }
        }
        doGetServerConfigFile(url, contentType)
    }
}
