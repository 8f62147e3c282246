package com.bralevo.middle.userservice

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.bralevo.casino.client.game.proxy.api.platform.IGameService
import com.bralevo.casino.gateway.game.messages.BrokenGamesListResponse
import com.bralevo.core.messages.api.ResponseMessage
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.analytics.Analytics
import com.bralevo.middle.analytics.statistics.Statistics
import com.bralevo.middle.cookie.Cookies
import com.bralevo.middle.data.Repository
import com.bralevo.middle.geturls.GetUrls
import com.bralevo.middle.livecomponents.LiveComponentsManager
import com.bralevo.middle.biometrics.BiometricsLogin
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.model.sdk.SdkInfo
import com.bralevo.middle.network.Network
import com.bralevo.middle.passkeylogin.PasskeyCredentials
import com.bralevo.middle.passkeylogin.PasskeyLogin
import com.bralevo.middle.passkeylogin.PasskeyResult
import com.bralevo.middle.regulation.LobbyRegulationManager
import com.bralevo.middle.settings.Settings
import com.bralevo.middle.ums.UmsService
import com.bralevo.middle.ums.message.data.GetPlayerInfoData
import com.bralevo.middle.update.UpdateManager
import com.bralevo.middle.userservice.external.ExternalAuthService
import com.bralevo.middle.userservice.facebook.FacebookWrapper
import com.bralevo.middle.userservice.external.GamStopSelfExcludedException
import com.bralevo.middle.userservice.login.ChangePasswordException
import com.bralevo.middle.userservice.login.PasMessagesException
import com.bralevo.middle.userservice.login.TermsAndConditionsException
import com.bralevo.middle.userservice.login.ValidationBy2FATokenException
import com.bralevo.middle.userservice.login.ValidationByCaptchaException
import com.bralevo.middle.userservice.login.ValidationByFitToPlayException
import com.bralevo.middle.userservice.pas.GetAuthTokensAction
import com.bralevo.middle.userservice.pas.PAS
import com.bralevo.middle.userservice.pas.ServerErrorException
import com.bralevo.middle.userservice.pas.messages.GeolocationResponseMessage
import com.bralevo.middle.userservice.pas.messages.ValidationBy2FATokenData
import com.bralevo.system.common.types.galaxy.ActionAclRulesFailedInfo
import com.bralevo.system.common.types.galaxy.ActionIpChangedInfo
import com.bralevo.ums.common.types.authentication.notification.pojo.NotificationPlayerTagChangeInfo
import com.bralevo.ums.gateway.authentication.messages.UMSGW_UMSLogoutNotification
import com.bralevo.unified.commons.game.user.UserGameService
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.LoginCredentials
import com.bralevo.unified.commons.model.NetPosition
import com.bralevo.unified.commons.model.UserInfo
import com.bralevo.unified.commons.model.UserState
import com.bralevo.unified.config.utils.MultiDomain
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import com.bralevo.unified.utils.coroutines.onNext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The player's session: PAS login (with its validation steps: captcha, 2FA, terms, fit to play,
 * password change), the gateway login with the UMS token, tokens for the other services, balances
 * and logout. Every step is reported on [loginEventFlow].
 */
