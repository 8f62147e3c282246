package com.bralevo.unified.utils.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.isActive

fun <T> Continuation<T>.onError(throwable: Throwable) {
    // Skips resuming a cancellable continuation once the coroutine's job is no longer active, such as after cancellation.
    if (context.isActive || this !is CancellableContinuation<*>) {
        this.resumeWithException(throwable)
    }
}

fun <T> Continuation<T>.onSuccess(value: T) {
    if (context.isActive || this !is CancellableContinuation<*>) {
        this.resume(value)
    }
}
