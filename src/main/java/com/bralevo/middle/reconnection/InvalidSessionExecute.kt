/*
 * Logs the user out on the backend under the injected coroutine context, then asks the listener,
 * if set, to close the reconnection dialog. Failures other than cancellation are caught and not
 * rethrown. Cancellation is rethrown inside a new CancellationException that wraps the original.
 * The dialog-close call sits in the finally block, so it is launched after success, failure and
 * cancellation alike.
 */
package com.bralevo.middle.reconnection

import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.uiScopeNonCancelable

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal class InvalidSessionExecute(
    private val context: CoroutineContext,
    private val receiver: Any, private val manager: DefaultReconnectionManager,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            withContext(context) {
                manager.userService.backendLogout()
            }
        } catch (th: Throwable) {
            // Cancellation is rethrown; the finally block still runs before it propagates.
            if (th is CancellationException) {
                // The wrapped exception is rethrown
                throw CancellationException(
                    "Cancellation of ${
                        Thread.currentThread().stackTrace[2].className
                    }", th
                )
            }
            receiver as Logger
        } finally {
            // Launched in uiScopeNonCancelable rather than called directly, so the callback does
            // not run as part of this coroutine, which may already be cancelled here.
            uiScopeNonCancelable.launch {
                manager.listener?.onReconnectionDialogClose()
            }
        }
    }
}
