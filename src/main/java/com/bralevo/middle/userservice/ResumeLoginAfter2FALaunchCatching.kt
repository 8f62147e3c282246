/*
 * Publishes a loading login state and then resumes the login after validation. Any failure goes to
 * the owner's exception handler. A cancellation is first wrapped in a new exception whose message
 * names the class at index 2 of the current thread's stack trace.
 */
package com.bralevo.middle.userservice

import com.bralevo.unified.utils.coroutines.onNext
import java.util.concurrent.CancellationException

class ResumeLoginAfter2FALaunchCatching(
    private val service: UserServiceImpl,
    private val owner: UserServiceImpl
) {
    suspend operator fun invoke() {
        try {
            // The loading state is sent before the resume call, so observers see it even if
            // resuming fails.
            service.loginEventFlow.onNext(LoginEvent(LoginState.Loading))
            service.resumeLoginAfterValidation()
        } catch (cause: Throwable) {
            owner.handleException(if (cause is CancellationException) kotlinx.coroutines.CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", cause) else cause)
        }
    }
}
