/*
 * Posts requests to one front-end server as Gson-serialized JSON and decodes each reply into the
 * caller's response class. postRequest builds the OkHttp request, then createPostRequestSingle
 * switches to a dedicated single-thread dispatcher. It logs the request, enqueues the call and
 * suspends until a response arrives. It then reads and logs the body, sends a connection analytics
 * event marked success or failure, and parses the body. All requests share one OkHttpClient, one
 * Gson instance and that thread.
 */
package com.bralevo.middle.frontend

import com.google.gson.Gson
import com.bralevo.middle.analytics.Analytics
import com.bralevo.middle.frontend.entity.BaseRequest
import com.bralevo.middle.frontend.entity.FEResponse
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.ContinuationCallback

import java.io.IOException

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.newFixedThreadPoolContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer

/**
 * serverUrl must be non-null before postRequest runs, because createPostRequest dereferences it
 * with !!.
 */
class HttpsFENetworkManager(
    private val serverUrl: String?,
    private val analytics: Analytics,
) : FENetworkManager {
    private val okHttpClient = OkHttpClient()

    private val gson = Gson()

    /**
     * A pool of one thread makes the logging, body reading and parsing for concurrent requests run
     * one at a time. The call itself runs on OkHttp's own threads after enqueue.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val httpContext: ExecutorCoroutineDispatcher = newFixedThreadPoolContext(1, "HTTP thread")

    override suspend fun <R : FEResponse> postRequest(request: BaseRequest, c: Class<R>): R =
        createPostRequestSingle(
            createPostRequest(serverUrl, request), c
        )

    /**
     * A null url throws here, before the dispatcher switch, so no analytics event is sent for that
     * case.
     */
    private fun createPostRequest(url: String?, body: Any?): Request =
        Request.Builder()
            .url(url!!)
            .post(
                RequestBody.create(MEDIA_TYPE_TEXT_JSON, gson.toJson(body))
            ).build()

    private suspend fun <R : FEResponse> createPostRequestSingle(
        request: Request,
        c: Class<R>,
    ): R = withContext(httpContext) {
        // Host and IP are computed before the try block, so both the success event and the failure
        // event can report them.
        val ip: String? = AndroidUtils.getIpAddress(serverUrl)
        val host = AndroidUtils.getHost(serverUrl)
        try {
            Logger.i(
                TAG,
                "[REQUEST] ${request.url} ${request.requestBodyToString()}"
            )
            val call = okHttpClient.newCall(request)
            // Suspend until the enqueued call delivers a response; cancelling the coroutine cancels the call
            val response = suspendCancellableCoroutine<Response> { continuation ->
                val callback = ContinuationCallback(call, continuation)
                call.enqueue(callback)
                continuation.invokeOnCancellation(callback)
            }
            // The status code is not checked here. Any body that arrives is logged and parsed, and
            // an absent body throws into the catch below.
            val jsonResponse: String = response
                .body!!
                .string()
            analytics.sendEvent(
                Events
                    .multiStepEvent("mixpanel_connection_event", System.currentTimeMillis())
                    .apply {
                        withPlaceholder("{targetHost}", host)
                        withPlaceholder("{targetIp}", ip)
                        withPlaceholder("{targetService}", "frontend")
                        withPlaceholder("{success}", "true")
                    }
            )
            Logger.i(
                TAG,
                "[RESPONSE] ${request.url} $jsonResponse"
            )
            gson.fromJson(jsonResponse, c)
        } catch (t: Throwable) {
            analytics.sendEvent(
                Events
                    .multiStepEvent("mixpanel_connection_event", System.currentTimeMillis())
                    .apply {
                        withPlaceholder("{targetHost}", host)
                        withPlaceholder("{targetIp}", ip)
                        withPlaceholder("{targetService}", "frontend")
                        withPlaceholder("{success}", "false")
                    }
            )
            throw t
        }
    }

    /**
     * Writes the body of a rebuilt copy into an Okio buffer and reads it back as UTF-8, for
     * logging only. An IOException becomes the text "Empty body".
     */
    private fun Request.requestBodyToString(): String {
        val request = this.newBuilder().build()
        val buffer = Buffer()
        return try {
            request.body!!.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            "Empty body"
        }
    }

    companion object {
        const val TAG = "HttpsFENetworkManager"

        @JvmField
        val MEDIA_TYPE_TEXT_JSON: MediaType? = "text/json".toMediaTypeOrNull()
    }
}
