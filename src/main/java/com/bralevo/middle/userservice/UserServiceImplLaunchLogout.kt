package com.bralevo.middle.userservice

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Calls backend logout in a new coroutine, logs any exception and ignores the return value
 * */
internal fun CoroutineScope.launchLogout(
    userService: UserServiceImpl,
    withLoading : Boolean, logger:Logger
){
    launch {
        try {
            userService.backendLogout(withLoading)
        } catch (e: Throwable) {
            // Cancellation is wrapped with the calling class name from the stack so the log shows
            // which caller was cancelled.
            logger.e(
                if (e is CancellationException)
                    CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, e)
                else e
            )
        }
    }
}
