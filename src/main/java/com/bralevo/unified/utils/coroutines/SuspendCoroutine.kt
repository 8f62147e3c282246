package com.bralevo.unified.utils.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.isActive

fun <T> Continuation<T>.onError(throwable: Throwable) {
    // Skips resuming once the coroutine's job is no longer active, such as after cancellation.
    if (context.isActive) {
        this.resumeWithException(throwable)
    }
}

fun <T> Continuation<T>.onSuccess(value: T) {
    if (context.isActive) {
        this.resume(value)
    }
}