class UserServiceImpl(
    internal val context: Context,
    internal val network: Network,
    internal val umsService: UmsService,
    private val cookies: Cookies,
    private val multiDomain: MultiDomain,
    internal val repository: Repository,
    private val settings: Settings,
    internal val analytics: Analytics,
    private val statistics: Statistics,
    internal val getUrls: GetUrls,
    private val updateManager: UpdateManager,
    private val regulationManager: LobbyRegulationManager,
    private val userGameService: UserGameService,
    private val createLiveComponentsManager: () -> LiveComponentsManager,
    internal val biometricsLogin: BiometricsLogin,
    private val passkeyLogin: PasskeyLogin,
    internal val middleLayer: MiddleLayer,
) : UserService {

    internal val pas = PAS(cookies, settings, network.networkConfiguration, multiDomain, repository, CredentialPolicy(), analytics)

    internal val externalAuthService = ExternalAuthService(getUrls)

    internal val facebook: FacebookWrapper? = FacebookWrapper(analytics)

    override val balanceManager: BalanceManager by lazy {
        BalanceManager(repository, analytics, middleLayer.loyaltyImpl, DynamicBalancesRepository(repository, umsService))
    }

    internal val loginCredentials: LoginCredentials
        get() = repository.userInfo.loginCredentials

    internal val umsLogoutNotificationIEventHandler = LogoutNotificationHandler(this)

    // No replay: a collector gets only the events sent after it starts (a login form opened after a
    // logout must not get that logout). The state is kept as each event is sent, so a collector that asks
    // getCurrentState on an event gets that event's state (latestLoginEvent follows on its own collector).
    private val loginEvents = MutableSharedFlow<LoginEvent?>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    @Volatile private var currentLoginState: LoginState? = LoginState.LoggedOut
    override val loginEventFlow: MutableSharedFlow<LoginEvent?> = object : MutableSharedFlow<LoginEvent?> by loginEvents {
        override fun tryEmit(value: LoginEvent?): Boolean {
            value?.let { currentLoginState = it.loginState }
            return loginEvents.tryEmit(value)
        }
        override suspend fun emit(value: LoginEvent?) { tryEmit(value) }
    }
    override val notificationLogoutFlow = MutableSharedFlow<Boolean>()
    override val playerInfoFlow = MutableSharedFlow<GetPlayerInfoData>(replay = 1)
    override val userLoggedOutInBackground = MutableStateFlow(false)
    override val accountBusinessPhaseStateFlow = MutableStateFlow("")
    override val playerTagsChangeFlow = MutableSharedFlow<NotificationPlayerTagChangeInfo>()
    override val ipChangedFlow = MutableSharedFlow<ActionIpChangedInfo>()
    override val aclRulesFailed = MutableSharedFlow<ActionAclRulesFailedInfo>()
    override val netPositionFlow: Flow<NetPosition>
        get() = balanceManager.getNetPositionFlow()

    internal val userStateEventStateFlow = MutableStateFlow(UserState())
    private val loginPopupsShownFlow = MutableStateFlow(false)
    private val unreadChatMessagesCountFlow = MutableStateFlow(0)

    override var latestLoginEvent: LoginEvent = LoginEvent(LoginState.LoggedOut)
        internal set
    override var lastUserLogin: String? = null
    override var lastAfterLoginAction: AfterLoginAction? = null
    internal var lastUserSessionStartTime = 0L

    private var isLogoutInProcess = false
    private var loginJob: Job? = null
    private var captcha: Map<String, String> = emptyMap()

    override val zipCode: String?
        get() = repository.userInfo.playerInfoData?.zipCode

    init {
        loginEventFlow.filterNotNull()
            .onEach { updateLatestLogin(it, Logger) }
            .catch { logLoginEventError(this, it, Logger) }
            .launchIn(ioScopeNonCancelable)
        umsService.lastLoginFlow
            .onEach { LastLoginCollector(this).emit(it) }
            .catch { }
            .launchIn(ioScopeNonCancelable)
        umsService.sessionTimerOffsetFlow
            .onEach { recordUserSessionStart(it, Logger) }
            .catch { logLongError(this, it, Logger) }
            .launchIn(ioScopeNonCancelable)
        network.connectEventFlow
            .onEach { ConnectEventCollector(this).emit(it) }
            .catch { ignoreUnitCollectError(this, it) }
            .launchIn(ioScopeNonCancelable)
        balanceManager.balanceStateFlow
            .onEach { pushUserState(it, Logger) }
            .catch { logUnitCollectError(this, it, Logger) }
            .launchIn(ioScopeNonCancelable)
    }

    //region login
    override fun login(username: String, password: String, captcha: Map<String, String>, force: Boolean): Job {
        if (!force && isUserInLoginProcess()) {
            loginJob?.let { return it }
        }
        this.captcha = captcha
        resetCredentials(loginName = username, password = password)
        pas.setLoginWithCookies(false)
        return ioScopeNonCancelable.launch { LoginCoroutine(this@UserServiceImpl)() }.also { loginJob = it }
    }

    override fun loginWithCookies(username: String, captcha: Map<String, String>) {
        this.captcha = captcha
        resetCredentials(loginName = username)
        pas.setLoginWithCookies(true)
        loginJob = ioScopeNonCancelable.launch {
            loginEventFlow.emit(LoginEvent(LoginState.Loading))
            loginWithCookiesBody()
        }
    }

    override fun loginByTempToken(token: String, nonId: String, loginAdditional: Map<String, String>) {
        resetCredentials(loginName = nonId, umsAuthToken = token).addCustomTokens(loginAdditional)
        loginJob = ioScopeNonCancelable.launch { loginByTempTokenCatching() }
    }

    override fun loginByExternalToken(externalToken: String, nonId: String, loginAdditional: Map<String, String>, ignoreAuthTokensAllowed: Boolean) {
        if (!ignoreAuthTokensAllowed && !tokensAllowed()) return
        // the login form's passkey logins are the callers that pass ignoreAuthTokensAllowed
        resetCredentials(loginName = nonId, externalToken = externalToken, isPasskeyLogin = ignoreAuthTokensAllowed).addCustomTokens(loginAdditional)
        loginJob = ioScopeNonCancelable.launch { loginByExternalTokenCatching() }
    }

    /**
     * The credentials object belongs to the user info; a new login starts from a cleared one.
     */
    private fun resetCredentials(
        loginName: String,
        password: String = "",
        externalToken: String = "",
        umsAuthToken: String = "",
        isPasskeyLogin: Boolean = false,
    ): LoginCredentials = loginCredentials.apply {
        this.loginName = loginName
        this.password = password
        this.externalToken = externalToken
        this.umsAuthToken = umsAuthToken
        userName = ""
        umsToken = ""
        loginTime = ""
        this.isPasskeyLogin = isPasskeyLogin
        customTokens.clear()
    }

    /**
     * PAS login, then the gateway login; the validation steps PAS asks for end up in
     * [handleException] and the login goes on through [resumeLoginAfterValidation].
     */
    internal suspend fun loginProcess(updateState: Boolean) {
        checkForceUpdate()
        pas.login(loginCredentials, null, false)
        completeLogin()
    }

    internal suspend fun loginWithCookies(credentials: LoginCredentials) {
        pas.login(credentials, null, true)
        umsService.loginWithTempToken(credentials)
    }

    /**
     * Goes on after a validation step: PAS answered the step, so the UMS token is asked for here.
     */
    internal suspend fun resumeLoginProcess() {
        GetAuthTokensAction(pas, loginCredentials)()
        completeLogin()
    }

    private suspend fun completeLogin() {
        umsService.loginWithTempToken(loginCredentials)
        getUrls.loadLoginUrls()
        umsService.getServerTimeOffset()
        loginResponseAction(getBrokenGamesStatus(), false)
    }

    internal suspend fun resumeLoginAfterValidation() {
        resumeLoginBody(ResumeLoginErrorHandler(this))
    }

    internal suspend fun checkForceUpdate() {
        try {
            updateManager.checkAppVersion()
        } catch (e: UpdateManager.ForceUpdateAvailableException) {
            throw e
        } catch (e: UpdateManager.GooglePlayForceUpdateAvailableException) {
            throw e
        } catch (e: Exception) {
            Logger.d("App version check: $e")
        }
    }

    internal suspend fun getBrokenGamesStatus(): BrokenGamesInfo = try {
        val response: BrokenGamesListResponse = network.networkManager.apiCall<BrokenGamesListResponse, ResponseMessage>(
            BrokenGamesListResponse::class.java, null
        ) { it.getServiceImplementation(IGameService::class.java).getBrokenGames(repository.clientSessionId) }
        BrokenGames(response.data?.brokenGames.orEmpty(), false)
    } catch (e: Exception) {
        Logger.d("Broken games: $e")
        BrokenGames(emptyList(), false)
    }

    internal suspend fun loginResponseAction(brokenGamesInfo: BrokenGamesInfo, isLoginWithCookies: Boolean) {
        val playerInfo = umsService.getPlayerInfo()
        repository.userInfo.playerInfoData = playerInfo
        umsService.updatePlayerTags()
        recordUserSessionStart(0, Logger)
        playerInfoFlow.emit(playerInfo)
        repository.userInfo.setLoggedIn()
        accountBusinessPhaseStateFlow.value = playerInfo.accountBusinessPhase.orEmpty()
        subscribe()
        userLoggedOutInBackground.value = false
        loginEventFlow.emit(LoginEvent(LoginState.LoggedIn, brokenGamesInfo, loginCredentials, loginCredentials.isPasskeyLogin))
        userStateEventStateFlow.value = createUserState(repository.userInfo)
    }

    internal fun subscribe() {
        balanceManager.subscribe(network.networkManager)
        network.networkManager.removeHandler(umsLogoutNotificationIEventHandler, UMSGW_UMSLogoutNotification::class.java)
        network.networkManager.registerEventHandler(umsLogoutNotificationIEventHandler, UMSGW_UMSLogoutNotification::class.java)
    }

    /**
     * Turns a failed login step into the login event the screens show.
     */
    internal fun handleException(e: Throwable) {
        Logger.e(e)
        val event = when (e) {
            is CancellationException -> LoginEvent(LoginState.Cancel)
            is ValidationByCaptchaException -> LoginEvent(LoginState.ShowCaptcha)
            is ValidationBy2FATokenException -> {
                // the 2FA dialog (ValidationBy2FATokenPopup) opens from this flow
                ioScopeNonCancelable.launch { umsService.validationBy2FATokenFlow.emit(ValidationBy2FATokenData(e.playerActionShowMessage, e.showTrustDeviceOption)) }
                LoginEvent(LoginState.Show2FA, e.message.orEmpty())
            }
            is ValidationByFitToPlayException -> LoginEvent(LoginState.ShowFitToPlay)
            is ChangePasswordException -> LoginEvent(LoginState.NeedToResetPassword)
            is GamStopSelfExcludedException -> LoginEvent(LoginState.GamStopSelfExcluded, e.message.orEmpty())
            is UpdateManager.ForceUpdateAvailableException -> LoginEvent(LoginState.ForceUpdate)
            is TermsAndConditionsException -> {
                ioScopeNonCancelable.launch { HandleTermsAndConditionsExceptionsCoroutine(this@UserServiceImpl, e, Logger)() }
                null
            }
            is PasMessagesException -> {
                e.messages.forEach { umsService.pasLoginMessagesFlow.onNext(it) }
                // PAS logged the player in and has messages for after the login (PasAfterLoginPopup): the login goes on
                ioScopeNonCancelable.launch { resumeLoginAfterValidation() }
                null
            }
            is ServerErrorException -> LoginEvent(
                LoginState.Error,
                if (e.isDisplayableMessage) e.message.orEmpty() else I18N["LOBBY_SOMETHING_WENT_WRONG_MESSAGE"]
            )
            else -> LoginEvent(LoginState.Error, I18N["LOBBY_SOMETHING_WENT_WRONG_MESSAGE"])
        }
        event?.let { loginEventFlow.onNext(it) }
    }

    override fun setLoginStateError(errorCode: String) {
        loginEventFlow.onNext(LoginEvent(LoginState.Error, errorCode))
    }

    override fun setFitToPlay(fitToPlay: Boolean) {
        ioScopeNonCancelable.launch {
            if (fitToPlay) SetFitToPlayAcceptedLaunchCatching(this@UserServiceImpl, this@UserServiceImpl)()
            else SetFitToPlayDeclinedLaunchCatching(this@UserServiceImpl)()
        }
    }

    override fun skipPasskeyEnrollment() {
        passkeyLogin.setPasskeyEnrollmentSkipped(true)
    }

    override fun acceptTermsAndConditions(acceptGeneralTermsAndConditions: Boolean) {
        ioScopeNonCancelable.launch {
            if (acceptGeneralTermsAndConditions) acceptTermsAndConditionsWithValidation()
            else acceptTermsAndConditionsCanceled()
        }
    }

    override fun resumeLoginAfter2FA() {
        ioScopeNonCancelable.launch { ResumeLoginAfter2FALaunchCatching(this@UserServiceImpl, this@UserServiceImpl)() }
    }

    override suspend fun sendValidate2FA(verificationCode: String, trustDevice: Boolean) {
        pas.sendValidateTwoFactor(verificationCode, trustDevice)
    }

    override suspend fun resend2FA(): String =
        pas.resend2FA(pas.flowId.orEmpty())?.actions?.messages?.firstOrNull()?.message.orEmpty()

    override suspend fun getAuthTokens(ignoreAuthTokensAllowed: Boolean) {
        if (ignoreAuthTokensAllowed || tokensAllowed()) {
            GetAuthTokensAction(pas, loginCredentials)()
        }
    }

    override suspend fun reLoginWith(isReconnect: Boolean, showLoginFailed: Boolean) {
        if (loginCredentials.loginName.isEmpty() && loginCredentials.externalToken.isEmpty()) return
        try {
            loginProcess(!isReconnect)
        } catch (e: Throwable) {
            if (showLoginFailed) handleException(e) else Logger.e(e)
        }
    }

    /**
     * After the gateway connection came back, the session is taken up again with the UMS token;
     * when that fails and [forced] is set, the whole login runs again.
     */
    override suspend fun reconnect(forced: Boolean) {
        if (!isUserInLoggedInState()) return
        try {
            GetAuthTokensAction(pas, loginCredentials)()
            umsService.loginWithTempToken(loginCredentials)
            subscribe()
        } catch (e: Throwable) {
            if (forced) reLoginWith(isReconnect = true, showLoginFailed = true) else throw e
        }
    }

    override fun tokensAllowed(): Boolean = repository.userInfo.isLoggedIn

    override suspend fun authWithPasskey(activity: Context): PasskeyResult<PasskeyCredentials> =
        passkeyLogin.authWithPasskey(activity, pas) ?: PasskeyResult.Cancelled

    override suspend fun createPasskey(activity: Context): PasskeyResult<*> =
        passkeyLogin.createPasskey(activity, pas) ?: PasskeyResult.Cancelled
    //endregion

    //region state
    override fun getCurrentState(): LoginState? = currentLoginState

    override fun isUserInLoginProcess(): Boolean = getCurrentState() in LOGIN_PROCESS_STATES

    override fun isUserInSuspendedLogin(): Boolean = getCurrentState() in SUSPENDED_LOGIN_STATES

    override fun isUserInErrorState(): Boolean = getCurrentState() == LoginState.Error

    override fun isUserInLoggedInState(): Boolean = getCurrentState() == LoginState.LoggedIn

    override fun isUserInLogoutProcess(): Boolean = isLogoutInProcess

    override fun isUserInCancelProcess(): Boolean = getCurrentState() == LoginState.Cancel

    override fun stopLogin() {
        loginJob?.cancel()
        loginJob = null
        loginEventFlow.onNext(LoginEvent(LoginState.Cancel))
    }

    override fun getUserStateFlow(): Flow<UserState> = userStateEventStateFlow

    override fun getUserState(): UserState = userStateEventStateFlow.value

    internal fun createUserState(userInfo: UserInfo): UserState = UserState(
        isLoggedIn = userInfo.isLoggedIn,
        userName = userInfo.loginCredentials.userName,
        userId = userInfo.userId,
        buttonBalances = balanceManager.getButtonBalances(),
        popUpHeaderBalances = balanceManager.getPopUpHeaderBalances()
    )

    override fun isLoginPopupsShown(): Flow<Boolean> = loginPopupsShownFlow

    override fun resetUserLoggedOutInBackground() {
        userLoggedOutInBackground.value = false
    }
    //endregion

    //region UMS misc.
    override fun changePassword(oldPassword: String, newPassword: String) {
        ioScopeNonCancelable.launch {
            ChangePasswordCoroutine(this@UserServiceImpl, loginCredentials, oldPassword, newPassword, this@UserServiceImpl)()
        }
    }

    override fun forgotPassword(userName: String, dob: String, email: String) {
        ioScopeNonCancelable.launch { ForgotPasswordCoroutine(this@UserServiceImpl, userName, dob, email, this@UserServiceImpl)() }
    }

    override suspend fun restoreUsername(dateOfBirth: String, email: String) {
        umsService.restoreUsername(dateOfBirth, email)
    }
    //endregion

    //region tokens
    override fun getExternalTokenParameter(): String = pas.getExternalTokenParameter()
    override fun getFlowId(): String? = pas.flowId
    override suspend fun getToken(): String? = pas.getToken()
    override suspend fun getNonIdToken(): String? = umsService.getNonIdToken(loginCredentials)
    override suspend fun getLiveTempToken(): String? = pas.getLiveToken()
    override suspend fun getCashierPassToken(): String? = pas.getCashierTempToken()
    override suspend fun getHtmlTempToken(): String? = pas.getHtmlTempToken()
    override suspend fun getWebChatTempToken(): String? = pas.getWebChatTempToken()
    override suspend fun getLive2TempToken(): String? = pas.getSessionTokenLive2()
    override suspend fun getCasinoAuthPassToken(): String? = pas.getSessionTokenCasinoAuth()
    override suspend fun getCasinoPopPassToken(): String? = pas.getToken()
    //endregion

    //region money
    override fun formatMoney(moneyInCents: Long, withCurrency: Boolean): String =
        balanceManager.formatMoney(moneyInCents, if (withCurrency) repository.userInfo.balanceInfo.currencyId else "", false)

    override fun getTotalBalance(currencyIsoCode: String?): String = balanceManager.getTotalBalance(currencyIsoCode)

    override fun getTotalBalanceFlow(): Flow<Long> = balanceManager.totalBalanceFlow

    override fun requestKRiseBalanceUpdate() {
        ioScopeNonCancelable.launch { balanceManager.refreshDynamicBalances() }
    }
    //endregion

    override fun getUnreadChatMessagesCountFlow(): Flow<Int> = unreadChatMessagesCountFlow

    override fun isLoginRequiredFor(itemWrapperStyle: MenuItemWrapperStyle): Boolean =
        itemWrapperStyle.booleanRequire_login == true && !isUserInLoggedInState()

    override fun getLastUserSessionStartTime(): Long = lastUserSessionStartTime

    //region logout
    override fun tryLogout(resetToDefault: Boolean) {
        if (isUserInLoggedInState() || isUserInLoginProcess()) {
            ioScopeNonCancelable.launchLogout(this, resetToDefault, Logger)
        }
    }

    override fun forceLogout(reason: String) {
        ioScopeNonCancelable.launch { ForceLogoutCoroutine(this@UserServiceImpl, reason, Logger)() }
    }

    override suspend fun logout(reason: String) {
        backendLogout(false, reason, true).join()
    }

    /**
     * Logs out at PAS and at the external login; [isForced] shows the loader while it runs.
     */
    override suspend fun backendLogout(isForced: Boolean, reason: String, showMessage: Boolean): Job {
        isLogoutInProcess = true
        val isLoginProcessFinished = isUserInLoggedInState()
        return ioScopeNonCancelable.launch {
            try {
                backendLogoutCatching(isForced, isLoginProcessFinished, reason, this)
            } finally {
                isLogoutInProcess = false
            }
        }
    }

    internal fun switchStateToLoggedOut(reason: String) {
        loginJob?.cancel()
        repository.userInfo.setLoggedOut()
        balanceManager.onLogout()
        pas.clearCookies()
        middleLayer.onLogout()
        loginEventFlow.onNext(LoginEvent(LoginState.LoggedOut, reason))
        userStateEventStateFlow.value = createUserState(repository.userInfo)
    }

    /**
     * The gateway ended the session (for example, a login elsewhere).
     */
    internal fun notificationLogout() {
        userLoggedOutInBackground.value = true
        ioScopeNonCancelable.launch { notificationLogoutBody() }
    }
    //endregion

    //region FACEBOOK
    internal fun facebookDelegate() {
        facebook?.init()
    }

    override suspend fun facebookRegistration(activity: Activity): FacebookWrapper.FacebookLoginResult =
        facebook!!.doRegistration(activity)

    override fun loginViaFacebook(activity: Activity) {
        ioScopeNonCancelable.launch { loginViaFacebookExecute(Dispatchers.Main, activity) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        facebook?.onActivityResult(requestCode, resultCode, data)
    }

    override fun initSdks(flowDataMap: Map<String, SdkInfo>) {
        if (flowDataMap.containsKey(FACEBOOK_SDK_KEY)) {
            FacebookDelegateAction(this)()
        }
    }
    //endregion

    override suspend fun sendValidateLocation(
        longitude: Double?,
        latitude: Double?,
        errCode: Int?,
        transactionID: String?,
        geoPacket: String?
    ): GeolocationResponseMessage = pas.sendValidateLocation(longitude, latitude, errCode, transactionID, geoPacket)

    companion object {
        const val FACEBOOK_SDK_KEY = "Facebook"

        private val SUSPENDED_LOGIN_STATES = setOf(
            LoginState.ShowCaptcha,
            LoginState.Show2FA,
            LoginState.ShowTermsAndConditions,
            LoginState.ShowFitToPlay,
            LoginState.NeedToResetPassword,
        )

        private val LOGIN_PROCESS_STATES = SUSPENDED_LOGIN_STATES + LoginState.Loading
    }
}
