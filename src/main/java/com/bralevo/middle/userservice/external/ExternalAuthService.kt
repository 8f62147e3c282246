/*
 * Sends a best-effort logout request to a URL looked up through GetUrls. logout moves to the IO
 * dispatcher, looks up the logout URL, and calls sendLogoutRequest only when that URL is
 * non-empty. The request runs on a client with 10-second connect and read timeouts. Failures in
 * the lookup or the call are logged as warnings and never rethrown.
 */
package com.bralevo.middle.userservice.external

import com.bralevo.middle.geturls.GetUrls
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.ContinuationCallback

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.Request

class ExternalAuthService(private val getUrls: GetUrls) {

    private val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
        .readTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
        .build()

    suspend fun logout() {
        withContext(Dispatchers.IO) {
            // If the lookup throws, the URL becomes empty, so the request is skipped and logout
            // still completes.
            val url = try { getUrls.getUrl(UrlType.LOGOUT) } catch (ex: Throwable) {
                Logger.w("ExternalAuthService", "logout", ex)
                ""
            }
            if (url.isNotEmpty()) {
                sendLogoutRequest(url)
            }
        }
    }

    private suspend fun sendLogoutRequest(url: String) {
        try {
            val request = Request.Builder().url(url).get().build()
            val call = httpClient.newCall(request)
            // Suspends until the enqueued call finishes, and registers the callback to run if the
            // coroutine is cancelled. The response is then closed without reading its body.
            suspendCancellableCoroutine<Response> { continuation ->
                val callback = ContinuationCallback(call, continuation)
                call.enqueue(callback)
                continuation.invokeOnCancellation(callback)
            }.close()
        } catch (ex: Exception) {
            Logger.w("ExternalAuthService", "logout", ex)
        }
    }

    companion object {
        const val TIMEOUT = 10
    }
}
