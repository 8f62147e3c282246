/*
 * Suspends until an OkHttp call, queued with enqueue, finishes.
 */
package com.bralevo.unified.utils.coroutines

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Response

suspend fun Call.await(): Response = suspendCancellableCoroutine { continuation ->
    val callback = ContinuationCallback(this, continuation)
    this.enqueue(callback)
    // The same callback object also serves as the cancellation handler.
    continuation.invokeOnCancellation(callback)
}
