/*
 * Records each incoming login event as latestLoginEvent and sends an analytics event when a
 * passkey login ends in error; any Throwable is passed to logger.i.
 */
package com.bralevo.middle.userservice

import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.utils.Logger

internal suspend fun UserServiceImpl.updateLatestLogin(
    loginEvent: LoginEvent,
    logger: Logger
) {
    try {
        Logger.d{ "Login Event: $loginEvent" }
        latestLoginEvent = loginEvent

        // Both conditions must hold, so an error from a non-passkey login sends nothing.
        if (loginEvent.loginState == LoginState.Error && loginEvent.isPasskeyLogin)
            analytics.sendEvent(Events.just("unsuccessful_login_via_passkey"))
    } catch (e: Throwable) {
        logger.i(null, null, e)
    }
}
