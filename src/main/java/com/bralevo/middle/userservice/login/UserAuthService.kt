/*
 * Declares the login-side operations of a user service: credential login, two-factor resend and
 * validation, terms-and-conditions, fit-to-play and location checks, fetching several kinds of
 * token, cookie handling, password reset or change, and logout. Every function except the four
 * cookie methods is suspend, so callers need a coroutine for everything else. Most results are
 * nullable response messages, so callers must handle a null result.
 */
package com.bralevo.middle.userservice.login

import com.bralevo.middle.userservice.pas.messages.GeolocationResponseMessage
import com.bralevo.middle.userservice.pas.messages.LoginResponseMessage
import com.bralevo.middle.userservice.pas.messages.PassResponseMessage
import com.bralevo.unified.commons.model.LoginCredentials

interface UserAuthService {
    suspend fun login(credentials: LoginCredentials, token: String?, enableDelay: Boolean)

    suspend fun resend2FA(username: String): PassResponseMessage?

    suspend fun loginAndGetTempTokenRequest(username: String?, password: String?): PassResponseMessage?

    suspend fun sendValidateTwoFactor(data: String): LoginResponseMessage?

    suspend fun sendValidateTermsAndConditions(tncAccepted: Boolean): LoginResponseMessage?

    suspend fun sendValidateFitToPlay(fitToPlayAccepted: Boolean): LoginResponseMessage?

    suspend fun sendValidateLocation(
        latitude: Double? = null,
        longitude: Double? = null,
        accuracy: Int? = null,
        provider: String? = null,
        geolocationProvider: String? = null,
    ): GeolocationResponseMessage?

    suspend fun sendLogoutRequest(
        username: String?,
        sessionId: String?,
        scope: String? = "all",
    )

    /**
     * Unlike sendLogoutRequest, this takes no scope argument.
     */
    suspend fun sendLogoutRequestHierarchical(
        username: String?,
        sessionId: String?,
    )

    suspend fun getToken(): String?

    suspend fun getSessionTokenLive2(): String?

    suspend fun getSessionTokenCasinoAuth(): String?

    suspend fun getCashierTempToken(): String?

    suspend fun getLiveToken(): String?

    suspend fun getWebChatTempToken(): String?

    suspend fun getHtmlTempToken(): String?

    suspend fun getAuthTokens(loginCredentials: LoginCredentials)

    fun clearCookies()
    fun clearRootCookies()
    fun setUseRootLoginCookies(useRootCookies: Boolean)
    fun handlePendingLoginCookies()

    suspend fun forgotPassword(username: String?, email: String?, sportsBrandName: String?)

    suspend fun logout(userId: String?, sessionId: String?)

    suspend fun changePassword(
        username: String?,
        newPassword: String?,
        oldPassword: String?,
    )

    /**
     * externalTokenParameter is non-null while flowId may be null. isLoginWithCookies is the only
     * writable property.
     */
    val externalTokenParameter: String

    val flowId: String?

    var isLoginWithCookies: Boolean
}
