/*
 * Fetches the whole body of one URL into memory as a byte array over OkHttp. The constructor
 * derives a client with 30-second connect and read timeouts and builds a GET request tagged with
 * the URL. download() suspends on the enqueued call, reads the body on the IO dispatcher, and
 * throws IllegalArgumentException when no successful response comes back.
 */
package com.bralevo.middle.downloadmanager

import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.ContinuationCallback

import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class DownloadBytesItem(url: String, client: OkHttpClient) {
    companion object {
        const val TIME_OUT_IN_SECONDS = 30
    }

    private val client: OkHttpClient
    private val request: Request

    init {
        // newBuilder keeps the given client's shared pools, so these timeouts apply only to calls
        // made through this item.
        this.client = client.newBuilder()
            .connectTimeout(TIME_OUT_IN_SECONDS.toLong(), TimeUnit.SECONDS)
            .readTimeout(TIME_OUT_IN_SECONDS.toLong(), TimeUnit.SECONDS)
            .build()
        request = Request.Builder()
            .url(url)
            .tag(url)
            .build()

    }

    @Suppress("BlockingMethodInNonBlockingContext")
    private suspend fun doGetRequest(): Response? {
        try {
            val call = client.newCall(request)
            // The call runs asynchronously and the coroutine resumes through the callback instead
            // of blocking a thread.
            return suspendCancellableCoroutine { continuation ->
                val callback = ContinuationCallback(call, continuation)
                call.enqueue(callback)
                // Cancelling the waiting coroutine is handed to the same callback, which also
                // holds the call.
                continuation.invokeOnCancellation(callback)
            }
        } catch (e: IOException) {
            Logger.e(e)
        }
        return null
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun download(): ByteArray? {
        val response = doGetRequest()
        // A null response (after a logged IOException) and a non-2xx status both reach the else
        // branch.
        return if (response?.isSuccessful == true) {
            withContext(Dispatchers.IO + Job()) {
                response.body?.bytes()!!
            }
        } else {
            response?.close()
            throw IllegalArgumentException()
        }
    }

}
