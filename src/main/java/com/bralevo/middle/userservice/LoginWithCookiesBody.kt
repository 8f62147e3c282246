/*
 * Runs the cookie-login sequence for UserServiceImpl. When there is no connection, it stops the
 * login process. Otherwise it runs each step in a fixed order. Any throwable is sent to
 * handleException.
 */
package com.bralevo.middle.userservice

import com.bralevo.unified.commons.AndroidUtils
import kotlinx.coroutines.CancellationException

internal suspend fun UserServiceImpl.loginWithCookiesBody() {
    try {
        if (!AndroidUtils.hasConnection(context)) {
            middleLayer.reconnectionManager.stopProcessLogin()
        } else {
            loginWithCookies(loginCredentials)
            checkForceUpdate()
            getUrls.loadLoginUrls()
            umsService.getServerTimeOffset()
            val status = getBrokenGamesStatus()
            loginResponseAction(status, true)
            pas.handlePendingLoginCookies()
        }
    } catch (e: Throwable) {
        // A cancellation is wrapped in a new CancellationException that names a class taken from
        // the current stack trace before it reaches handleException; other errors are passed
        // through unchanged.
        handleException(
            if (e is CancellationException)
                CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", e)
            else
                e
        )
    }
}
