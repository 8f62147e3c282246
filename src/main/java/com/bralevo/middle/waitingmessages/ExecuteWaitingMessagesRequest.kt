/*
 * Fetches waiting messages of the given types on the supplied context, within a 2000 ms limit, and
 * hands the list to process. Any failure, including one thrown by process, is logged and handed to
 * onError instead of escaping.
 */
package com.bralevo.middle.waitingmessages

import com.bralevo.unified.commons.model.message.Message
import com.bralevo.unified.commons.model.message.WaitingMessageType
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal suspend fun WaitingMessagesManagerImpl.executeWaitingMessagesRequest(
        context: CoroutineContext,
        onError: (Throwable) -> Unit,
        process: (List<Message>) -> Unit,
        vararg types: WaitingMessageType
) {
    runCatching { process(withContext(context) { requestWaitingMessagesWithTimeout(*types) }) }.onFailure {
        // Cancellations are rethrown wrapped, naming the calling class
        val error = if (it is CancellationException) {
            // This branch also catches the TimeoutCancellationException raised when the 2000 ms
            // limit expires.
            CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, it)
        } else {
            it
        }
        Logger.e("WaitingMessages was not received", error)
        onError(error)
    }
}
