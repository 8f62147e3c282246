/*
 * Shows an HTML game in a web view: it fetches the launch url off the main thread, passes it to
 * the view, and then reacts to page events, menu clicks and htcmd commands sent from the game
 * page. Two flags, isLoadingUrl and hasResponse, guard loadGame so the url is requested once until
 * some handler clears hasResponse, and the next resume then loads again. isViewResumed decides
 * whether an error is shown now or put off by clearing hasResponse. The htcmd handler is
 * registered in onViewCreated and unregistered in onDestroy, and every external url goes through
 * openUrl.
 */
package com.bralevo.unified.html.game

import android.content.Context
import android.webkit.URLUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.GamesLobbyInterface
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.analytics.AnalyticsEvent
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.game.GameContract
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.menu.Action
import com.bralevo.unified.commons.menu.ActionType
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.commons.webkit.Htcmd
import com.bralevo.unified.commons.webkit.HtcmdCommandEventHandler
import com.bralevo.unified.commons.webkit.MultipleHtcmdsHandler
import com.bralevo.unified.utils.Logger
import java.net.URLDecoder
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Whether an integration's games may send htcmd commands whatever the technology setting says; the tree names none, so the setting decides. */
private val GameInfo.IntegrationType.isHtcmdAllowed: Boolean get() = false

/**
 * Takes the lobby, model, view and an optional navigator as collaborators. The action names passed
 * to the superclass are the htcmd commands this presenter listens for.
 */
