/*
 * Defines the app-facing user contract on top of UserStateService. It covers starting and stopping
 * login by password, cookies, temporary or external token, Facebook or passkey, querying the login
 * state, reading tokens, balance and notification streams, and logging out. The galaxy and phase
 * properties are exposed as MutableStateFlow and MutableSharedFlow, so any holder of this
 * interface can emit into them as well as collect from them.
 */
package com.bralevo.middle.userservice

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.model.sdk.SdkInfo
import com.bralevo.middle.passkeylogin.PasskeyCredentials
import com.bralevo.middle.passkeylogin.PasskeyResult
import com.bralevo.middle.ums.message.data.GetPlayerInfoData
import com.bralevo.middle.userservice.facebook.FacebookWrapper
import com.bralevo.middle.userservice.pas.messages.GeolocationResponseMessage
import com.bralevo.system.common.types.galaxy.ActionAclRulesFailedInfo
import com.bralevo.system.common.types.galaxy.ActionIpChangedInfo
import com.bralevo.ums.common.types.authentication.notification.pojo.NotificationPlayerTagChangeInfo
import com.bralevo.unified.commons.model.NetPosition

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface UserService: UserStateService {

    fun setLoginStateError(errorCode: String)

    fun setFitToPlay(fitToPlay: Boolean)

    /**
     * Declared var and nullable, so any caller may replace or clear it.
     */
    var lastAfterLoginAction: AfterLoginAction?
    fun skipPasskeyEnrollment()
    fun acceptTermsAndConditions(acceptGeneralTermsAndConditions: Boolean)
    fun resumeLoginAfter2FA()

    suspend fun sendValidate2FA(verificationCode: String, trustDevice: Boolean)
    /**
     * This takes no flowId and returns a non-null String, unlike UserAuthService.resend2FA, which
     * needs a flowId and returns a nullable message.
     */
    suspend fun resend2FA() : String

    /**
     * Returning a Job lets a non-suspending caller join or cancel the login, and force is false
     * unless passed.
     */
    fun login(username: String, password: String, captcha: Map<String, String>, force: Boolean = false): Job

    fun loginWithCookies(username: String, captcha: Map<String, String>)
    suspend fun getAuthTokens(ignoreAuthTokensAllowed: Boolean = false)
    suspend fun reLoginWith(isReconnect: Boolean = false, showLoginFailed: Boolean = false)
    suspend fun reconnect(forced: Boolean)
    /**
     * The default reason "login_canceled" is the same default that forceLogout and backendLogout
     * use.
     */
    suspend fun logout(reason: String = "login_canceled")

    fun tokensAllowed(): Boolean

    suspend fun authWithPasskey(activity: Context): PasskeyResult<PasskeyCredentials>
    suspend fun createPasskey(activity: Context): PasskeyResult<*>

    // process-related == state-related
    fun isUserInLoginProcess(): Boolean
    fun isUserInSuspendedLogin(): Boolean
    fun isUserInErrorState(): Boolean
    fun isUserInLoggedInState(): Boolean
    fun isUserInLogoutProcess(): Boolean
    fun isUserInCancelProcess(): Boolean

    fun stopLogin()
    fun getCurrentState(): LoginState?

    //UMS misc.
    fun changePassword(oldPassword: String, newPassword: String)
    fun forgotPassword(userName: String, dob: String, email: String)
    suspend fun restoreUsername(dateOfBirth: String, email: String)

    //region tokens
    fun getExternalTokenParameter(): String
    fun getFlowId(): String?
    suspend fun getToken(): String?
    suspend fun getNonIdToken(): String?
    suspend fun getLiveTempToken(): String?
    suspend fun getCashierPassToken(): String?
    suspend fun getHtmlTempToken(): String?
    suspend fun getWebChatTempToken(): String?
    suspend fun getLive2TempToken(): String?
    suspend fun getCasinoAuthPassToken(): String?
    suspend fun getCasinoPopPassToken(): String?
    //endregion

    //region tokens for sub clients
    fun loginByTempToken(token: String, nonId: String, loginAdditional: Map<String, String>)
    /**
     * Only the external-token variant has ignoreAuthTokensAllowed, and it defaults to false;
     * loginByTempToken has no such flag.
     */
    fun loginByExternalToken(externalToken: String, nonId: String, loginAdditional: Map<String, String>, ignoreAuthTokensAllowed: Boolean = false)
    //endregion

    //region loginEvent flows
    val playerInfoFlow: Flow<GetPlayerInfoData>
    fun isLoginPopupsShown(): Flow<Boolean>
    val notificationLogoutFlow: Flow<Boolean>
    /**
     * Callers can only read this StateFlow, so clearing it goes through
     * resetUserLoggedOutInBackground.
     */
    val userLoggedOutInBackground: StateFlow<Boolean>
    fun resetUserLoggedOutInBackground()
    // endregion

    // region galaxy flows

    val accountBusinessPhaseStateFlow: MutableStateFlow<String>

    val playerTagsChangeFlow: MutableSharedFlow<NotificationPlayerTagChangeInfo>
    val ipChangedFlow: MutableSharedFlow<ActionIpChangedInfo>
    val aclRulesFailed: MutableSharedFlow<ActionAclRulesFailedInfo>
    //endregion

    // region money
    fun formatMoney(moneyInCents: Long, withCurrency: Boolean = false): String
    fun getTotalBalance(currencyIsoCode: String?): String
    fun getTotalBalanceFlow(): Flow<Long>
    val balanceManager: BalanceManager

    val netPositionFlow: Flow<NetPosition>
    // endregion

    fun getUnreadChatMessagesCountFlow(): Flow<Int>

    fun isLoginRequiredFor(itemWrapperStyle: MenuItemWrapperStyle): Boolean

    fun getLastUserSessionStartTime(): Long

    var lastUserLogin: String?
    val zipCode: String?

    val latestLoginEvent: LoginEvent

    /**
     * When the argument is omitted, resetToDefault is true.
     */
    fun tryLogout(resetToDefault: Boolean = true)
    fun forceLogout(reason: String = "login_canceled")
    /**
     * Suspends and returns a Job; with forced false the request may be skipped, and
     * showMessage controls whether the user is told.
     */
    suspend fun backendLogout(forced: Boolean = false, reason: String = "login_canceled", showMessage: Boolean = true): Job

    /**
     * This flow's values are nullable, whereas latestLoginEvent is declared non-null.
     */
    val loginEventFlow: Flow<LoginEvent?>

    fun requestKRiseBalanceUpdate()

    //region FACEBOOK
    suspend fun facebookRegistration(activity: Activity): FacebookWrapper.FacebookLoginResult

    fun loginViaFacebook(activity: Activity)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun initSdks(flowDataMap: Map<String, SdkInfo>)

    /**
     * Longitude comes before latitude here, the reverse of UserAuthService.sendValidateLocation,
     * so positional calls between the two would swap the coordinates; named arguments avoid this.
     * The remaining parameters also differ, with errCode, transactionID and geoPacket in place of
     * accuracy, country and city, and each defaults to null.
     */
    suspend fun sendValidateLocation(
        longitude: Double? = null,
        latitude: Double? = null,
        errCode: Int? = null,
        transactionID: String? = null,
        geoPacket: String? = null): GeolocationResponseMessage
}
