/*
 * Switches the service to the logged-out state with the given reason, but only if the user is
 * logged in or in the middle of logging in. Otherwise it does nothing. Failures are only logged
 * through the injected logger and are never rethrown.
 */
package com.bralevo.middle.userservice

import com.bralevo.unified.utils.Logger

import kotlinx.coroutines.CancellationException

internal class ForceLogoutCoroutine(
    private val service: UserServiceImpl,
    private val reasonLoginProcessCanceled: String,
    private val logger: Logger,
) {
    suspend operator fun invoke() {
        try {
            // Either condition is enough. A user who is already logged out causes no state switch.
            if (service.isUserInLoggedInState() || service.isUserInLoginProcess()) {
                service.switchStateToLoggedOut(reasonLoginProcessCanceled)
            }
        } catch (exception: Throwable) {
            // Cancellations are rewrapped so the cause records the calling class
            val error = if (exception is CancellationException) {
                CancellationException(
                    "Cancellation of " + Thread.currentThread().stackTrace[2].className,
                    exception
                )
            } else {
                exception
            }
            // The error is logged whether or not it came from a cancellation, and invoke then
            // returns normally.
            logger.e(error) { "Error during log out." }
        }
    }
}
