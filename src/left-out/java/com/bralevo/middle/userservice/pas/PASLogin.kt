/*
 * Logs in through PAS, filling a blank login time from the response, and recovers from a
 * fit-to-play validation failure only when the user has already confirmed fit-to-play.
 */
package com.bralevo.middle.userservice.pas

import com.bralevo.middle.userservice.login.ValidationByFitToPlayException
import com.bralevo.unified.commons.model.LoginCredentials

internal suspend fun PAS.login(
    loginCredentials: LoginCredentials,
    iovationBlackbox: String,
    ignoreActionsMessages: Boolean
) {
    clearCookies()
    try {
        val response = sendLoginRequest(loginCredentials, iovationBlackbox,ignoreActionsMessages)
        if (loginCredentials.loginTime.isBlank()) {
            // An existing loginTime is kept; a missing token or creation time leaves it blank, and
            // a null timestamp sets it to an empty string.
            response.rootSessionToken?.creationTime?.let { creationTime ->
                loginCredentials.loginTime = creationTime.timestamp ?: ""
            }
        }
    } catch (e: ValidationByFitToPlayException) {
        val fitToPlayRequired = repository.configs.licenseeSettings.isFitToPlayRequiredBeforeLogin
        // A null confirmation counts as not confirmed, so the exception is rethrown.
        val feedback = repository.userInfo.isFitToPlayConfirmed == true

        if (fitToPlayRequired && feedback) {
            sendValidateFitToPlay(onlyDeferred = true)
        } else {
            throw e
        }
    }
}
