/*
 * Sends a forgot-password request with the user name, date of birth and email. On success it
 * publishes a ForgotPasswordSuccessResponse login event. Errors are passed to
 * receiver.handleException, with cancellations rewrapped, so no exception leaves invoke.
 */
package com.bralevo.middle.userservice

import com.bralevo.unified.utils.coroutines.onNext

import kotlinx.coroutines.CancellationException

internal class ForgotPasswordCoroutine(
    private val service: UserServiceImpl,
    private val userName: String,
    private val dateOfBirth: String,
    private val email: String,
    private val receiver: UserServiceImpl,
) {
    suspend operator fun invoke() {
        try {
            service.pas.forgotPassword(userName, dateOfBirth, email)

            // This event is sent only after forgotPassword returns without throwing. A failed
            // request produces no success event.
            service.loginEventFlow.onNext(
                LoginEvent(LoginState.ForgotPasswordSuccessResponse)
            )

        } catch (exception: Throwable) {
            // Cancellations are rewrapped so the cause records the calling class
            receiver.handleException(
                if (exception is CancellationException) {
                    CancellationException(
                        "Cancellation of " + Thread.currentThread().stackTrace[2].className,
                        exception
                    )
                } else {
                    exception
                }
            )
        }
    }
}
