/*
 * Fetches the page URL on the given context and hands it to the presenter's onResult, sending any
 * failure to onError. Fetching sets the presenter's initUrlProcessingByReLogin flag, and the
 * finally block clears it, however the fetch ends.
 */
package com.bralevo.unified.externalpage

import kotlinx.coroutines.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class InitUrlExecuteBlock(
    private val onError: (Throwable) -> Unit,
    private val context: CoroutineContext,
    private val presenter: ExternalPagePresenter,
    private val afterReLogin: Boolean
) {
    suspend fun execute() {
        try {
            val url = withContext(context) {
                InitUrlWithContextBlock(presenter, afterReLogin).fetchUrl()
            }
            presenter.onResult(url, afterReLogin)
        } catch (e: Throwable) {
            // A cancellation of this coroutine (the page is closing) goes on here;
            // a lookup that timed out still goes to onError.
            currentCoroutineContext().ensureActive()
            // Reached only if this coroutine is still active, so the cancellation came from inside
            // the fetch; it is rewrapped with a stack frame's class name.
            if (e is kotlinx.coroutines.CancellationException) {
                val stackTrace = Thread.currentThread().stackTrace
                onError(CancellationException("Cancellation of ${stackTrace[2].className}", e))
            } else {
                onError(e)
            }
        } finally {
            // Also runs when ensureActive rethrows, so the flag is cleared even on cancellation.
            presenter.initUrlProcessingByReLogin = false
        }
    }
}