class HtmlGamePresenter(
    private val model: HtmlGameContract.Model,
    private val view: HtmlGameContract.View,
    private val navigator: GameContract.Navigator?,
    val lobby: GamesLobbyInterface,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val context: FragmentActivity
) : HtcmdCommandEventHandler(
    listOf(
        "goToHomePage",
        "goToLobby",
        "goToCashier",
        "playForReal",
        "logout",
        "withdrawal",
        "transaction",
        "goToExternalPage",
        "liveOpenUrl",
        "switchtogame"
    )
), HtmlGameContract.Presenter {

    /**
     * When set, onBackButtonClicked returns at once and the game stays open.
     */
    override var isBlockedBackButton = false
    val isLiveGame: Boolean
        get() = model.isLiveGame
    /**
     * True while a url request is running, so a resume during the request does not start a second
     * one.
     */
    private var isLoadingUrl = false
    /**
     * Set once the url has reached the view. Commands, reloads and put-off errors clear it so that
     * the next loadGame fetches a fresh url.
     */
    private var hasResponse = false
    /**
     * Follows onResume and onPause. Errors are shown only while this is true; otherwise they only
     * clear hasResponse so the load is retried on the next resume.
     */
    private var isViewResumed = false
    /**
     * Wraps this presenter as the only listener on the model's registrar.
     */
    private val multipleHtcmdsHandler = MultipleHtcmdsHandler(model.htcmdListenersRegistrar, listOf(this))

    /**
     * Native reality-check messages are off if the model disables them or if the setting for the
     * game's technology asks for native messages to be disabled.
     */
    override val isRealityCheckDisabled: Boolean
        get() = !model.isRealityCheckEnabled || lobby.getGameTechnologySetting(
            model.gameTechnology.value
        ).disableNativeMessages

    override val isRedirectMode: Boolean
        get() = model.isRedirectMode

    override fun loadGame() {
        // For example, onResume after a successful load finds hasResponse true and returns without
        // fetching.
        if (hasResponse || isLoadingUrl) return
        isLoadingUrl = true
        // GPAS games show a blank page while the url is being fetched.
        if (model.isGpasGame) {
            view.showBlankPage()
        }
        lifecycleScope.launch {
            try {
                // Passing a new Job detaches this block from the lifecycle scope's job, so
                // cancelling that scope does not cancel the block.
                val url = withContext(Dispatchers.IO + Job()) {
                    // The connection check only applies in real mode; demo mode fetches the url
                    // even when offline.
                    if (!AndroidUtils.hasConnection(context) && model.isRealMode) {
                        throw HtmlGameContract.NoInternetException()
                    }
                    val url = model.getGameUrl()
                    // The url is published to the user game service's flow before the view
                    // receives it.
                    lobby.getUserGameService().gameInitialUrlStateFlow.emit(url)
                    url
                }
                // Both flags are set before the view call, so a loadGame re-entered from the view
                // returns early.
                isLoadingUrl = false
                hasResponse = true
                view.loadGame(url!!)
            } catch (e: Throwable) {
                Logger.e(LOG_TAG, "loadGame", e)
                isLoadingUrl = false
                // A failure is shown only if no url was delivered. A missing connection shows the
                // offline error while resumed and otherwise waits for the next resume; any other
                // failure goes through onWebViewError.
                if (!hasResponse) {
                    if (e !is CancellationException && e is HtmlGameContract.NoInternetException) {
                        if (isViewResumed) view.showNoInternetError()
                        else hasResponse = false
                    } else onWebViewError()
                }
            }
        }
    }

    override fun onBackButtonClicked() {
        if (isBlockedBackButton) return
        // The exit dialog is shown unless the user chose not to see it again.
        view.closeGame(!lobby.getGamePreferences().notShowExitDialogAgain)
    }

    override fun onCommand(command: Htcmd) {
        Logger.d(LOG_TAG, command.action)
        // Commands are handled only if the integration type or the game technology allows them
        val gameTechnology = model.integrationType
        // Since isHtcmdAllowed is false for every integration type, only the isHtcmdSupported flag
        // of the game's technology setting decides whether commands run.
        if (gameTechnology != null && gameTechnology.isHtcmdAllowed || lobby.getGameTechnologySetting(
                lobby.getLobbyGameInfo(model.gameId)?.gameTechnology ?: ""
            ).isHtcmdSupported
        ) {
            val action = command.action
            when (action) {
                "portalEvent" -> {
                    // Analytics are sent only when an "event" parameter is present, and all
                    // command params become its fields.
                    command["event"]?.let { name ->
                        lobby.getAnalytics().sendEvent(AnalyticsEvent(name).withFields(command.params))
                    }
                }

                "goToHomePage",
                "goToLobby" -> if (!lobby.getReconnectionManager().isTryReLogin() && !lobby.getReconnectionManager().isIPChangeReLoginProcessing()) {
                    // Closing is skipped while the reconnection manager is logging in again or
                    // handling an IP change.
                    view.closeGame(false)
                }

                "playForReal" -> {
                    // Clearing the flag lets the game url be fetched again after switching to real
                    // mode.
                    hasResponse = false
                    playForReal()
                }

                "goToExternalPage" -> {
                    // The command must carry pageUrl, otherwise the !! throws.
                    val pageUrl = command["pageUrl"]!!
                    val title = command["title"]
                    openUrl(params = ExternalPageParams(url = pageUrl, title = title))
                    // Live games keep the flag set, so coming back does not reload them; other
                    // games reload on the next resume.
                    hasResponse = isLiveGame
                }

                "goToCashier" -> {
                    trackEvent(I18N.get("LOBBY_BUTTON_DEPOSIT"))
                    view.openDeposit()
                    // The game url is fetched again when the user returns from the cashier.
                    hasResponse = false
                }

                "logout" -> {
                    view.logout()
                    // After logout the game is closed without the usual exit flow.
                    view.forceCloseGame(true)
                }

                "withdrawal" -> {
                    trackEvent(I18N.get("LOBBY_MENU_WITHDRAW"))
                    view.openWithdrawal()
                    hasResponse = false
                }

                "liveOpenUrl" -> {
                    val url = command["url"]!!
                    val title = command["title"]
                    openUrl(params = ExternalPageParams(url = url, title = title))
                    hasResponse = true
                }

                "transaction" -> {
                    trackEvent(I18N.get("GAMEUI_MENU_TRANSACTIONS"))
                    view.openTransactions()
                    hasResponse = false
                }

                "switchtogame" -> {
                    // For example, the code "casino%3Aroulette" decodes to "casino:roulette" and
                    // the game id becomes "roulette".
                    command["code"]?.let { code ->
                        URLDecoder.decode(code)?.let { gameId ->
                            // The code may be prefixed, the game id is the part after the last ':'
                            (if (gameId.contains(":")) gameId.split(":").last() else gameId)?.let {
                                // An existing game is opened with the current game id passed as
                                // its {game_source}; an unknown id shows the unavailable message.
                                if (model.isGameExists(it)) {
                                    view.switchToGame(
                                        gameId = it,
                                        extra = hashMapOf(
                                            "{game_source}" to model.gameId
                                        )
                                    )
                                } else {
                                    view.showGameSwitchUnavailable()
                                }
                            }
                        }
                    }
                    // Set whatever the outcome, so returning from the switch does not reload this
                    // game.
                    hasResponse = true
                }

                else -> {}
            }
        } else {
            // Commands that are not allowed are ignored apart from clearing the flag.
            hasResponse = false
        }
    }

    override fun onDestroy() {
        multipleHtcmdsHandler.unregister()
    }

    override fun onGameInstalled() {
        // An installed game needs a fresh url, so the flag is cleared before loading.
        hasResponse = false
        loadGame()
    }

    override fun onLoggedIn() {
        // Logging in moves the game to real mode and reloads it with that mode.
        model.isRealMode = true
        hasResponse = false
        reload()
    }

    override fun onMenuItemClick(action: Action, gameInfo: LobbyGameInfo, parentTitle: String?) {
        when (action.actionType) {
            ActionType.Home -> view.closeGame(false)
            ActionType.OpenCashier -> view.openDeposit()
            ActionType.GameHistory -> view.openGameHistory(gameInfo.id)
            ActionType.OpenUrl -> action.url?.let { url ->
                openUrl(
                    ExternalPageParams(
                        url = url,
                        title = gameInfo.title
                    )
                )
            }

            ActionType.PlayForReal -> view.showLogin()
            ActionType.Logout -> view.logout()
            else -> Logger.w(AndroidUtils.LOG_TAG, "Cannot perform action: $action")
        }
        // Every menu click is tracked, including unhandled actions, using the parent title when
        // one is given.
        trackEvent(
            type = action.actionTypeNonNull,
            title = parentTitle ?: action.toString()
        )
    }

    override fun onMenuItemClick(action: Action, isActive: Boolean) {
        when (action.actionTypeNonNull) {
            // Of all menu actions, only GameScroll is handled by this overload.
            ActionType.GameScroll -> view.toggleGameScroll()
            else -> {}
        }
    }

    override fun onPageFinished(url: String) {
        view.hideGameSplashScreen()
        // For UCIP integrations, the end of page loading does not count as the game having loaded.
        if (model.integrationType != GameInfo.IntegrationType.UCIP) {
            view.onGameLoaded()
        }

        model.setCurrentUrl(url)
    }

    override fun onPageStarted() = Unit

    override fun onPageTimeout() {
        // A page timeout is handled like any other web view error.
        onWebViewError()
    }

    override fun onPause() {
        isViewResumed = false
    }

    override fun onResume() {
        isViewResumed = true
        if (!lobby.isOneClickGameLaunchEnabled) {
            loadGame()
        }
    }

    override fun onViewCreated(context: Context) {
        multipleHtcmdsHandler.register()
    }

    override fun onWebViewError() {
        // The failure is recorded with the game id before deciding whether to show it.
        lobby.getAnalytics().sendEvent(
            Events.just("game_failed_to_launch")
                .withPlaceholder("{gameId}", model.gameId)
        )
        if (isViewResumed) {
            view.showBlankPage()
            view.showFatalError()
        } else {
            hasResponse = false
        }
    }

    override fun openPage(pageType: String, defaultUrl: String?, shouldPopBackStack: Boolean) {
        lifecycleScope.launch {
            try {
                val url = withContext(Dispatchers.IO + Job()) {
                    model.getUrl(pageType)
                }
                openUrl(params = ExternalPageParams(url = pageType))
            } catch (e: Throwable) {
                // Fall back to the default url when it is a network url, otherwise to the page type
                if (defaultUrl != null && URLUtil.isNetworkUrl(defaultUrl)) {
                    openUrl(
                        ExternalPageParams(
                            url = defaultUrl,
                            popBackStack = shouldPopBackStack
                        )
                    )
                } else {
                    // Deposit, withdraw and balance-transfer page types are tracked before
                    // opening.
                    sendEvent(pageType)
                    openUrl(params = ExternalPageParams(url = pageType))
                }
            }
        }
    }

    override fun openUrl(params: ExternalPageParams) {
        // Checks run in order: history urls, deposit urls, the free-spin bonus id, and only then
        // the lobby's general page opener.
        when {
            UrlType.isHistoryType(params.url) -> {
                lobby.openGameHistory(context, externalGameId = model.gameId)
            }

            lobby.isDepositUrl(params.url) -> {
                lobby.openDepositPage(context, depositUrl = params.url)
            }

            params.url == UrlType.FS_BONUSES.id -> {
                lobby.showFSB2DiscoveryDialog(context)
            }

            else -> {
                lobby.openUrl(context, params)
            }
        }
    }

    override fun playForReal() {
        // A guest is sent to login and a logged-in demo player to the navigator; a real-mode
        // player gets nothing.
        if (!model.isLoggedIn) {
            view.showLogin()
        } else if (!model.isRealMode) {
            navigator?.onPlayForReal()
        }
    }

    override fun reload() {
        hasResponse = false
        // The view reloads in the current mode after the flag is cleared.
        view.reloadGame(model.isRealMode)
    }

    override fun removeWindowSessionId(name: String?) {
        // The name must be non-null or the !! throws.
        lobby.getGamePreferences().removeWindowSessionId(name!!)
    }

    override fun saveWindowSessionId(name: String?, data: String?) {
        // Both name and data must be non-null.
        lobby.getGamePreferences().saveWindowSessionId(name!!, data!!)
    }

    override fun sendEvent(event: String?) {
        // Events other than these three send nothing.
        when (event) {
            "deposit" -> trackEvent(I18N.get("LOBBY_BUTTON_DEPOSIT"))
            "withdraw" -> trackEvent(I18N.get("LOBBY_MENU_WITHDRAW"))
            "balance-transfer" -> trackEvent(I18N.get("GAMEUI_MENU_TRANSFER_FUNDS"))
        }
    }

    override fun shouldOverrideUrlLoading(url: String?): Boolean {
        // Returns true when the model recognises the url as a game, and opens that game or its
        // info page; false lets the web view load the url itself.
        return model.isUrlToGame(url)?.let { gameId ->
            if (model.isGameInstalled(gameId)) {
                // An installed game is opened directly; otherwise the flag is cleared and the info
                // page opens.
                navigator!!.goToGame(gameId, "")
            } else {
                hasResponse = false
                navigator!!.openGameInfo(gameId, "")
            }
            true
        } ?: false
    }

    /**
     * A menu-item event is always sent. A cashier click also records a page visit titled
     * "deposit_opened", and an OpenUrl click one titled with the menu title.
     */
    fun trackEvent(type: ActionType, title: String) {
        lobby.getAnalytics().sendEvent(
            Events.just("in_game_menu_item_click")
                .withPlaceholder("{menuItemName}", title)
        )
        when (type) {
            ActionType.OpenCashier -> lobby.getAnalytics().sendEvent(
                Events.just("page_visit_in_game")
                    .withPlaceholder("{title}", "deposit_opened")
            )

            ActionType.OpenUrl -> lobby.getAnalytics().sendEvent(
                Events.just("page_visit_in_game").withPlaceholder("{title}", title)
            )

            else -> {}
        }
    }

    /**
     * Records a page visit under the given title, which callers pass as a localized label.
     */
    fun trackEvent(title: String) {
        lobby.getAnalytics().sendEvent(
            Events.just("page_visit_in_game").withPlaceholder("{title}", title)
        )
    }

    companion object {
        private const val LOG_TAG = "HtmlGamePresenter"
    }
}
