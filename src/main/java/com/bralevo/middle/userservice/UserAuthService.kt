/*
 * Declares the authentication contract that the user service layer calls through suspending
 * functions. It covers login, the two-factor, terms, fit-to-play and location validation steps
 * that return response messages, several logout variants, getters for session and temporary
 * tokens, and switches for cookie-based login. By extending PasskeyAuthService, an implementation
 * must also provide that interface's members.
 */
package com.bralevo.middle.userservice

import com.bralevo.middle.userservice.pas.messages.GeolocationResponseMessage
import com.bralevo.middle.userservice.pas.messages.LoginResponseMessage
import com.bralevo.middle.userservice.pas.messages.PasResponseMessage
import com.bralevo.unified.commons.model.LoginCredentials

interface UserAuthService : PasskeyAuthService {

    suspend fun getAuthTokens(credentials: LoginCredentials)

    //Auth
    suspend fun forgotPassword(name: String?, email: String?, captchaToken: String?)
    /**
     * Unlike the terms and fit-to-play steps, this returns a nullable message, so callers must
     * handle null.
     */
    suspend fun sendValidateTwoFactor(
        verificationCode: String,
        trustDevice: Boolean
    ): LoginResponseMessage?
    suspend fun sendValidateTermsAndConditions(acceptGeneralTermsAndConditions: Boolean): LoginResponseMessage
    suspend fun sendValidateFitToPlay(fitToPlay: Boolean): LoginResponseMessage
    /**
     * All five parameters default to null, so callers can pass, by name, only coordinates or only
     * country and city.
     */
    suspend fun sendValidateLocation(
        latitude: Double? = null,
        longitude: Double? = null,
        accuracy: Int? = null,
        country: String? = null,
        city: String? = null
    ): GeolocationResponseMessage
    suspend fun changePassword(oldPassword: String?, newPassword: String?, confirmPassword: String?)
    suspend fun login(credentials: LoginCredentials, flowId: String?, updateState: Boolean)
    suspend fun loginAndGetTempTokenRequest(username: String?, password: String?): PasResponseMessage
    suspend fun resend2FA(flowId: String): PasResponseMessage?
    suspend fun logout(reason: String?, flowId: String?)
    /**
     * Omitting scope sends "all"; because the type is nullable, a caller can still pass null
     * explicitly.
     */
    suspend fun sendLogoutRequest(token: String?, reason: String?, scope: String? = "all")
    suspend fun sendLogoutRequestHierarchical(token: String?, reason: String?)

    // tokens
    suspend fun getToken(): String?
    suspend fun getLiveToken(): String?
    suspend fun getCashierTempToken(): String?
    suspend fun getHtmlTempToken(): String?
    suspend fun getWebChatTempToken(): String?
    suspend fun getSessionTokenLive2(): String?
    suspend fun getSessionTokenCasinoAuth(): String?
    val flowId: String?

    //Auth util
    fun getExternalTokenParameter(): String
    fun isLoginWithCookies(): Boolean
    fun clearRootCookies()
    fun setUseRootLoginCookies(enabled: Boolean)
    fun clearCookies()
    fun setLoginWithCookies(value: Boolean)
    fun handlePendingLoginCookies()
}
