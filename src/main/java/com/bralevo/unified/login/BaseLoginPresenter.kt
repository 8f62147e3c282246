/*
 * Drives a login screen from the user service's login event stream, turning each event's state
 * into view and navigator calls. A successful login is handed to the popups manager, whose signals
 * then launch a game or close the screen. onStart subscribes to the login events and popup flows
 * on the UI lifecycle scope, and first replays the latest event if one arrived while stopped or an
 * error start was requested. onStop cancels the UI collector and, unless already logged in,
 * collects on an IO scope only to flag that events are pending. onDestroy cancels that scope and
 * either runs the post-login exit action or stops the login.
 */
package com.bralevo.unified.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.LobbyAction
import com.bralevo.middle.userservice.LoginEvent
import com.bralevo.middle.userservice.LoginState
import com.bralevo.unified.common.IMenuActionHandler
import com.bralevo.unified.common.LobbyActionHandler
import com.bralevo.unified.common.LockBackButtonInterface
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.header.BaseHeaderPresenter
import com.bralevo.unified.login.biometrics.BiometricsHelper
import com.bralevo.unified.login.loginpopups.LoginPopupsManager
import com.bralevo.unified.login.weblogin.WebLoginModel
import com.bralevo.unified.navigation.GameRunnerNavigator
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.cancelChildren
import com.bralevo.unified.utils.coroutines.cancelSafely
import com.bralevo.unified.utils.coroutines.getNewIoScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * Generic over view, navigator and model contracts; also acts as the biometrics helper's
 * navigator, so the helper's callbacks route back into this presenter.
 */
