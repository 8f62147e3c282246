package com.bralevo.unified.html.game

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.bralevo.gameplatform.context.IGameBusyInterface
import com.bralevo.gameplatform.overlay.view.game.HelpSearchEventListener
import com.bralevo.gameplatform.overlay.view.game.IHelpSearchField
import com.bralevo.unified.R
import com.bralevo.unified.commons.IMSEngagementMessagesManager
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.busy.BusyManager
import com.bralevo.unified.commons.game.GameResultCodes
import com.bralevo.unified.commons.game.GameWrapper
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.game.IGameLoadingScreenView
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.commons.webkit.ExternalPageParams
import com.bralevo.unified.commons.webkit.UnifiedWebViewClient
import com.bralevo.unified.html.model.GameDisplayState
import com.bralevo.unified.html.features.realitycheck.RealityCheckHtmlGame
import com.bralevo.unified.html.game.menu.GameMenuFragment
import com.bralevo.unified.html.protocols.MessageManager
import com.bralevo.unified.commons.menu.Action
import com.bralevo.unified.html.model.GameError
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.html.protocols.MessageHelper
import com.bralevo.unified.realitycheck.delegate.RealityCheckDelegate
import com.bralevo.unified.windowsession.IWindowSessionManager
import java.net.URLDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Runs one HTML game in a web view: the presenter gets the game's url and handles its htcmd
 * commands, the message manager talks to the game page, the loading screen covers the page until
 * the game is loaded. The host (a [GameWrapper]: the game runner screen or the game bottom sheet)
 * gives the lobby and the busy state.
 */
open class HtmlGameFragment : GameMenuFragment(), HtmlGameContract.View, HtmlMessageView {

    companion object {
        const val TAG = "HtmlGameFragment"
        private const val GAME_INFO = "GAME_INFO"
        private const val REAL_MODE = "REAL_MODE"
        private const val SHOW_CHAT = "SHOW_CHAT"
        private const val GAME_DISPLAY_STATE = "GAME_DISPLAY_STATE"
        private const val RESUME_PENDING_GAME = "RESUME_PENDING_GAME"
        private const val IS_NARROW = "IS_NARROW"
        private const val IS_GOLDEN_SKIN_USED = "IS_GOLDEN_SKIN_USED"

        fun newInstance(
            gameInfo: LobbyGameInfo?,
            isRealMode: Boolean,
            showChat: Boolean,
            resumePendingGame: Boolean
        ): HtmlGameFragment = newInstance(gameInfo, isRealMode, showChat, GameDisplayState.GREEN, resumePendingGame)

        fun newInstance(
            gameInfo: LobbyGameInfo?,
            isRealMode: Boolean = false,
            showChat: Boolean = false,
            gameDisplayState: GameDisplayState = GameDisplayState.GREEN,
            resumePendingGame: Boolean = false,
            isNarrow: Boolean = false,
            isGoldenSkinUsed: Boolean = false
        ): HtmlGameFragment = HtmlGameFragment().apply {
            arguments = Bundle().apply {
                putParcelable(GAME_INFO, gameInfo)
                putBoolean(REAL_MODE, isRealMode)
                putBoolean(SHOW_CHAT, showChat)
                putString(GAME_DISPLAY_STATE, gameDisplayState.name)
                putBoolean(RESUME_PENDING_GAME, resumePendingGame)
                putBoolean(IS_NARROW, isNarrow)
                putBoolean(IS_GOLDEN_SKIN_USED, isGoldenSkinUsed)
            }
        }
    }

    /** The host of the game: the parent fragment when it is one, else the activity. */
    private val host: GameWrapper by lazy {
        parentFragment as? GameWrapper ?: requireActivity() as GameWrapper
    }

    var isRealMode: Boolean = false
        private set

    lateinit var presenter: HtmlGameContract.Presenter
    lateinit var unifiedWebViewClient: UnifiedWebViewClient
    lateinit var loadingScreenView: IGameLoadingScreenView
    private lateinit var model: HtmlGameModel
    private lateinit var webView: WebView

    private val htmlGameContext: HtmlGameContext by lazy {
        HtmlGameContext(this, host, requireActivity(), host.busyManager.forGame(gameId)).apply { gameCode = gameId }
    }

    override fun getGameContext(): IGameBusyInterface = htmlGameContext

    /** The reality check inside the game, as the lobby has its own (its alerts' buttons come here). */
    private val realityCheckDelegate by lazy {
        RealityCheckDelegate(RealityCheckHtmlGame(htmlGameContext, lobby.realityCheckStateFlow), presenter.isRealityCheckDisabled)
    }

