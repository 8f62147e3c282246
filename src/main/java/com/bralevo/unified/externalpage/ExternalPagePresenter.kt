package com.bralevo.unified.externalpage

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import com.bralevo.htcmd.CommandHost
import com.bralevo.htcmd.ExternalPageHtcmdsHandlerImpl
import com.bralevo.htcmd.HtcmdPortalReadySeonHandler
import com.bralevo.htcmd.UrlContainer
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.userservice.LoginState
import com.bralevo.unified.commons.analytics.AnalyticsEvent
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.webkit.CommonHtcmdsHandler
import com.bralevo.unified.commons.webkit.HtcmdListenerRegistrar
import com.bralevo.unified.commons.webkit.HtcmdMessage
import com.bralevo.unified.login.loginpopups.LoginPopupsManager
import com.bralevo.unified.login.weblogin.BaseWebLoginPresenter
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.webview.viewmodel.ExternalWebViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Presenter of an external web page: loads the page URL from the model, reloads it when the login
 * state changes or after a reconnection, and handles the page's htcmds (login, games, deposit,
 * captcha, web pages and browser links).
 */
open class ExternalPagePresenter(
    view: ExternalPageContract.View,
    navigator: ExternalPageContract.Navigator,
    model: ExternalPageContract.Model,
    loginPopupsManager: LoginPopupsManager,
    middleLayer: MiddleLayer,
    uiScope: LifecycleCoroutineScope,
    lifecycle: Lifecycle,
    val viewModel: ExternalWebViewModel,
    registrar: HtcmdListenerRegistrar,
    context: Context,
) : BaseWebLoginPresenter<ExternalPageContract.View, ExternalPageContract.Navigator, ExternalPageContract.Model>(
    middleLayer, null, view, navigator, model, loginPopupsManager, uiScope, lifecycle
), ExternalPageContract.Presenter {

    companion object {
        private const val TAG = "ExternalPagePresenter"

        /** How long the loading view waits for the portal's ready htcmd before it is hidden anyway. */
        private const val PORTAL_READY_TIMEOUT_MILLIS = 10_000L

        fun getNavigatorOf(presenter: ExternalPagePresenter): ExternalPageContract.Navigator? = presenter.navigator

        fun getViewOf(presenter: ExternalPagePresenter): ExternalPageContract.View = presenter.view
    }

    /** Set once a page URL was loaded; until then a login change loads the page instead of reloading it. */
    var hasResponse = false

    val showLoadingScreenOnLoading = true

    /** True while the URL is fetched again after a re-login. */
    var initUrlProcessingByReLogin = false

    /**
     * Query parameters a live chat URL must hold to be kept; empty here, so any shown URL is kept.
     */
    protected open val customerSupportLiveChatParamsSet: Set<String> = emptySet()

    private var pageStartedTime = 0L
    private var needWaitPortalReady = false
    private var portalReadyJob: Job? = null

    override val commonHtcmdsHandler: CommonHtcmdsHandler = ExternalPageHtcmdsHandlerImpl(
        middleLayer,
        navigator,
        UrlContainer { view.getShownUrl() },
        view,
        object : CommandHost {
            override val currentGame: GameInfo? get() = model.currentGame
            override var stayOnPageAfterLogin: Boolean
                get() = model.stayOnPageAfterLogin
                set(b) {
                model.stayOnPageAfterLogin = b
            }
        },
        view,
        uiScope,
        view,
        { message -> onHtcmdMessage(message) },
        registrar,
        context,
        this,
        AnalyticsEvent.UNDEFINED,
        listOf(
            OpenWebPageCommandHandler(uiScope, middleLayer, this, view),
            WebpageHandler(uiScope, middleLayer, this, view, navigator),
            OpenUrlInBrowserHandler(uiScope, middleLayer, this, view, navigator),
            OpenSportsPageHandler(uiScope, middleLayer, navigator),
            UserConsentCommandHandler(middleLayer),
            SuccessCaptchaHandler(middleLayer),
            FailedCaptchaHandler(middleLayer),
            BingoHandler(navigator),
            LaunchAppHandler(navigator),
            OpenLoginCommandHandler(navigator),
            DepositHandler(middleLayer, listOf("madeFirstDeposit", "madeDeposit")),
            HtcmdPortalReadySeonHandler(middleLayer.seon, uiScope, PortalReadySeonHandler(view)),
        )
    )

    override fun onCreate() {
        super.onCreate()
        UserStateLoginWatcher(this).start()
        ReconnectionLoginWatcher(this).start()
        uiScope.launch { ReloadEventCollection(this@ExternalPagePresenter).collectReloadEvents() }
        middleLayer.loyaltyImpl.loyaltyExecuteScript
            .onEach { JsExecutionCollector(this).emit(it) }
            .catch { Logger.e(TAG, it.toString(), it) }
            .launchIn(uiScope)
        viewModel.reconnectionDoneFlow
            .onEach { ReconnectionCollectAction(this, Logger).collect(it) }
            .catch { Logger.e(TAG, it.toString(), it) }
            .launchIn(uiScope)
    }

    /**
     * Fetches the page URL from the model off the main thread and loads it; a failure goes to
     * handleError.
     */
    fun initUrl(afterReLogin: Boolean = false) {
        uiScope.launch {
            InitUrlExecuteBlock(
                { error -> handleError(error, view) },
                Dispatchers.IO + Job(),
                this@ExternalPagePresenter,
                afterReLogin
            ).execute()
        }
    }

    fun onResult(url: String?, afterReLogin: Boolean) {
        if (url.isNullOrEmpty()) {
            view.hideProgressView()
            return
        }
        if (model.openInExternalBrowser()) {
            navigator?.openUrlInBrowser(url)
            navigator?.enqueueClosingCurrentScreen()
            return
        }
        hasResponse = true
        // A re-login reload keeps the page history of the web view.
        view.loadUrl(url, afterReLogin)
    }

    fun handleError(error: Throwable, view: ExternalPageContract.View) {
        Logger.e(TAG, error.toString(), error)
        view.hideProgressView()
        view.showRetryDialog(error.message ?: "", ExternalPageContract.RetryMode or ExternalPageContract.CloseMode)
    }

    /**
     * Messages sent by class id: 666 closes the screen, 6 logs in with the message's credentials and
     * 3 ends page loading.
     */
    private fun onHtcmdMessage(message: HtcmdMessage) {
        when (message.classId) {
            666 -> onCloseClicked()
            6 -> {
                onLoginCommand(message)
                view.showProgressView()
                doLogin(message.username, message.password, HashMap())
            }
            3 -> onPageFinished(view.getShownUrl() ?: "")
        }
    }

    override fun onStart() {
        super.onStart()
        if (fetchUrlOnResume) {
            fetchUrlOnResume = false
            if (showLoadingScreenOnLoading) view.showProgressView()
            initUrl()
        }
    }

    override fun onPageStarted(url: String) {
        pageStartedTime = System.currentTimeMillis()
        if (showLoadingScreenOnLoading) view.showProgressView()
    }

    override fun onPageFinished(url: String) {
        // While the portal has not reported ready, the loading view stays until it does or the
        // timeout hides it.
        if (needWaitPortalReady) {
            portalReadyJob?.cancel()
            portalReadyJob = uiScope.launch { forceHideLoadingAfter(PORTAL_READY_TIMEOUT_MILLIS) }
        } else if (loginState != LoginState.Loading) {
            view.hideProgressView()
        }
    }

    override fun onPageTimeout() {
        view.showRetryDialog("", ExternalPageContract.RetryMode or ExternalPageContract.CloseMode)
    }

    override fun setPageStartedTime(pageStartedTime: Long) {
        this.pageStartedTime = pageStartedTime
    }

    override fun getPageStartedTime(): Long = pageStartedTime

    override fun isBackUrlEmpty(): Boolean = model.backUrl.isNullOrEmpty()

    override fun setNeedWaitPortalReady(needWaitPortalReady: Boolean) {
        this.needWaitPortalReady = needWaitPortalReady
    }

    override fun getNeedWaitPortalReady(): Boolean = needWaitPortalReady

    override fun openGame(pirGameId: String, launchOptions: Map<String, String>) {
        navigator?.runGameWithParams(LaunchGameParams(gameId = pirGameId, analyticsParams = launchOptions))
    }

    override fun openBingoRoom(roomName: String, launchOptions: Map<String, String>) {
        navigator?.runGameWithParams(LaunchGameParams(gameId = roomName, analyticsParams = launchOptions))
    }

    override fun onRetryClicked() {
        view.showProgressView()
        initUrl()
    }

    override fun onCloseClicked() {
        navigator?.closeCurrentScreen()
    }

    override fun onOkClicked() {
        view.hideRetryDialog()
    }

    override fun clearCookies() {
        middleLayer.cookies.clear()
    }

    override fun goToMainScreen() {
        navigator?.startMainScreen()
    }

    override fun shouldLogoutAfterLostConnection(): Boolean = view.shouldLogoutAfterLostConnection()

    override suspend fun logout() {
        middleLayer.userService.logout()
    }

    override fun facebookRegistration(activity: Activity) {
        view.showProgressView()
        uiScope.launch { FacebookRegistrationTask(Dispatchers.IO + Job(), this@ExternalPagePresenter, activity).execute() }
    }

    override fun onAutoLoginFinished() {
        view.hideProgressView()
        initUrl(true)
    }

    override fun onCloseKRiseScreen() {
        navigator?.closeCurrentScreen()
    }

    override fun onOpenPdf(pdfUrl: String) {
        navigator?.openPdfUrlInNativeViewer(pdfUrl)
    }
}
