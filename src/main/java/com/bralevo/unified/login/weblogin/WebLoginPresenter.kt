/*
 * Drives a web-based login screen. It loads a login page URL from the model into the view, listens
 * for htcmd commands the page sends, and turns them into login calls, biometrics policy updates,
 * device ID replies and screen closing. Page commands go to a CommonHtcmdsHandlerImpl built in
 * init, which gets the handler fields as extra commands and routes JSON-form messages back to
 * onHtcmdMessage. getUrl is the central path: it fetches the URL off the main thread, prepares
 * biometrics, loads the page and, when enabled, starts a timer that shows the retry view unless a
 * page-loaded command cancels it first. The fetchUrlOnResume flag decides whether onStart reloads
 * the page.
 */
package com.bralevo.unified.login.weblogin

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import com.bralevo.htcmd.CommonHtcmdsHandlerImpl
import com.bralevo.htcmd.HtcmdGoHomeHandler
import com.bralevo.htcmd.HtcmdPortalReadySeonHandler
import com.bralevo.htcmd.UrlContainer
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.userservice.LoginState
import com.bralevo.unified.commons.biometrics.BiometricsPolicy
import com.bralevo.unified.commons.webkit.CommonHtcmdsHandler
import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.commons.webkit.HtcmdCommandEventHandler
import com.bralevo.unified.commons.webkit.HtcmdListenerRegistrar
import com.bralevo.unified.commons.webkit.HtcmdMessage
import com.bralevo.unified.commons.webkit.HtcmdMitIdAuthHandler
import com.bralevo.unified.commons.webkit.JSFunctions
import com.bralevo.unified.login.BaseLoginContract
import com.bralevo.unified.login.biometrics.web.WebBiometricsHelper
import com.bralevo.unified.login.loginpopups.LoginPopupsManager
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.cancelSafely
import com.bralevo.unified.utils.coroutines.flowTimer
import com.bralevo.unified.utils.coroutines.launchWhenResumedOnce
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

