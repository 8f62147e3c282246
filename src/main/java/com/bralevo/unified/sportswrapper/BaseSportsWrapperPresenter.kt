/*
 * Wraps a sports web page: subclasses supply the page URL through getUrl, and a shared
 * LaunchStateContainer first-launch flag decides when it is fetched and loaded. loadUrl listens
 * for that flag to become true, runs an optional geolocation step and getUrl on the IO dispatcher,
 * then hands the result to reloadUrl. reloadUrl loads the page once the lifecycle is started and
 * sets the flag back to false. Web command handlers are registered on start, cleared on stop and
 * re-registered on every reload. A connection drop before sports is ready raises the flag again,
 * so the page is fetched anew.
 */
package com.bralevo.unified.sportswrapper

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import com.bralevo.htcmd.HtcmdLogoutHandler
import com.bralevo.htcmd.HtcmdOpenCustomTabHandler
import com.bralevo.htcmd.HtcmdOpenDepositHandler
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.features.geolocation.GeolocationRequestCancelledException
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.commons.webkit.HtcmdDeepLinkHandler
import com.bralevo.unified.commons.webkit.UnifiedWebViewClient
import com.bralevo.unified.header.HeaderPresenter
import com.bralevo.unified.utils.coroutines.cancelSafely
import com.bralevo.unified.utils.coroutines.launchWhenStartedOnce
import com.bralevo.unified.utils.coroutines.onNext
import com.bralevo.unified.webview.viewmodel.LaunchStateContainer
import java.net.URI
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Subclasses implement getUrl and may override LOG_TAG. The navigator from HeaderPresenter is
 * nullable, so every navigation call is skipped when it is absent.
 */
