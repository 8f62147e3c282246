package com.bralevo.middle.features.playertags

import com.bralevo.core.client.ums.info.PlayerTagData
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Any failure other than cancellation is caught here; cancellation is rethrown to the caller.
 */
internal suspend fun Logger.sendTagsExecution(context: CoroutineContext, helper: PlayerTagsHelper, tags: List<PlayerTagData>) {
    try {
        withContext(context) {
            helper.sendTagsBlock(tags)
        }
    } catch (e: Throwable){
        // Cancellation is wrapped and rethrown; other errors are logged and swallowed.
        if (e is CancellationException) {
            val methodName = Thread.currentThread().stackTrace[2].className
            throw CancellationException("Cancellation of $methodName", e)
        }
        e("catch sendTagsExecution, exception: $e")
        return
    }
}
