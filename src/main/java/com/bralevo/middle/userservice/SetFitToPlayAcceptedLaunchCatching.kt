/*
 * Accepts fit-to-play: it sends a positive fit-to-play validation, publishes a loading login state
 * and resumes the login. Failures go to the owner's handler, with cancellations wrapped as in the
 * 2FA resume path.
 */
package com.bralevo.middle.userservice

import com.bralevo.unified.utils.coroutines.onNext
import java.util.concurrent.CancellationException

class SetFitToPlayAcceptedLaunchCatching(
    private val service: UserServiceImpl,
    private val owner: UserServiceImpl
) {
    suspend operator fun invoke() {
        try {
            // The validation is sent first, so a failure here skips both the loading state and the
            // resume.
            service.pas.sendValidateFitToPlay(true)
            service.loginEventFlow.onNext(LoginEvent(LoginState.Loading))
            service.resumeLoginAfterValidation()
        } catch (cause: Throwable) {
            owner.handleException(if (cause is CancellationException) kotlinx.coroutines.CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", cause) else cause)
        }
    }
}
