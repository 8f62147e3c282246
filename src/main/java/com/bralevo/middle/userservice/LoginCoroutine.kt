/*
 * Starts a login by emitting a Loading event and then running the service's login process with
 * true. Any failure is printed to standard error and passed to service.handleException.
 */
package com.bralevo.middle.userservice

import kotlinx.coroutines.CancellationException

internal class LoginCoroutine(private val service: UserServiceImpl) {
    suspend operator fun invoke() {
        try {
            // Loading is emitted first so observers see it before loginProcess begins.
            service.loginEventFlow.emit(LoginEvent(LoginState.Loading))
            service.loginProcess(true)
        } catch (exception: Throwable) {
            // Cancellations are rewrapped so the cause records the calling class
            (if (exception is CancellationException) {
                CancellationException(
                    "Cancellation of " + Thread.currentThread().stackTrace[2].className,
                    exception
                )
            } else {
                exception
            })
                .also { it.printStackTrace() }
                .let { service.handleException(it) }
        }
    }
}
