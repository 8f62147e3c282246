/*
 * Resume a CancellableContinuation with a failure or a value without checking whether its job is
 * still active.
 */
package com.bralevo.unified.utils.coroutines

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

fun <T> CancellableContinuation<T>.onError(throwable: Throwable) {
    this.resumeWithException(throwable)
}

fun <T> CancellableContinuation<T>.onSuccess(value: T) {
    this.resume(value)
}