internal class WebLoginPresenter(
    middleLayer: MiddleLayer,
    webBiometricsHelper: WebBiometricsHelper,
    view: WebLoginContract.View,
    navigator: BaseLoginContract.Navigator?,
    model: WebLoginContract.Model,
    loginPopupsManager: LoginPopupsManager,
    lifecycle: Lifecycle,
    uiScope: LifecycleCoroutineScope,
    registrar: HtcmdListenerRegistrar,
    context: Context
) : BaseWebLoginPresenter<WebLoginContract.View, BaseLoginContract.Navigator, WebLoginContract.Model>(
    middleLayer, webBiometricsHelper, view, navigator, model, loginPopupsManager, uiScope, lifecycle
), WebLoginContract.Presenter {

    companion object {
        /**
         * Seconds the page has after loadUrl to report pageloaded or loaded before the retry view
         * is shown.
         */
        private const val HTCMD_APP_TIMEOUT: Long = 30
        const val TAG = "WebLoginPresenter"
    }

    /**
     * Timer started by getUrl; cancelled by pageLoadedHtcmdCommandHandler, by the next getUrl run
     * and in onDestroy.
     */
    private var htcmdTimeoutJob: Job? = null

    private val webBiometricsHelper = webBiometricsHelper
    /**
     * True at creation so the first onStart loads the page; getUrl clears it once a URL is
     * fetched, onStop sets it from the licensee config and onRetryClicked sets it back to true.
     */
    override var fetchUrlOnResume = true

    /**
     * Assigned in init because its handler list uses the handler fields below; property
     * initializers run in declaration order, so those fields are already set when init runs.
     */
    override val commonHtcmdsHandler: CommonHtcmdsHandler

    /** htcmds handlers  */

    private val mitIdAuthHandler = HtcmdMitIdAuthHandler { js -> view.onMitIdAuthHandler(js) }

    /**
     * Handles the page's login commands: login and loginsuccess start a login from the command's
     * values, openLogin reloads the page.
     */
    private val loginCommandHandler = object : HtcmdCommandEventHandler(listOf("login", "loginsuccess", "openLogin")) {
        override fun onCommand(command: Htcmd) {
            when (command.action) {
                "login", "loginsuccess" -> {

                    // True when close is "0" or stayOnPage is "1"; any other value or a missing
                    // key gives false.
                    val stayOnPageAfterLogin = (command["close"]?.equals("0") == true) || (command["stayOnPage"]?.equals("1") == true)
                    model.stayOnPageAfterLogin = stayOnPageAfterLogin
                    // Case-insensitive: "touch" or "FINGERPRINT" give ALLOWED, any other text
                    // gives FORBIDDEN, and a missing allowedMethods key gives EMPTY.
                    val biometricsAllowed = command["allowedMethods"]?.let {
                        when {
                            "Touch".equals(it, true) ||
                                    "Fingerprint".equals(it, true) -> BiometricsPolicy.ALLOWED
                            else -> BiometricsPolicy.FORBIDDEN
                        }
                    } ?: BiometricsPolicy.EMPTY
                    model.setBiometricsPolicy(biometricsAllowed)

                    // Only keys present in the command are copied, so the map may be empty; token
                    // is both kept here and passed to login on its own.
                    val paramsMap = HashMap<String, String>()
                    command["ukey"]?.let {
                        paramsMap["ukey"] = it
                    }
                    command["ExternalToken2"]?.let {
                        paramsMap["ExternalToken2"] = it
                    }
                    command["token"]?.let {token ->
                        paramsMap["token"] = token
                    }

                    // login chooses between password, external token and cookie login from these
                    // values.
                    login(command["username"]!!, command["token"], command["password"], command["customerID"], command["userId"], paramsMap)
                }
                "openLogin" -> {
                    // Goes through the same getUrl path as retry, but leaves fetchUrlOnResume as
                    // it is.
                    view.showProgressView()
                    getUrl()
                }
            }

        }
    }
    private val pageLoadedHtcmdCommandHandler = object : HtcmdCommandEventHandler(listOf("pageloaded", "loaded")) {
        override fun onCommand(command: Htcmd) {
            // The page reported it loaded, so the timeout from getUrl must not show the retry
            // view.
            htcmdTimeoutJob.cancelSafely()
        }
    }
    private val onAuthHandler = object : HtcmdCommandEventHandler(listOf("biometricsEnabled", "enableBiometrics", "processBiometricAuthentication", "reset")) {
        override fun onCommand(command: Htcmd) {
            // All four biometric actions go to the helper unchanged; it decides what each one
            // does.
            this@WebLoginPresenter.webBiometricsHelper.onAuthenticationCommand(command)
        }

    }
    private val goToHomePageHandler = HtcmdGoHomeHandler(navigator)

    private val onAuthDeviceIdHandler = object : HtcmdCommandEventHandler("sendAuthenticationDeviceID") {
        override fun onCommand(command: Htcmd) {
            // Replies to the page by running JS that carries the locally generated device ID.
            val jsFunction = JSFunctions.sendDeviceIdToPortal(middleLayer.settings.generatedDeviceId)
            view.executeJs(jsFunction)
        }
    }

    private val portalReadySeonHandler = HtcmdPortalReadySeonHandler(
        middleLayer.seon,
        uiScope
    ) { js -> view.executeJs(js) }

    init {
        commonHtcmdsHandler = CommonHtcmdsHandlerImpl(
            middleLayer,
            navigator,
            urlContainer = UrlContainer { view.getShownUrl() },
            urlOpener = view,
            commandHost = model,
            urlInTabOpener = view,
            uiScope = uiScope,
            titleView = view,
            jsonCommandExecutor = { command -> onHtcmdMessage(command) },
            registrar = registrar,
            context = context,
            extraCommands = listOf(
                goToHomePageHandler, mitIdAuthHandler, onAuthHandler,
                loginCommandHandler, onAuthDeviceIdHandler, pageLoadedHtcmdCommandHandler, portalReadySeonHandler)
        )
    }

    /**
     * Receives JSON-form messages passed on by commonHtcmdsHandler; classId picks the action and
     * any other id is ignored.
     */
    private fun onHtcmdMessage(htcmdCommand: HtcmdMessage) {
        when (htcmdCommand.classId) {
            666 -> onCloseClicked()
            // onLoginCommand runs first, then the policy is set, then the two-argument login shows
            // progress and logs in with an empty params map.
            6 -> {
                onLoginCommand(htcmdCommand)
                model.setBiometricsPolicy(htcmdCommand.getBiometricsPolicy())
                login(htcmdCommand.username, htcmdCommand.password)
            }
            3 -> onFinishLoadingPage()
        }
    }

    override fun onPageStarted(url: String) {
        view.showProgressView()
    }

    override fun onPageFinished(url: String) {
        onFinishLoadingPage()
    }

    fun onFinishLoadingPage() {
        // While a login is in progress the progress view stays up, so a page-load event cannot
        // hide it before the login result arrives.
        if (loginState != LoginState.Loading) {
            view.hideProgressView()
        }
    }

    override fun onPageTimeout() {
        view.showRetryView()
    }

    override fun onErrorButtonOkClicked() {
        //nothing
    }


    override fun onRetryClicked() {
        view.hideRetryDialog()
        view.showProgressView()
        // Setting the flag first means a failed fetch is tried again on the next onStart, because
        // only a successful fetch clears it.
        fetchUrlOnResume = true
        getUrl()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels any page timeout still pending from getUrl.
        htcmdTimeoutJob.cancelSafely()
    }

    override fun onStart() {
        super.onStart()
        // The model learns the app is in the foreground before a possible reload.
        model.setAppInBackground(false)
        if (fetchUrlOnResume) {
            view.showProgressView()
            getUrl()
        }
    }

    override fun onStop() {
        super.onStop()
        model.setAppInBackground(true)
        // Whether coming back to the screen reloads the page follows
        // clearLocalStorageBeforeExternalPage in the licensee config.
        fetchUrlOnResume = fetchUrlOnResume()
    }

    private fun fetchUrlOnResume(): Boolean = middleLayer.repository.configs.licenseeEnvironmentConfig.clearLocalStorageBeforeExternalPage

    override fun acceptTermsAndConditions(autoLoginAfterRegister: Boolean) {
        super.acceptTermsAndConditions(autoLoginAfterRegister)
        // After the base handling the login screen closes; with a null navigator nothing closes.
        navigator?.closeCurrentScreen()
    }

    override fun setFitToPlay(fitToPlay: Boolean) {
        super.setFitToPlay(fitToPlay)
        // Same as above: base handling first, then the screen closes if a navigator exists.
        navigator?.closeCurrentScreen()
    }

    override fun onCloseClicked() {
        view.hideRetryDialog()
        navigator?.closeCurrentScreen()
    }

    private fun getUrl() {
        // Two nested launches: the outer one fetches the URL, the inner one prepares biometrics,
        // loads the page and starts the timer. Inner failures are only logged; a failed or
        // cancelled URL fetch shows the retry view once the lifecycle is resumed.
        uiScope.launch {
            try {
                val url = withContext(Dispatchers.IO + Job()) { model.getUrl() }
                // Cleared as soon as the URL is known, so onStart won't fetch again until onStop
                // or retry sets the flag.
                fetchUrlOnResume = false
                uiScope.launch {
                    try {
                        withContext(Dispatchers.IO + Job()) {
                            // The biometrics helper sees the URL before the view loads it.
                            webBiometricsHelper.onWebLoginLoadUrl(url)
                        }
                        view.loadUrl(url)
                        if (model.htcmdTimeoutEnabled()) {
                            // Cancelling the earlier timer keeps a single timeout pending;
                            // pressing retry twice restarts the full 30 seconds.
                            htcmdTimeoutJob.cancelSafely()
                            // After 30 seconds each timer emission shows the retry view; errors
                            // from the view are logged so the flow keeps running.
                            htcmdTimeoutJob = flowTimer(HTCMD_APP_TIMEOUT, TimeUnit.SECONDS)
                                .flowOn(Dispatchers.IO)
                                .onEach {
                                    try {
                                        view.showRetryView()
                                    } catch (ex: Throwable) {
                                        Logger.e(TAG, ex.toString(), ex)
                                    }
                                }
                                .onCompletion { }
                                .catch { e -> Logger.e(TAG, "error: ${e}", e) }
                                .launchIn(uiScope)
                        }
                    } catch (e: Throwable) {
                        // Cancellation is rethrown, wrapped, so the coroutine still ends as
                        // cancelled; any other error is logged and the page is left as it is.
                        if (e is CancellationException) {
                            throw CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", e)
                        }
                        Logger.e(TAG, e.toString(), e)
                    }
                }

            } catch (e: Throwable) {
                // Unlike the inner block, a cancelled URL fetch is treated as a failure: it is
                // logged and the retry view appears when the screen is next resumed.
                if (e is CancellationException) {
                    val ex = CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", e)
                    Logger.e(TAG, ex.toString(), ex)
                    uiScope.launchWhenResumedOnce(lifecycle) {
                        view.showRetryView()
                    }
                } else {
                    Logger.e(TAG, e.toString(), e)
                    uiScope.launchWhenResumedOnce(lifecycle) {
                        view.showRetryView()
                    }
                }
            }
        }
    }

    private fun doLoginByCookies(username: String, paramsMap: Map<String, String>) {
        // Cookie login for the given user, passing the page's extra params.
        middleLayer.userService.loginWithCookies(username, paramsMap)
    }

    private fun doLoginByExternalToken(username: String, token: String, paramsMap: Map<String, String>) {
        // Token comes first in the user service call, before the username.
        middleLayer.userService.loginByExternalToken(token, username, paramsMap)
    }

    /**
     * Used for classId 6 messages; no analytics update and no token or cookie choice, always a
     * password login.
     */
    private fun login(username: String, password: String) {
        view.showProgressView()
        doLogin(username, password, HashMap())
    }

    /**
     * A non-blank password gives doLogin with the params; otherwise a non-blank token, when tokens
     * are allowed, gives external token login; otherwise cookie login after
     * model.applyLoginWithCookies. Example: password "", token "abc", tokens allowed →
     * loginByExternalToken("abc", username, params).
     */
    private fun login(
        username: String,
        token: String?,
        password: String?,
        customerID: String?,
        userId: String?,
        paramsMap: Map<String, String>) {

        view.showProgressView()
        // customerID is preferred and userId is the fallback; when both are null, null is passed.
        middleLayer.analytics.updateCustomerId(customerID ?: userId)
        if (password.isNullOrBlank()) {
            if (middleLayer.userService.tokensAllowed() && !token.isNullOrBlank()) {
                doLoginByExternalToken(username, token, paramsMap)
            } else {
                model.applyLoginWithCookies()
                doLoginByCookies(username, paramsMap)
            }
        } else {
            doLogin(username, password, paramsMap)
        }
    }

}