open class BaseLoginPresenter<V : BaseLoginContract.View, N: BaseLoginContract.Navigator, M: BaseLoginContract.Model>(val middleLayer: MiddleLayer,
                                                                          private var biometricsHelper: BiometricsHelper?,
                                                                          view: V,
                                                                          navigator: N?,
                                                                          val model: M,
                                                                          val loginPopupsManager: LoginPopupsManager,
                                                                          val uiScope: LifecycleCoroutineScope,
                                                                          val lifecycle: Lifecycle) :
    BaseHeaderPresenter<V, N>(view, navigator), BaseLoginContract.Presenter, BiometricsHelper.Navigator {

    companion object {
        /**
         * Substituted for the stored external token when a web model logs in with cookies.
         */
        const val EMPTY_EXTERNAL_TOKEN = ""
    }

    /**
     * Set by the IO collector started in onStop; makes the next onStart replay the user service's
     * latest login event. It is cleared only in onDestroy.
     */
    private var hasPendingEvents = false
    /**
     * Set when the login popups finish; decides whether onDestroy runs makeExitAction or stops the
     * login.
     */
    private var isFinishingAfterLogin = false
    /**
     * Set to true just before either game launch path calls runGame; nothing here sets it back to
     * false.
     */
    final override var isLaunchingGame: Boolean = false
        private set
    /**
     * The single UI-scope collector of login events; it is replaced on each subscribe and
     * cancelled in onStop.
     */
    private var loginEventsJob: Job? = null
    /**
     * Holds both popup-related collectors so a later start can cancel them before subscribing
     * again.
     */
    private val loginPopupsJobs = mutableListOf<Job>()
    private var startWithErrorLogin: Boolean = false

    override var fetchUrlOnResume = true

    /**
     * Used only for the collector that runs while stopped; onStart cancels its children and
     * onDestroy cancels the scope itself.
     */
    private val backgroundScope = getNewIoScope()

    /**
     * Last state applied by setLoginState; onStop reads it to decide whether to keep listening in
     * the background.
     */
    var loginState: LoginState = LoginState.LoggedOut

    init {
        biometricsHelper?.injectNavigator(this)
    }

    override fun acceptTermsAndConditions(accepted: Boolean) {
        middleLayer.userService.acceptTermsAndConditions(accepted)
        view.acceptTermsAndConditions(accepted)
    }

    override fun closeLogin() {
        navigator?.closeLoginScreen()
    }

    /**
     * Returns nothing; the outcome arrives later as events on the user service's login event flow.
     */
    fun doLogin(userName: String, password: String, customTokens: Map<String, String>, forceLogin: Boolean = false) {
        middleLayer.userService.login(userName, password, customTokens, forceLogin)
    }

    override fun handleLobbyAction(action: LobbyAction) {
        (navigator as? LobbyActionHandler)?.handleLobbyAction(action)
    }

    /**
     * Both branches call onLoginProcessed; they differ only in progress handling. Example: a blank
     * password, blank tokens and no cookie login skip the progress toggle, so only
     * stayOnPageAfterLogin's earlier hide applies.
     */
    open fun handleLoggedInState(loginEvent: LoginEvent) {
        val userName = middleLayer.repository.userInfo.loginCredentials.loginName
        val password = middleLayer.repository.userInfo.loginCredentials.password
        var externalToken = middleLayer.repository.userInfo.loginCredentials.externalToken
        val umsAuthToken = middleLayer.repository.userInfo.loginCredentials.umsAuthToken

        // Passkey logins leave the saved user names untouched.
        if (!loginEvent.isPasskeyLogin) {
            middleLayer.settings.savedUserName = userName
            middleLayer.settings.cookieUserName = userName
        }

        var isWebAutoLogin = false
        if (model is WebLoginModel) {
            isWebAutoLogin = model.isLoginWithCookies
            if (isWebAutoLogin) externalToken = EMPTY_EXTERNAL_TOKEN
        }

        if (model.stayOnPageAfterLogin){
            view.hideProgressView()
        }

        // Any usable credential, or a cookie web login, shows progress while popups are processed,
        // unless the screen is meant to stay open.
        if (password.isNotBlank() || externalToken.isNotBlank() || umsAuthToken.isNotBlank() || isWebAutoLogin) {
            onLoginProcessed(loginEvent)
            if (!model.stayOnPageAfterLogin)
                view.showProgressView()
            else
                view.hideProgressView()
        }
        else {
            onLoginProcessed(loginEvent)
        }
    }

    override fun headerClicked() {
        view.scrollContentUp()
    }

    override fun lockBackButton(locked: Boolean) {
        (navigator as? LockBackButtonInterface)?.lockBackButton(locked)
    }

    /**
     * Home and OpenCashier return early and skip the menu action. OpenUrl and all other actions
     * fall through, so OpenUrl with a style opens the external page and then fires that style as a
     * menu action.
     */
    fun makeExitAction() {
        val menuItemStyle = model.menuItemStyle
        model.action?.let {action->
            when (action) {
                ActionType.Home -> {
                    navigator?.startMainScreen()
                    return
                }
                ActionType.OpenCashier -> {
                    navigator?.showDeposit()
                    return
                }
                ActionType.OpenUrl -> {
                    navigator?.showExternalPageNavigationStrategy(menuItemStyle)
                }
                else -> {}
            }
        }
        menuItemStyle?.let {
            (navigator as? IMenuActionHandler)?.fireMenuAction(it)
        }
    }

    /**
     * The scope is cancelled first so the background collector cannot set hasPendingEvents again
     * after it is cleared.
     */
    override fun onDestroy() {
        backgroundScope.cancel()
        hasPendingEvents = false
        if (isFinishingAfterLogin) {
            makeExitAction()
        }
        else {
            middleLayer.userService.stopLogin()
        }
    }

    /* GAMSTOP has marked the user as self-excluded */
    open fun onGamStopSelfExcluded(loginEvent: LoginEvent) {
        view.onGamStopSelfExcluded(loginEvent.data)
    }

    open fun onLoggedOut(loginEvent: LoginEvent) {
        // A plain cancel closes the screen with true. The listed step-specific cancels keep the
        // screen open with progress hidden. Any other value closes it with false.
        when (loginEvent.data) {
            "login_canceled" -> { navigator?.closeLoginScreen(true) }
            "login_canceled_captcha",
            "login_canceled_fit_to_play",
            "login_canceled_terms_and_conditions",
            "login_canceled_2fa" -> {
                view.hideProgressView()
            }
            else -> { navigator?.closeLoginScreen(false, hasLoggedIn = loginEvent.loginState == LoginState.LoggedIn) }
        }
    }

    /**
     * Records the native login time if needed, then lets the popups manager run its post-login
     * sequence.
     */
    override fun onLoginProcessed(loginEvent: LoginEvent) {
        middleLayer.biometricsLogin.saveNativeLoginTimestampIfRequired()
        loginPopupsManager.processLogin(loginEvent)
    }

    override fun onStart() {
        middleLayer.baseLoginStarted = true
        subscribeToLoginPopupsEvents()
        biometricsHelper?.onStart()
        // This stops the stopped-state collector before the replay below, so it cannot flag the
        // same events again.
        backgroundScope.cancelChildren()
        // A replay applies only the latest event, not every event that arrived while stopped.
        if (hasPendingEvents || startWithErrorLogin) {
            setStartWithErrorLogin(false)
            setLoginState(middleLayer.userService.latestLoginEvent)
        }
        subscribeToLoginEvents()
    }

    override fun onStop() {
        middleLayer.baseLoginStarted = false
        loginEventsJob?.cancelSafely()
        loginEventsJob = null
        if (loginState != LoginState.LoggedIn) {
            // The collected values are ignored; each emission only marks that something arrived,
            // and onStart reads the actual event from latestLoginEvent.
            middleLayer.userService.loginEventFlow
                .flowOn(Dispatchers.IO)
                .onEach {
                    with(backgroundScope) {
                        runCatching {
                            hasPendingEvents = true
                        }.onFailure { Logger.e(it) }
                    }
                }.onCompletion { }
                .catch { Logger.e(it) }
                .launchIn(backgroundScope)
        }
    }

    override fun setFitToPlay(fitToPlay: Boolean) {
        middleLayer.userService.setFitToPlay(fitToPlay)
        view.setFitToPlay(fitToPlay)
    }

    override fun setStartWithErrorLogin(startWithErrorLogin: Boolean) {
        this.startWithErrorLogin = startWithErrorLogin
    }

    fun subscribeToLoginEvents() {
        loginEventsJob?.cancelSafely()
        // flowOn moves only the upstream to IO; onEach runs on the UI scope. runCatching per event
        // keeps one failing handler from ending collection, which the outer catch would do.
        loginEventsJob = middleLayer.userService.loginEventFlow.filterNotNull()
            .flowOn(Dispatchers.IO)
            .onEach {
                with(uiScope) {
                    runCatching {
                        setLoginState(it)
                    }.onFailure { Logger.e(it) }
                }
            }.onCompletion { }
            .catch { Logger.e(it) }.launchIn(uiScope)
    }

    /**
     * The collectors of an earlier start are cancelled first, so one event is handled once.
     */
    fun subscribeToLoginPopupsEvents() {
        loginPopupsJobs.forEach { it.cancelSafely() }
        loginPopupsJobs.clear()
        // Each emission pairs a game id with its source. The source is written into a copy of the
        // model's analytics params, so the model's map is not changed. If the navigator cannot run
        // games, the screen still closes.
        loginPopupsJobs += loginPopupsManager.launchGameListener()
            .flowOn(Dispatchers.IO)
            .onEach {
                with(uiScope) {
                    runCatching {
                        val gameId = it.first
                        val gameSource = it.second
                        val params = model.analyticsParams?.toMutableMap() ?: mutableMapOf()
                        params["{game_source}"] = gameSource
                        isLaunchingGame = true
                        (navigator as? GameRunnerNavigator)?.apply {
                            runGame(
                                LaunchGameParams(
                                    gameId = gameId,
                                    analyticsParams = params
                                )
                            )
                        }
                        navigator?.closeLoginScreen()
                    }.onFailure { Logger.e(it) }
                }
            }.onCompletion { }
            .catch { Logger.e(it) }.launchIn(uiScope)
        // Only true values continue, so this handler runs each time the popups report being shown.
        loginPopupsJobs += middleLayer.userService.isLoginPopupsShown()
            .filter { it }
            .flowOn(Dispatchers.IO)
            .onEach {
                with(uiScope) {
                    runCatching {
                        if (!model.stayOnPageAfterLogin) {
                            // The two flags are opposites. Example: menuItemStyle null gives
                            // finishAfterLogin false and isFinishingAfterLogin true, so the close
                            // passes false and onDestroy later runs makeExitAction. With a style,
                            // makeExitAction runs here and onDestroy stops the login.
                            val finishAfterLogin = model.menuItemStyle != null
                            isFinishingAfterLogin = !finishAfterLogin
                            model.currentGame?.also {
                                isLaunchingGame = true
                                (navigator as? GameRunnerNavigator)?.apply{
                                    // The current game is launched with isRealMode false, with the
                                    // model's analytics params or an empty map.
                                    runGame(
                                        LaunchGameParams(
                                            it.id,
                                            gameInfo = it as? LobbyGameInfo,
                                            isRealMode = false,
                                            analyticsParams = model.analyticsParams ?: mapOf())
                                    )
                                }
                            }

                            // The after-login action is forwarded only when there is no current
                            // game to launch.
                            if (model.currentGame == null) {
                                model.afterLoginAction?.run {
                                    navigator?.onAfterLoginAction(this)
                                }
                            }

                            navigator?.closeLoginScreen(finishAfterLogin,
                                landingPageEntities = middleLayer.landingPageHelper.state)
                            if (finishAfterLogin) makeExitAction()
                            view.close()
                        }
                        // Pending messages and popups are shown even when the screen stays open
                        // after login.
                        middleLayer.windowSessionManager.showPendingMessages()
                        navigator?.showPopupMessages()
                    }.onFailure { Logger.e(it) }
                }
            }.onCompletion { }.catch { Logger.e(it) }.launchIn(uiScope)
    }

    /**
     * The state is stored before dispatching, so onStop sees it even if a handler throws. Several
     * states only hide progress, and states not listed are ignored.
     */
    fun setLoginState(event: LoginEvent) {
        Logger.d(event.loginState.toString())
        loginState = event.loginState
        when (loginState) {
            LoginState.Loading -> {
                view.showProgressView()
            }
            LoginState.LoggedIn -> {
                handleLoggedInState(event)
            }
            LoginState.Error -> {
                view.hideProgressView()
                view.showError(event.data)
            }
            LoginState.ForgotPasswordSuccessResponse -> {
                view.hideProgressView()
            }
            LoginState.ShowFitToPlay -> {
                view.showFitToPlay()
            }
            LoginState.ShowTermsAndConditions -> {
                view.showTermsAndConditions(event.data)
            }
            LoginState.ShowCaptcha -> {
                view.hideProgressView()
            }
            LoginState.Show2FA -> {
                view.hideProgressView()
            }
            LoginState.NeedToResetPassword -> {
                view.hideProgressView()
                // The current game is passed on so the password-change screen can continue with
                // it.
                navigator?.showChangePasswordScreen(model.currentGame)
            }
            LoginState.LoggedOut -> {
                onLoggedOut(event)
            }
            LoginState.Cancel -> {
                view.hideProgressView()
            }
            LoginState.NameVerificationFail -> {
                view.onNameVerificationFail()
            }

            // Unlike the other branches, this one is an expression without a block; it simply
            // forwards to the navigator.
            LoginState.ForceUpdate ->
                navigator?.navigateToForceUpdateScreen()

            LoginState.GamStopSelfExcluded -> {
                onGamStopSelfExcluded(event)
            }
            else -> {}
        }
    }
}
