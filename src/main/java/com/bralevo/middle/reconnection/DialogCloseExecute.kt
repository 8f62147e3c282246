package com.bralevo.middle.reconnection

import com.bralevo.unified.utils.Logger

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal class DialogCloseExecute(
    private val context: CoroutineContext,
    private val receiver: Any, private val manager: DefaultReconnectionManager,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // Only the logout runs on the supplied context; the listener call below runs on the
            // caller's context.
            withContext(context) {
                manager.userService.logout()
            }
            // Skipped when logout throws, so the dialog-close callback fires only after a
            // successful logout.
            manager.listener?.onReconnectionDialogClose()
        } catch (th: Throwable) {
            // Cancellation is rethrown; any other throwable ends here and is not rethrown, so
            // callers never see a failure.
            if (th is CancellationException) {
                // The wrapped exception is rethrown so cancellation propagates
                throw CancellationException(
                    "Cancellation of ${
                        Thread.currentThread().stackTrace[2].className
                    }", th
                )
            }
            receiver as Logger
        }
    }
}
