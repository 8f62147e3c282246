/*
 * Lets callback-style code suspend until it calls complete() on the given continuation, on the
 * chosen context, which is Unconfined by default.
 */
package com.bralevo.unified.utils.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend inline fun completableCoroutine(
    context: CoroutineContext = Dispatchers.Unconfined,
    crossinline function: Continuation<Unit>.() -> Unit
): Unit = withContext(context) {
    suspendCoroutine {
        function.invoke(it)
    } as Unit
}
/**
 * Calling this more than once throws IllegalStateException.
 */
fun Continuation<Unit>.complete() = resume(Unit)