abstract class BaseSportsWrapperPresenter(
    val middleLayer: MiddleLayer,
    view: SportsWrapperContract.View,
    navigator: SportsWrapperContract.Navigator,
    final override val uiScope: LifecycleCoroutineScope,
    val lifecycle: Lifecycle,
    private val webViewClient: UnifiedWebViewClient,
    val launchStateContainer: LaunchStateContainer
) : HeaderPresenter<SportsWrapperContract.View, SportsWrapperContract.Navigator>(view, navigator),
    SportsWrapperContract.Presenter {

    /**
     * Holds the collection started by the latest loadUrl. It is cancelled first, so only one
     * listener on the first-launch flag runs at a time.
     */
    var loadUrlJob: Job? = null

    init {
        middleLayer.connectManager.isConnected()
            .flowOn(Dispatchers.IO)
            .onEach { (isConnected: Boolean, wasConnected: Boolean) ->
                try {
                    // Only a change from connected to disconnected while sports is not ready
                    // raises the flag. A drop after sports is ready, or reconnecting, leaves the
                    // flag alone.
                    if (!isConnected && wasConnected && !view.isSportsReady(launchStateContainer.sportsReadyFlow.value)) {
                        launchStateContainer.isFirstLaunch().onNext(true)
                    }
                } catch (e: Throwable) {
                    // Errors while handling the connection state are ignored
                }
            }
            .catch { }
            .launchIn(uiScope)
    }

    /**
     * loadUrl calls this with no argument. A null result loads nothing, but reloadUrl still clears
     * the first-launch flag.
     */
    abstract suspend fun getUrl(previousReloadUrl: String? = null): String?

    open val LOG_TAG: String = "BaseSportsWrapperPresenter"

    override fun clearCookies() {
        middleLayer.cookies.clear()
    }

    fun createUrlWithQuery(url: String): String {
        val currentUri = Uri.parse(view.getCurrentUrl())
        val needUri = Uri.parse(url)
        return URI(
            currentUri.scheme,
            currentUri.authority,
            currentUri.path,
            needUri.query,
            currentUri.fragment
        ).toString()
    }

    override fun goToMainScreen() {
        navigator?.goToMainScreen()
    }

    override fun handleMenuAction(accountButtonStyle: MenuItemWrapperStyle) {
        // Calls the interface's default handling rather than HeaderPresenter's.
        super<SportsWrapperContract.Presenter>.handleMenuAction(accountButtonStyle)
    }

    override fun headerClicked() {
        view.scrollContentUp()
    }

    fun loadUrl() {
        loadUrlJob.cancelSafely()
        if (launchStateContainer.isFirstLaunch().value || !view.isSportsReady(launchStateContainer.sportsReadyFlow.value)) {
            view.showProgress()
        }
        // Geolocation cancellation goes to casino and any other error to the main screen. Both
        // paths call reloadUrl with null, so the flag is cleared and the loop waits for the next
        // raise.
        val handleError: (Throwable) -> Unit = { error ->
            if (error is GeolocationRequestCancelledException) {
                navigator?.goToCasino()
            } else {
                navigator?.goToMainScreen()
            }
            reloadUrl()
            navigator?.forceHideLoadingView()
        }
        // filter { it } drops false values, so a fetch happens only on each true emission. Because
        // of flowOn, the map step runs on IO, while onEach runs in uiScope.
        loadUrlJob = launchStateContainer.isFirstLaunch()
            .filter { it }
            .map {
                runVelveTecFlowIfNeeded()
                getUrl()
            }
            .flowOn(Dispatchers.IO)
            .onEach { url ->
                try {
                    // A null URL still reaches reloadUrl, which clears the flag without loading.
                    reloadUrl(url?.let { reloadWithToken(it) })
                } catch (error: Throwable) {
                    handleError(error)
                }
            }
            .catch { error -> handleError(error) }
            .launchIn(uiScope)
    }

    override suspend fun logout() {
        middleLayer.userService.logout()
    }

    override fun onDestroy() {
        launchStateContainer.resetIsFirstLaunchIfNeeded()
    }

    override fun onPageFinished(url: String) {
        navigator?.forceHideLoadingView()
        // Records only the first finished page for this container, percent-decoded as UTF-8.
        if (launchStateContainer.firstLaunchedUrl == null) {
            launchStateContainer.firstLaunchedUrl = URLDecoder.decode(url, StandardCharsets.UTF_8.toString())
        }
    }

    override fun onPageStarted(url: String) {
        if (launchStateContainer.isFirstLaunch().value || !view.isSportsReady(launchStateContainer.sportsReadyFlow.value)) {
            view.showProgress()
        }
    }

    override fun onPageTimeout() {
        navigator?.forceHideLoadingView()
    }

    override fun onPause() {
        middleLayer.geoLocationHelper.geolocationCancelled = null
    }

    override fun onResume() {
        // This callback exists only between onResume and onPause. It sends the user to casino only
        // if the geolocation config blocks sports on a failed check.
        middleLayer.geoLocationHelper.geolocationCancelled = {
            if (middleLayer.geoLocationHelper.geolocationConfig.blockSportsPageIfCheckFailed) {
                navigator?.goToCasino()
            }
        }
        loadUrl()
    }

    override fun onStart() {
        registerCommandHandlers()
    }

    override fun onStop() {
        unregisterCommandHandlers()
    }

    override fun refresh() {
        loadUrl()
    }

    /**
     * Names are matched against htcmd commands from the page. Registering them again is needed
     * after clearAllHtcmdHandlers, which reloadUrl and onStop call.
     */
    fun registerCommandHandlers() = webViewClient.apply {
        registerHtcmdCommandHandler("deeplink", HtcmdDeepLinkHandler(middleLayer.deepLinkNavigator))
        // On success the page is refreshed. When token revocation fails, the container is told to
        // reload immediately.
        registerHtcmdCommandHandler(
            "logout",
            HtcmdLogoutHandler(
                uiScope,
                middleLayer.reconnectionManager,
                middleLayer.userService,
                { view.refreshPage() },
                { revocationSuccess ->
                    launchStateContainer.needReloadPageImmediately(!revocationSuccess)
                }
            )
        )
        registerHtcmdCommandHandler("openDeposit", HtcmdOpenDepositHandler(navigator))
        registerHtcmdCommandHandler("openLogin") { loginButtonClicked() }
        registerHtcmdCommandHandler("portalReady") {
            uiScope.launch {
                launchStateContainer.onPortalReady()
            }
        }
        registerHtcmdCommandHandler("sportsbookReady") {
            uiScope.launch {
                launchStateContainer.onSportsbookReady()
            }
        }
        registerHtcmdCommandHandler("openCasinoPage") { navigator?.goToCasino() }
        registerHtcmdCommandHandler("openCustomTab", HtcmdOpenCustomTabHandler(view))
        // A missing or empty pageUrl is ignored.
        registerHtcmdCommandHandler("goToExternalPage") {
            val pageUrl = it["pageUrl"]
            if (!pageUrl.isNullOrEmpty()) {
                navigator?.openUrl(ExternalPageParams(url = pageUrl))
            }
        }

        registerHtcmdCommandHandler("openPromotionsPage") {
            navigator?.goToPromotions()
        }

        registerHtcmdCommandHandler("openSimplifiedCasinoPage") {
            if (view.isSimplifiedCasinoEnabled()) {
                view.showSimplifiedCasinoPage()
            }
        }

        registerHtcmdCommandHandler("openSimplifiedGamePage") {
            val gameCode = it["gamecode"]
            // Opens the game only if simplified casino is on, gamecode is present and the
            // repository reports it available. A null lobby game shows nothing.
            if (view.isSimplifiedCasinoEnabled() && gameCode != null && middleLayer.gamesRepository.isGameAvailable(
                    gameCode
                )
            ) {
                middleLayer.gamesRepository.getLobbyGame(gameCode, true)?.let { game ->
                    view.showSimplifiedGamePage(game)
                }
            }
        }
    }

    override fun reloadUrl(reloadUrl: String?) {
        // The block runs once, when the lifecycle is at least STARTED. Handlers are swapped before
        // loading, so the new page sees a fresh set. Setting the flag to false last stops
        // loadUrl's filter from firing again until something raises it.
        uiScope.launchWhenStartedOnce(lifecycle) {
            unregisterCommandHandlers()
            registerCommandHandlers()
            reloadUrl?.let { view.loadUrl(it) }
            launchStateContainer.isFirstLaunch().onNext(false)
        }
    }

    fun reloadWithToken(url: String): String {
        val currentUrl = view.getCurrentUrl()
        // Returns url unchanged when nothing is shown yet, the current URL starts with htcmd, or
        // both paths match. For example, current /sports/live versus new /sports differ, so only
        // the new query is applied to /sports/live.
        return if (currentUrl.isBlank()
            || currentUrl.startsWith("htcmd")
            || Uri.parse(currentUrl).path == Uri.parse(url).path
        ) {
            url
        } else {
            createUrlWithQuery(url)
        }
    }

    override fun resetSportsReadyFlow() {
        launchStateContainer.resetSportsReadyFlow()
    }

    suspend fun runVelveTecFlowIfNeeded() {
        // Runs only when the regulation config requires a geo check on the sports page. It runs
        // inside loadUrl's map step, before getUrl.
        if (middleLayer.repository.regulationConfig.geoCheckConfig.isCheckOnSportsPage) {
            view.runVelveTecFlow()
        }
    }

    /**
     * Always true for every sports wrapper presenter.
     */
    override fun shouldLogoutAfterLostConnection() = true

    /**
     * Removes every htcmd handler, including ones added by registerCommandHandlers, and returns
     * the client.
     */
    fun unregisterCommandHandlers(): UnifiedWebViewClient = webViewClient.apply {
        clearAllHtcmdHandlers()
    }

}
