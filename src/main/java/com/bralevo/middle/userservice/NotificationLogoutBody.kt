package com.bralevo.middle.userservice

import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.onNext
import com.bralevo.unified.utils.coroutines.uiScopeNonCancelable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

internal suspend fun UserServiceImpl.notificationLogoutBody() {
    try {
        getUrls.loadLoginUrls()
    } catch (e: Throwable) {
        try {
            // The wrapped exception built here is discarded, so only the original is logged.
            if (e is CancellationException)
                CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", e)
            Logger.e("$e")
        } catch (t: Throwable) {
            // The logout runs only if logging itself throws; t is then rethrown and the logout
            // after the catch is skipped.
            uiScopeNonCancelable.launch {
                try {
                    middleLayer.reconnectionManager.stopProcessingReconnectReLogin()
                    switchStateToLoggedOut("login_umsgw_umslogoutnotification")

                    notificationLogoutFlow.onNext(false)
                } catch (error: Throwable) {
                    if (error is CancellationException)
                        CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", error)
                    Logger.e("$error")
                }
            }
            throw t
        }
    }
    // need it here to make sure that logging out will be called after urls loaded
    uiScopeNonCancelable.launch {
        try {
            middleLayer.reconnectionManager.stopProcessingReconnectReLogin()
            switchStateToLoggedOut("login_umsgw_umslogoutnotification")

            notificationLogoutFlow.onNext(false)
        } catch (error: Throwable) {
            if (error is CancellationException)
                CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", error)
            Logger.e("$error")
        }
    }
}
