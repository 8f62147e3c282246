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
            // A cancellation is rethrown wrapped; any other failure is logged.
            if (e is CancellationException)
                throw CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", e)
            Logger.e("$e")
        } catch (t: Throwable) {
            // The logout runs here when the load was cancelled or logging throws; t is then rethrown
            // and the logout after the catch is skipped.
            uiScopeNonCancelable.launch {
                try {
                    middleLayer.reconnectionManager.stopProcessingReconnectReLogin()
                    switchStateToLoggedOut("login_umsgw_umslogoutnotification")

                    notificationLogoutFlow.onNext(false)
                } catch (error: Throwable) {
                    if (error is CancellationException)
                        throw CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", error)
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
                throw CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", error)
            Logger.e("$error")
        }
    }
}
