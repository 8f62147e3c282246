package com.bralevo.middle.features.playertags

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Any failure, including cancellation, is caught here, so callers never see an exception.
 */
internal suspend fun Logger.removePlayerTagExecution(context: CoroutineContext, helper: PlayerTagsHelper, tag :String) {
    try {
        withContext(context) {
            helper.removePlayerTagBlock(tag)
        }
    } catch (e: Throwable){
        // The wrapped exception is built and discarded, so cancellation is logged and swallowed
        // like any other error.
        if (e is CancellationException) {
            val methodName = Thread.currentThread().stackTrace[2].className
            CancellationException("Cancellation of $methodName", e)
        }
        e("catch removePlayerTagExecution, exception: $e")
        return
    }
}
