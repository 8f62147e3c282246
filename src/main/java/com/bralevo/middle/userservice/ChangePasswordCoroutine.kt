/*
 * Changes the password for credentials.loginName through service.pas, then resets biometric setup
 * and state if biometric login is in use, and finally resumes the login flow. Any failure goes to
 * receiver.handleException instead of propagating, so invoke never throws.
 */
package com.bralevo.middle.userservice

import com.bralevo.unified.commons.model.LoginCredentials

import kotlinx.coroutines.CancellationException

internal class ChangePasswordCoroutine(
    private val service: UserServiceImpl,
    private val credentials: LoginCredentials,
    private val oldPassword: String,
    private val newPassword: String,
    private val receiver: UserServiceImpl,
) {
    suspend operator fun invoke() {
        try {
            service.pas.changePassword(credentials.loginName, oldPassword, newPassword)

            // This runs only after changePassword returns. If the change throws, biometrics are
            // left alone and login is not resumed.
            if (service.biometricsLogin.shouldLoginWithBiometrics()) {
                service.biometricsLogin.resetBiometricsSetUp()
                service.biometricsLogin.resetBiometricsState()
            }
            service.resumeLoginAfterValidation()
        } catch (exception: Throwable) {
            // Cancellations are rewrapped so the cause records the calling class
            receiver.handleException(
                if (exception is CancellationException) {
                    // The class name is read from index 2 of the current thread's stack trace, and
                    // the original exception is kept as the cause.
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
