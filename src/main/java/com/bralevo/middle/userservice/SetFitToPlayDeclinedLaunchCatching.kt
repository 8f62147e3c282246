/*
 * Declines fit-to-play: it sends a negative fit-to-play validation and then logs out on the
 * backend as a non-forced logout with a fit-to-play cancel reason.
 */
package com.bralevo.middle.userservice

import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class SetFitToPlayDeclinedLaunchCatching(
    private val service: UserServiceImpl
) {
    suspend operator fun invoke() {
        try {
            service.pas.sendValidateFitToPlay(false)
            // If this logout or the validation call before it throws, the catch block starts one
            // more logout with the same arguments and does not wait for it.
            service.backendLogout(reason = "login_canceled_fit_to_play", isForced = false)
        } catch (cause: Throwable) {
            if (cause is CancellationException) {
                kotlinx.coroutines.CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", cause)
            }
            // The logout is retried in a scope that survives cancellation of this one
            ioScopeNonCancelable.launch {
                service.backendLogout(reason = "login_canceled_fit_to_play", isForced = false)
            }
        }
    }
}
