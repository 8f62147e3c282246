/*
 * Runs an automatic sign-in screen. onCreate starts one user-service login call, picked by which
 * credential was supplied. onResume subscribes to the service's login events and to its
 * popups-shown flag; each login event updates the shared model and routes the view or navigator.
 * Each true popups flag runs processLogin, which launches a game, follows a redirect or shows a
 * post-login page, then sends analytics and dismisses the view. The setters must run before
 * onCreate, because every login branch asserts that username is non-null.
 */
package com.bralevo.unified.login.autologin

import android.text.TextUtils
import com.bralevo.instrumentationtesting.InstrumentedTestingEvent
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.instrumentedtests.AutoTestManager
import com.bralevo.middle.userservice.LoginEvent
import com.bralevo.middle.userservice.LoginState
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.login.BaseLoginContract
import com.bralevo.unified.login.loginpopups.LoginPopupsManager
import com.bralevo.unified.ui.BasePresenter
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AutoLoginPresenter(
        view: AutoLoginContract.View,
        navigator: AutoLoginContract.Navigator,
        val middleLayer: MiddleLayer,
        val model: AutoLoginContract.ViewModel,
        val loginPopupsManager: LoginPopupsManager,
        val uiScope: CoroutineScope
) : BasePresenter<AutoLoginContract.View, AutoLoginContract.Navigator>(view, navigator), AutoLoginContract.Presenter {

    /**
     * Read only when trackRegistration is true, and then it takes precedence over redirectUrl.
     */
    var afterSignupUrl: String? = null
    var redirectUrl: String? = null
    var username: String? = null
    var password: String? = null
    var temptoken: String? = null
    var externalToken: String? = null
    /**
     * Passed unchanged to whichever login call onCreate makes; setTokens turns a null map into an
     * empty one.
     */
    var customTokens = hashMapOf<String, String>()
    var gameInfo: GameInfo? = null

    /**
     * When true, processLogin still removes the screen, sends analytics and dismisses the view,
     * but skips the game launch and all post-login navigation.
     */
    var stayOnPageAfterLogin = false

    var trackRegistration = false

    /**
     * Set to true only in processLogin and never reset in this class.
     */
    override var isLaunchingGame = false

    override fun onCreate() {
        val service = middleLayer.userService

        // A state held in the model means a login is already under way or finished, so a new login
        // starts only when the state is null or LoggedOut.
        if (model.loginState != null && model.loginState != LoginState.LoggedOut) {
            return
        }
        // Priority is password, then temp token, then external token, then cookies. For example,
        // an empty password with temptoken "x" calls loginByTempToken.
        if (!TextUtils.isEmpty(password)) {
            service.login(username!!, password!!, customTokens)
        } else if (!TextUtils.isEmpty(temptoken)) {
            service.loginByTempToken(temptoken!!, username!!, customTokens)
        } else if (!TextUtils.isEmpty(externalToken)) {
            service.loginByExternalToken(externalToken!!, username!!, customTokens)
        } else {
            service.loginWithCookies(username!!, customTokens)
        }
    }

    override fun acceptTermsAndConditions(accepted: Boolean) {
        middleLayer.userService.acceptTermsAndConditions(accepted)
        view.acceptTermsAndConditions(accepted)
        // The service and the view are told first, so the refusal is recorded before the screen
        // closes.
        if (!accepted) {
            navigator?.closeCurrentScreen()
        }
    }

    override fun setFitToPlay(fitToPlay: Boolean) {
        middleLayer.userService.setFitToPlay(fitToPlay)
        view.setFitToPlay(fitToPlay)
        if (!fitToPlay) {
            navigator?.closeCurrentScreen()
        }
    }

    private val resumeJobs = mutableListOf<Job>()

    /**
     * Subscribes on every resume, cancelling the previous resume's collectors first. Each handler
     * catches its own errors, so one bad event is logged and later events still arrive.
     */
    override fun onResume() {
        // Each resume cancels the previous collectors; otherwise repeated resumes would stack
        // collectors and handle each event more than once.
        resumeJobs.forEach { it.cancel() }
        resumeJobs.clear()
        // flowOn moves only the upstream work to IO; the onEach handlers run on uiScope's
        // dispatcher, where view calls happen.
        resumeJobs += middleLayer.userService.loginEventFlow.filterNotNull().flowOn(Dispatchers.IO)
                .onEach {
                    try {
                        setLoginState(it)
                    } catch (e: Throwable) {
                        Logger.e(e)
                    }
                }
                .catch { Logger.e(it) }
                .launchIn(uiScope)

        // Only true values pass the filter, and every true emission calls processLogin again.
        resumeJobs += middleLayer.userService.isLoginPopupsShown()
                .filter { it }
                .flowOn(Dispatchers.IO)
                .onEach {
                    try {
                        processLogin()
                    } catch (e: Throwable) {
                        Logger.e(e)
                    }
                }
                .catch { Logger.e(it) }
                .launchIn(uiScope)
    }

    private fun setLoginState(loginEvent: LoginEvent) {
        // The state is stored before dispatch, so a later onCreate check sees it even if the
        // handling below throws.
        model.loginState = loginEvent.loginState
        when(loginEvent.loginState) {
            LoginState.Loading -> view.showProgressView()
            LoginState.LoggedIn -> {
                middleLayer.biometricsLogin.saveNativeLoginTimestampIfRequired()
                // No navigation happens here; after-login routing is done only by processLogin.
                loginPopupsManager.processLogin(loginEvent)
            }
            LoginState.Error -> {
                navigator?.goToMainScreen()
                navigator?.showStandardLogin()
            }
            LoginState.ShowTermsAndConditions -> view.showTermsAndConditions(loginEvent.data)
            LoginState.ShowFitToPlay -> view.showFitToPlay()
            LoginState.LoggedOut -> {
                navigator?.goToMainScreen()
                if (loginPopupsManager.showLoginAfterLogout) navigator?.showStandardLogin()
            }
            LoginState.ForceUpdate -> navigator?.navigateToForceUpdateScreen()
            else -> {}
        }

    }

    internal fun processLogin() {
        // A game launch counts only when navigation is not suppressed and a game was given.
        if (!stayOnPageAfterLogin && gameInfo != null) {
            isLaunchingGame = true
        }

        navigator?.removeAutoLoginScreen()
        if (!stayOnPageAfterLogin) {
            gameInfo?.let { info ->
                navigator?.runGame(LaunchGameParams(info.id))
            }
            val signupUrl = afterSignupUrl
            // Example: afterSignupUrl "UN_registration_confirmation" with trackRegistration true
            // records the statistics screen, shows the default page, then navigates to that same
            // URL.
            if (signupUrl != null && trackRegistration) {
                sendRegistrationConfirmationAnalyticsEvent(signupUrl)
                showDefaultAfterLoginPage()
                navigator?.navigateToRedirectUrl(afterSignupUrl!!)
            } else if (!redirectUrl.isNullOrEmpty()) {
                navigator?.navigateToRedirectUrl(redirectUrl!!)
            } else {
                showDefaultAfterLoginPage()
            }

            AutoTestManager.pushTestingEvent(InstrumentedTestingEvent.LOGIN_PROCESS_FINISHED)
        }
        // This event is sent whatever stayOnPageAfterLogin is.
        val event = Events.just("autologin")
        event.withPlaceholder("{username}", username)

        middleLayer.analytics.sendEvent(event)

        view.dismiss()
    }

    fun sendRegistrationConfirmationAnalyticsEvent(url: String?) {
        // An exact string match, so a null url never records the screen.
        if (REGISTRATION_CONFIRMATION_URL_TEMPLATE == url) {
            middleLayer.statistics.onScreenOpened("registration_confirmation")
        }
    }

    /**
     * A BaseLoginContainer navigator gets the landing page with the helper's current state; any
     * other navigator goes to the main screen, and a null one does nothing.
     */
    fun showDefaultAfterLoginPage() = when (val nav = navigator) {
        is BaseLoginContract.BaseLoginContainer -> {
            nav.showLandingPage(middleLayer.landingPageHelper.state)
        }
        else -> {
            nav?.goToMainScreen()
        }
    }

    fun setAfterSignUpUrl(afterSignupUrl: String?) {
        this.afterSignupUrl = afterSignupUrl
    }

    fun setLoginData(username: String?, password: String?, temptoken: String?, externalToken: String?) {
        this.username = username
        this.password = password
        this.temptoken = temptoken
        this.externalToken = externalToken
    }

    fun setTokens(tokens: HashMap<String, String>?) {
        customTokens = tokens ?: hashMapOf()
    }

    companion object {
        const val REGISTRATION_CONFIRMATION_URL_TEMPLATE = "UN_registration_confirmation"
    }
}
