/*
 * Fetches the Qualtrics survey URL on the given context, within a 2000 ms limit, and hands process
 * either a QualtricsWaitingMessage or null. A failure, including one thrown by process itself, is
 * logged and passed to onError rather than propagated.
 */
package com.bralevo.middle.waitingmessages

import com.bralevo.unified.commons.model.message.QualtricsWaitingMessage
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal suspend fun WaitingMessagesManagerImpl.executeQualtricsMessagesRequest(
        context: CoroutineContext,
        onError: (Throwable) -> Unit,
        process: (QualtricsWaitingMessage?) -> Unit
) {
    runCatching {
        val urlString = withContext(context) { requestQualtricsSurveyUrlWithTimeout() }
        // A null URL from surveyImpl reaches here as an empty string, so it also yields null.
        if (urlString.isNotBlank()) {
            process(QualtricsWaitingMessage(url = urlString))
        } else {
            process(null)
        }
    }.onFailure {
        // Cancellations are rethrown wrapped, naming the calling class
        val error = if (it is CancellationException) {
            // A timeout raises TimeoutCancellationException, a CancellationException subtype, so
            // it is wrapped too.
            CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, it)
        } else {
            it
        }
        Logger.e("Qualtric messages was not received", error)
        onError(error)
    }
}
