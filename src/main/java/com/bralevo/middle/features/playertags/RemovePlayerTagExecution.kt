package com.bralevo.middle.features.playertags

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Any failure other than cancellation is caught here; cancellation is rethrown to the caller.
 */
internal suspend fun Logger.removePlayerTagExecution(context: CoroutineContext, helper: PlayerTagsHelper, tag :String) {
    try {
        withContext(context) {
            helper.removePlayerTagBlock(tag)
        }
    } catch (e: Throwable){
        // Cancellation is rethrown wrapped with the calling method's name; other errors are
        // logged and swallowed.
        if (e is CancellationException) {
            val methodName = Thread.currentThread().stackTrace[2].className
            throw CancellationException("Cancellation of $methodName", e)
        }
        e("catch removePlayerTagExecution, exception: $e")
        return
    }
}
