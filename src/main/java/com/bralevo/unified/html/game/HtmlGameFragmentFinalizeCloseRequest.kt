/*
 * Callback for a close request the game has handled. It removes the game's window session id from
 * the presenter, cancels the communication job, and only then resumes the coroutine waiting in
 * finalizeSuspendImpl.
 */
package com.bralevo.unified.html.game

import com.bralevo.unified.utils.coroutines.cancelSafely
import com.bralevo.unified.utils.coroutines.complete

import kotlin.Unit
import kotlin.coroutines.Continuation

internal class HtmlGameFragmentFinalizeCloseRequest(
    private val fragment: HtmlGameFragment,
    private val continuation: Continuation<Unit>
) : Function0<Unit> {
    override fun invoke() {
        fragment.presenter.removeWindowSessionId(fragment.gameId)
        fragment.postCommunicationJob.cancelSafely()
        continuation.complete()
    }
}
