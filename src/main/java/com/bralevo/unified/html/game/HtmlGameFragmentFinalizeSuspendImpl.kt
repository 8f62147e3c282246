/*
 * Suspends fragment finalization until the game handles a close request. It resumes at once when
 * no request is needed or the communication job is null or inactive.
 */
package com.bralevo.unified.html.game

import com.bralevo.unified.utils.coroutines.complete

import kotlin.coroutines.suspendCoroutine

/** Ждёт ответа на запрос закрытия игры, если он нужен и связь с игрой ещё активна. */
internal suspend fun HtmlGameFragment.finalizeSuspendImpl() {
    suspendCoroutine<Unit> { continuation ->
        val communicationJob = postCommunicationJob
        // Only customCloseCallback receives the continuation here; finishCallback is built with
        // the fragment alone.
        if (messageManager.isCloseRequestNeeded() && communicationJob != null && communicationJob.isActive) {
            messageManager.closeGameRequest(
                customCloseCallback = HtmlGameFragmentFinalizeCloseRequest(
                    fragment = this,
                    continuation = continuation
                ),
                finishCallback = HtmlGameFragmentFinalizeCloseTimeout(
                    fragment = this
                )
            )
        } else {
            // This branch completes at once, so the caller does not wait when there is nothing to
            // close.
            continuation.complete()
        }
    }
}