    val windowSessionManager: IWindowSessionManager
        get() = lobby.getWindowSessionManager()

    val toasterMessageManager: IMSEngagementMessagesManager
        get() = lobby.getToasterMessageManager()

    val gameHelpSearchField: IHelpSearchField by lazy { lobby.getHelpSearchField(requireContext()) }

    /** The work that talks to the game page; closing waits for the game only while it is active. */
    var postCommunicationJob: Job? = null

    var isGameReady: Boolean = false
        private set
    private val gameBusy = AtomicBoolean(false)
    private var gameplayStateBusy = false
    private val gameLoadedListeners = mutableListOf<() -> Unit>()

    /** Told when the game closes before it loaded. */
    var gameDestoryListener: (() -> Unit)? = null

    fun getWebView(): WebView = webView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isRealMode = arguments?.getBoolean(REAL_MODE) ?: false
        lobby = host.lobby
        gameInfo = requireNotNull(arguments?.getParcelable<LobbyGameInfo>(GAME_INFO))
        gameId = gameInfo.id
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_html_game, container, false)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webViewContainer = view as ViewGroup
        // the menu button is placed by a ConstraintSet, which needs the container and its children to have ids
        val baseContainer = ConstraintLayout(requireContext()).apply { id = View.generateViewId() }
        view.addView(baseContainer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        webView = WebView(requireContext()).apply { id = View.generateViewId() }
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        baseContainer.addView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addMenuButton(baseContainer)
        loadingScreenView = lobby.createGameLoadingScreen(requireContext(), view, gameInfo.name, host.isSingleGameLaunch, false)

        initUnifiedWebViewClient()
        webView.webViewClient = unifiedWebViewClient
        // the page's protocol messages (window.webkit.messageHandlers.observe, which the client's page-start script hands to jsInterface)
        unifiedWebViewClient.injectJavaScriptInterface(webView)
        val gameDisplayState = arguments?.getString(GAME_DISPLAY_STATE)?.let { GameDisplayState.valueOf(it) } ?: GameDisplayState.GREEN
        model = HtmlGameModel(unifiedWebViewClient, lobby, gameInfo, isRealMode, gameDisplayState, !host.isSingleGameLaunch)
        val htmlGamePresenter = HtmlGamePresenter(model, this, activity as? com.bralevo.unified.commons.game.GameContract.Navigator, lobby, lifecycleScope, requireActivity())
        presenter = htmlGamePresenter
        lifecycle.addObserver(realityCheckDelegate)
        unifiedWebViewClient.listener = object : UnifiedWebViewClient.StateChangedListener {
            override fun onPageFinished(url: String) = presenter.onPageFinished(url)
            override fun onPageStarted(url: String) = presenter.onPageStarted()
            override fun onPageTimeout() = presenter.onPageTimeout()
            override fun onReceivedError() = presenter.onWebViewError()
            override fun shouldOverrideUrlLoading(url: String): Boolean = presenter.shouldOverrideUrlLoading(url)
        }
        messageManager = MessageManager(this, host, gameInfo.integrationType, gameId, ExecuteJsFunction(webView))
        postCommunicationJob = HtmlGameFragmentInitSubscribersMapFlow(unifiedWebViewClient.messagesFlow, this)
            .onEach { collectInitSubscribersMessage(this, it, Logger) }
            .catch { Logger.e(it) }
            .launchIn(lifecycleScope)
        htmlGameContext.getGameBusyManager().busyFlow
            .onEach { BusyEventCollector(this, Logger)(it) }
            .launchIn(lifecycleScope)
        lobby.getUserStateFlow()
            .onEach { userState -> userState?.let { UserStateCollector(this, Logger)(it) } }
            .launchIn(lifecycleScope)
        gameHelpSearchField.setHelpSearchEventListener(HelpSearchListener())
        webView.setFindListener(gameHelpSearchField)
        presenter.onViewCreated(requireContext())
        // the game's state, when the page starts and as it changes: an installed game loads (with one-click launch onResume leaves that to this)
        lobby.getGameStateFlow(gameInfo).onStart { emit(true) }
            .catch { GameStateErrorLogger(Logger).handle(this, it) }
            .onEach(GameStateCollector(this, Logger)::emit)
            .launchIn(lifecycleScope)
    }

    /** Sets the web view client that turns the game page's htcmd urls into commands. */
    open fun initUnifiedWebViewClient() {
        unifiedWebViewClient = UnifiedWebViewClient(lobby.getGameHtcmdUrlAdapter(), gameId, lobby.getGameScrollWebResourseRequestInterceptor())
    }

    /** Decodes a url the game page passed on. */
    open fun getDecodeUrl(url: String): String = URLDecoder.decode(url, "UTF-8")

    override fun onResume() {
        super.onResume()
        webView.onResume()
        unifiedWebViewClient.onResume()
        loadingScreenView.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        presenter.onPause()
        unifiedWebViewClient.onPause()
        loadingScreenView.onPause()
        webView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        messageManager.clearListener()
        if (!isGameReady) gameDestoryListener?.invoke()
        webView.destroy()
        super.onDestroyView()
    }

    fun addOnGameLoadedListener(listener: () -> Unit) {
        gameLoadedListeners.add(listener)
    }

    override fun removeOnGameDestroyListener() {
        gameDestoryListener = null
    }

    override suspend fun finalize() = finalizeSuspendImpl()

    /** The game did not answer the close request in time: it is closed anyway. */
    fun onCloseGameSessionTimeout() {
        presenter.removeWindowSessionId(gameId)
        postCommunicationJob?.cancel()
    }

    /** Re-checks the game's download state: a game that needs a download gets it, else it loads. */
    fun checkGameState() {
        val gameInfo = lobby.getGameInfoByExternalId(gameId) ?: return
        if (lobby.checkGameNeedToDownload(gameInfo)) {
            lobby.downloadGame(gameInfo)
        } else if (lobby.checkGameIsInstalled(gameInfo)) {
            presenter.onGameInstalled()
        }
    }

    /** Passes messages held back during a game round on once the round ended. */
    fun showPendingMessages(event: BusyManager.BusyEvent) {
        toasterMessageManager.processPendingMessagesAfterGameRound(event)
        lobby.getPopupMessageManager().processPendingMessagesAfterGameRound(event)
    }

    fun setGameplayStateBusy(isBusy: Boolean) {
        gameplayStateBusy = isBusy
    }

    fun openUrlWithMappingCheck(params: ExternalPageParams) {
        presenter.openUrl(params)
    }

    override fun onMenuItemClick(action: Action, shouldReload: Boolean) = presenter.onMenuItemClick(action, shouldReload)

    override fun onMenuItemClick(action: Action, url: String?) = presenter.onMenuItemClick(action, gameInfo, url)

    // region HtmlGameContract.View

    override fun toggleGameScroll() = host.toggleGameScroll()

    override fun onGameLoaded() {
        isGameReady = true
        htmlGameContext.gameLoaded.value = true
        hideGameSplashScreen(true)
        gameLoadedListeners.forEach { it.invoke() }
        gameLoadedListeners.clear()
    }

    override fun showGameSplashScreen() = loadingScreenView.show()

    override fun hideGameSplashScreen(withOpeningAnimation: Boolean) = loadingScreenView.hide(!withOpeningAnimation)

    override fun closeGame() = closeGame(true)

    override fun closeGame(withGoToLobby: Boolean) {
        lifecycleScope.launch {
            finalize()
            host.closeSoft(if (withGoToLobby) GameResultCodes.NAVIGATE_TO_MAIN_SCREEN else GameResultCodes.EMPTY, null)
        }
    }

    override fun forceCloseGame(withGoToLobby: Boolean) = host.closeForceFromWrapper(withGoToLobby)

    override fun showLogin() = host.showLogin()

    override fun logout() = host.logOut()

    override fun loadGame(gameUrl: String) {
        webView.loadUrl(gameUrl)
    }

    override fun reloadGame(isRealModeSelected: Boolean) {
        isRealMode = isRealModeSelected
        model.isRealMode = isRealModeSelected
        host.updateRealMode(isRealModeSelected)
        isGameReady = false
        presenter.reload()
    }

    override fun switchToGame(gameId: String, extra: Map<String, String>) {
        host.switchGame(LaunchGameParams(gameId, isRealMode = isRealMode, analyticsParams = extra, isGameSwitch = true))
    }

    override fun showGameSwitchUnavailable() {
        lobby.getCommonDialogs().showGamesNotAvailableMessage(requireActivity(), listOf(gameInfo.name))
    }

    override fun openWithdrawal() = openPage(UrlType.WITHDRAW.id, null, false)

    override fun openDeposit() = openPage(UrlType.DEPOSIT.id, null, false)

    override fun openTransactions() = openPage(UrlType.TRANSACTIONS.id, null, false)

    override fun showNoInternetError() {
        lobby.getCommonDialogs().showMessageDialog(requireActivity(), TAG, 0, I18N.get("LOBBY_NO_INTERNET_MESSAGE"), null)
    }

    override fun showBlankPage() {
        webView.loadUrl("about:blank")
    }

    override fun showFatalError() {
        forceCloseGame(true)
    }

    override fun openGameHistory(gameCode: String) = lobby.openGameHistory(requireContext(), gameCode)

    // endregion

    // region GameContract.View

    override fun isGameplayStateBusy(): Boolean = gameplayStateBusy

    override fun onLoggedIn() = presenter.onLoggedIn()

    override fun onReconnected() = presenter.reload()

    override fun onReconnectionDialogClose() = Unit

    override fun onLoginFailed() = Unit

    override fun onAfterFinished() {
        gameDestoryListener = null
    }

    override fun setLoadingVisible(visible: Boolean) {
        loadingScreenView.setVisible(visible)
    }

    override fun isLoadingVisible(): Boolean = loadingScreenView.isVisible()

    override fun showHelpSearch() = gameHelpSearchField.show()

    override fun updateSoundSetting(soundEnabled: Boolean) {
        lobby.setSoundEnabled(soundEnabled)
        host.onSoundUpdate(gameId, soundEnabled)
    }

    override fun onAlertButtonClicked(alertId: Int, popupButtonId: Int, data: Bundle?) =
        realityCheckDelegate.onAlertButtonClicked(alertId, popupButtonId, data)

    override fun onAlertUrlClicked(alertId: Int, url: String) = openUrlWithMappingCheck(ExternalPageParams(url))

    override fun onAlertCheckBoxStateChanged(alertId: Int, isChecked: Boolean) = Unit

    override fun sendGameStandByONCommand() = messageManager.onPauseGame()

    override fun sendGameStandByOFFCommand() = messageManager.onResumeGame()

    override fun isGameBusy(): AtomicBoolean = gameBusy

    override fun sendGamePauseCommand() = messageManager.onPauseGame()

    override fun sendGameResumeCommand() = messageManager.onResumeGame()

    // endregion

    // region game scroll and debug commands (ViewPagerItemWrapperFragment, debug window)

    fun updateGameDisplayState(gameDisplayState: GameDisplayState) {
        model.gameDisplayState = gameDisplayState
    }

    fun sendUCIPCommandToGame(senderGameId: String, command: String) {
        messageManager.onDebugCommand(command)
    }

    fun receiveUCIPCommandFromGame(receiverGameId: String, command: String) {
        lifecycleScope.launch {
            collectInitSubscribersMessage(this@HtmlGameFragment, MessageHelper.messageToExecutable(command, gameInfo), Logger)
        }
    }

    // endregion

    // region HtmlMessageView

    override fun onInitializationRequest(requestType: String, initializationCommandCallbacks: List<String>) {
        initializationCommandCallbacks.forEach { presenter.sendEvent(it) }
    }

    override fun onErrorReceived(error: GameError) {
        messageManager.onGameError(error)
    }

    override fun onGameReadyNotification() {
        messageManager.onGameReady()
        onGameLoaded()
    }

    override fun setLoadingViewProgress(percent: Int) = loadingScreenView.setGameLaunchProgress(percent)

    override fun onCloseGameCommand() = closeGame(true)

    override fun onReload() = presenter.reload()

    override fun showDiscoveryDialogCommand() = lobby.showFSB2DiscoveryDialog(requireActivity())

    override fun playForReal() = presenter.playForReal()

    override fun onGameRoundStarted() {
        host.onGameStateChanged(true)
    }

    override fun onShowMenuButton() = Unit

    override fun redirect(url: String) = loadGame(getDecodeUrl(url))

    override fun switchGame(launchParams: LaunchGameParams) = host.switchGame(launchParams)

    override fun openPage(url: String, replace: String?, showAsModal: Boolean) =
        presenter.openPage(url, replace, showAsModal)

    override fun saveWindowId(url: String?) = presenter.saveWindowSessionId(gameId, url)

    override fun getGameWrapper(): GameWrapper = host

    override fun getMuteOnInitialization(): Boolean = !lobby.isSoundEnabled()

    override fun getWithGameScrollFeature(): Boolean = model.withGameScrollFeature

    // endregion

    /** Searches the game page for the help search field's text; its matches go back to the field. */
    private inner class HelpSearchListener : HelpSearchEventListener {
        override fun clearMatches() = webView.clearMatches()
        override fun findNext() = webView.findNext(true)
        override fun findPrevious() = webView.findNext(false)
        override fun findText(query: String) = webView.findAllAsync(query)
    }
}
