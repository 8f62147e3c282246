/*
 * MessageHandler turns messages from HTML games, which speak one of several integration protocols,
 * into actions on the hosting view, the game wrapper, its busy manager and the lobby. It exposes a
 * ClientPlatform handler plus one receiver object each for UCIP, IGT, Scientific Games, NetEnt and
 * Evolution. Each receiver maps its protocol's callbacks onto a shared set of private helpers
 * (onGameReady, onCloseGame, onSoundUpdate, onSwitchGame, onOpenPage), so the same outcome follows
 * whichever protocol a game uses. Round, autoplay and UI states are reported to
 * gameWrapper.busyManager for this handler's gameId. getReceiver selects a receiver by
 * IntegrationType, and each receiver keeps its own messagesRunning flag.
 */
package com.bralevo.unified.html.protocols

import com.bralevo.instrumentationtesting.InstrumentedTestingEvent
import com.bralevo.unified.commons.GamesLobbyInterface
import com.bralevo.unified.commons.UrlType
import com.bralevo.unified.commons.game.GameWrapper
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.model.GameInfo.IntegrationType
import com.bralevo.unified.html.game.HtmlMessageView
import com.bralevo.unified.html.model.GameError
import com.bralevo.unified.html.protocols.evolution.EvolutionProtocol
import com.bralevo.unified.html.protocols.igt.IGTProtocol
import com.bralevo.unified.html.protocols.netent.NetEntProtocol
import com.bralevo.unified.html.protocols.platform.ClientPlatform
import com.bralevo.unified.html.protocols.scientificgames.ScientificGamesProtocol
import com.bralevo.unified.html.protocols.ucip.UCIPHelper
import com.bralevo.unified.html.protocols.ucip.UniversalClientIntegrationProtocol
import com.bralevo.unified.html.protocols.ucip.model.Features
import com.bralevo.unified.html.protocols.ucip.model.receive.entity.error.Error
import com.bralevo.unified.utils.Logger

/**
 * One instance serves one game: gameId keys every busyManager and sound update, while view,
 * gameWrapper and messageManager are shared by all the receivers below.
 */
class MessageHandler(private val view: HtmlMessageView,
                     private val gameWrapper: GameWrapper,
                     private val messageManager: MessageManager,
                     private val gameId: String) {

    /**
     * Shortcut to lobby
     */
    private val lobby: GamesLobbyInterface = gameWrapper.lobby

    /**
     * Handler for ClientPlatform messages
     */
    val protocolHandler: ClientPlatform = object : ClientPlatform {
        // Only gameWrapper.isAutoPlay changes here; unlike the UCIP and NetEnt autoplay callbacks,
        // this path does not touch the busy manager's autoplay state.
        override fun onAutoPlay(autoPlay: Boolean) {
            if (autoPlay) {
                onAutoPlayStart()
            } else {
                onAutoPlayEnd()
            }
        }

        override fun onGameBusy(busy: Boolean) {
            // busy = true marks a round as running for this handler's gameId; false clears it.
            gameWrapper.busyManager.forGame(gameId).notifyRoundState(busy)
        }

        override fun onGameLogOut() {
            // The wrapper logs out first, then the game is closed through
            // messageManager.closeGameCommand.
            gameWrapper.logOut()
            onCloseGame()
        }

        override fun onGamePromptReload() {
            view.onReload()
        }

        override fun onGameReadyTakeMessage() {
            // Readiness here goes back out through messageManager.sender, not to the view;
            // showGameReady is what updates the view.
            messageManager.sender.onGameReady()
        }

        override fun onGetAllLocalStorageValuesRequest(callback: String?) {
            messageManager.sender.onGetAllLocalStorageValuesRequest(callback)
        }

        override fun showPage(pageType: String) {
            onOpenPage(pageType)
        }

        // The parameter gameId shadows the class property: it names the game to launch, not the
        // one this handler serves.
        override fun onLaunchGame(gameId: String) {
            val imsId = lobby.convertToImsGameId(gameId)
            Logger.d("MessageHandler", "Launch Game $imsId")
            gameWrapper.launchGame(LaunchGameParams(imsId).apply {
                htmlGameLaunch = true
                //here comes from an in-game lobby
                analyticsParams = hashMapOf("{game_source}" to "in-game lobby")
            })
        }

        override fun onPlayForReal() {
            this@MessageHandler.onPlayForReal()
        }

        override fun saveWindowId(windowId: String?) {
            Logger.d("MessageHandler", "saveWindowId $windowId")
            view.saveWindowId(windowId)
        }

        override fun setLocalStorageValue(key: String?, value: String?) {
            Logger.d("MessageHandler", "setLocalStorageValue for key: $key, value: $value")
            // The !! operators throw NullPointerException if the game sends a null key or value.
            lobby.getGamePreferences().saveLocalStorageValue(key!!, value!!)
        }

        override fun showGameLoadingProgress(progress: Int) {
            onShowGameLoadingProgress(progress)
        }

        override fun showGameReady() {
            onGameReady()
        }
    }

    val ucipHandler: UniversalClientIntegrationProtocol.Receiver = object : UniversalClientIntegrationProtocol.Receiver {

        // Starts false, unlike the other receivers. It becomes true on initializationRequest and
        // false again on either close path.
        private var messagesRunning = false
        // Stays empty until initializationRequest runs, so feature checks such as the one in
        // loadingEndNotification fail before then.
        private var supportedFeatureList = listOf<String>()
        override fun getSupportedFeatures(): List<String> = supportedFeatureList

        /* control commands */
        override fun onErrorNotification(error: Error) {
            view.onErrorReceived(GameError(error.type, error.description))
        }

        // The order matters: the negotiated list is stored before the response is sent, and the
        // round busy state is cleared before the view is told and the game is marked loaded.
        override fun initializationRequest(version: String, availableFeatures: Set<String>) {
            messagesRunning = true
            val supportedFeatures = UCIPHelper.filterSupportedFeatures(availableFeatures,
                    gameWrapper.lobby.getGameIntegrationInterface(IntegrationType.UCIP)?.supportedFeatures).toList()
            supportedFeatureList = supportedFeatures
            messageManager.sender.ucipTransmitter.initializationResponse(version, supportedFeatureList, view.muteOnInitialization)
            gameWrapper.busyManager.forGame(gameId).notifyRoundState(false)
            view.onInitializationRequest(version, supportedFeatureList)
            // UCIP games are marked loaded at initialization; gameReadyNotification only records a
            // test event and informs the view.
            onGameReady()
        }

        // Both this command and gameChangeNotification go through onSwitchGame, so they share its
        // on-stage check and existence lookups.
        override fun switchGameCommand(gameCode: String, launchParameters: Map<String, String>?) {
            onSwitchGame(gameCode, launchParameters)
        }

        override fun closeGameResponse() {
            // The flag is lowered before closing, so later isMessagesRunning calls report false.
            messagesRunning = false
            onCloseGame()
        }

        override fun loadingProgressNotification(percentLoaded: Int) {
            onShowGameLoadingProgress(percentLoaded)
        }

        override fun loadingStartNotification() {
        }

        override fun openPageCommand(pageId: String, url: String) {
            onOpenPage(pageId, url)
        }

        override fun openSuitePage(suite: String, subpage: String) {
            gameWrapper.showSuitePage(suite, subpage)
        }

        override fun onGameRound(gameRound: Boolean) {
            gameWrapper.busyManager.forGame(gameId).notifyRoundState(gameRound)
            // Only round starts reach the view; a round end updates the busy state alone.
            if (gameRound) {
                view.onGameRoundStarted()
            }
        }

        override fun pauseNotification(pause: Boolean) {
        }

        override fun soundUpdateNotification(mute: Boolean) {
            // The flag is inverted because the protocol reports mute: mute = true becomes
            // soundEnabled = false.
            onSoundUpdate(!mute)
        }

        override fun playForRealCommand() {
            onPlayForReal()
        }

        override fun loadingEndNotification() {
            // The loading view is hidden only if LOADING_STATUS was among the negotiated features,
            // so a game that did not negotiate it leaves that to other callbacks.
            if (getSupportedFeatures().contains(Features.LOADING_STATUS.value)) {
                view.setLoadingVisible(false)
            }
        }

        override fun gameChangeNotification(gameCode: String, launchParameters: Map<String, String>?) {
            onSwitchGame(gameCode, launchParameters)
        }

        /* workflow commands */

        override fun autoPlayStartNotification() {
            // UCIP autoplay updates both the busy manager and gameWrapper.isAutoPlay, with the
            // busy manager updated first.
            gameWrapper.busyManager.forGame(gameId).notifyAutoplayState(true)
            onAutoPlayStart()
        }

        override fun closeGameCommand() {
            messagesRunning = false
            onCloseGame()
        }

        override fun gameplayStateNotification(gameplayState: Boolean) {
            // The gameplay state is passed straight to the busy manager with no local handling.
            gameWrapper.busyManager.forGame(gameId).gameplayStateNotification(gameplayState)
        }

        override fun autoPlayEndNotification() {
            gameWrapper.busyManager.forGame(gameId).notifyAutoplayState(false)
            onAutoPlayEnd()
        }

        override fun uiStateNotification(uiState: Boolean) {
            gameWrapper.busyManager.forGame(gameId).notifyUiState(uiState)
        }

        override fun gameReadyNotification() {
            // The test event is pushed before the view is notified.
            lobby.pushInstrumentationTestingEvent(InstrumentedTestingEvent.GAME_LOADED)
            view.onGameReadyNotification()
        }

        override fun showDiscoveryDialogCommand() {
            view.showDiscoveryDialogCommand()
        }

        // This pair lets outside callers read and override the flag that initialization and
        // closing otherwise manage.
        override fun isMessagesRunning() = messagesRunning

        override fun setMessagesRunning(isMessagesRunning: Boolean) {
            messagesRunning = isMessagesRunning
        }
    }

    val igtHandler: IGTProtocol.Receiver = object : IGTProtocol.Receiver {

        // IGT messages count as running from construction; no callback here changes the flag.
        private var messagesRunning = true

        override fun closeGame() {
            onCloseGame()
        }

        override fun audioEnabled(enable: Boolean) {
            onSoundUpdate(enable)
        }

        override fun gameInit() {
            onGameReady()
        }

        override fun insufficientFunds() {
            // Insufficient funds sends the player to the deposit page instead of raising an error.
            view.openDeposit()
        }

        override fun wagerComplete() {
            // A completed wager clears the round busy state, and wagerStarted sets it.
            gameWrapper.busyManager.forGame(gameId).notifyRoundState(false)
        }

        override fun wagerStarted() {
            gameWrapper.busyManager.forGame(gameId).notifyRoundState(true)
        }

        override fun isMessagesRunning(): Boolean {
            return this.messagesRunning
        }

        override fun setMessagesRunning(isMessagesRunning: Boolean) {
            this.messagesRunning = isMessagesRunning
        }
    }

    val sgHandler: ScientificGamesProtocol.Receiver = object : ScientificGamesProtocol.Receiver {

        // Starts true, like the other non-UCIP receivers.
        private var messagesRunning = true

        override fun isMessagesRunning(): Boolean {
            return this.messagesRunning
        }

        override fun setMessagesRunning(isMessagesRunning: Boolean) {
            this.messagesRunning = isMessagesRunning
        }

        override fun gameRevealed() {
            // A revealed game counts as ready and triggers the same view updates as other
            // protocols' ready signals.
            onGameReady()
        }

        override fun gameAnimationStart() {
            gameWrapper.busyManager.forGame(gameId).notifyRoundState(true)
        }

        override fun gameAnimationComplete() {
            gameWrapper.busyManager.forGame(gameId).notifyRoundState(false)
        }

        override fun reload() {
        }

        override fun redirect(location: String?) {
            // A null location is silently ignored.
            if (location != null) {
                view.redirect(location)
            }
        }
    }

    val netEntHandler: NetEntProtocol.Receiver = object : NetEntProtocol.Receiver {

        private var messagesRunning = true

        override fun isMessagesRunning(): Boolean {
            return this.messagesRunning
        }

        override fun setMessagesRunning(isMessagesRunning: Boolean) {
            this.messagesRunning = isMessagesRunning
        }

        override fun autoplayStarted() {
            // NetEnt autoplay mirrors UCIP: busy manager first, then the wrapper flag.
            gameWrapper.busyManager.forGame(gameId).notifyAutoplayState(true)
            onAutoPlayStart()
        }

        override fun autoplayStopped() {
            gameWrapper.busyManager.forGame(gameId).notifyAutoplayState(false)
            onAutoPlayEnd()
        }

        override fun gameError() {
        }

        override fun gameReady() {
            onGameReady()
        }

        override fun gameRoundEnded() {
            gameWrapper.busyManager.forGame(gameId).notifyRoundState(false)
        }

        override fun gameRoundStarted() {
            gameWrapper.busyManager.forGame(gameId).notifyRoundState(true)
        }

        override fun goToLobby() {
            // Going to the lobby closes the game through messageManager rather than taking
            // onOpenPage's "lobby" branch.
            onCloseGame()
        }

        override fun audioToggle(enable: Boolean) {
            onSoundUpdate(enable)
        }
    }

    val evolutionHandler: EvolutionProtocol.Receiver = object : EvolutionProtocol.Receiver {

        private var messagesRunning = true

        override fun isMessagesRunning(): Boolean {
            return this.messagesRunning
        }

        override fun setMessagesRunning(isMessagesRunning: Boolean) {
            this.messagesRunning = isMessagesRunning
        }

        override fun applicationReady() {
            onGameReady()
        }

        override fun applicationUnload() {
        }

        override fun showBusy(isBusy: Boolean) {
            gameWrapper.busyManager.forGame(gameId).notifyRoundState(!isBusy)
        }

        override fun showDeposit() {
            view.openDeposit()
        }

        override fun showResponsibleGaming() {
            // This passes through onOpenPage with no URL, so gameWrapper.ignoreNavigation still
            // decides the navigation flag.
            onOpenPage(UrlType.RESPONSIBLE_GAMING.id)
        }
    }

    /**
     * Only protocol receivers are registered here; protocolHandler is reached directly, not
     * through getReceiver.
     */
    private val receivers = hashMapOf<IntegrationType, BaseReceiver>(
            IntegrationType.UCIP to ucipHandler,
            IntegrationType.IGT to igtHandler,
            IntegrationType.SG to sgHandler,
            IntegrationType.NET_ENT to netEntHandler,
            IntegrationType.EVOLUTION to evolutionHandler
    )

    /**
     * A null or unregistered type yields null.
     */
    fun getReceiver(type: IntegrationType?) = receivers[type]

    private fun onAutoPlayEnd() {
        Logger.d("MessageHandler", "onAutoPlayEnd")
        gameWrapper.isAutoPlay = false
    }

    private fun onAutoPlayStart() {
        Logger.d("MessageHandler", "onAutoPlayStart")
        gameWrapper.isAutoPlay = true
    }

    private fun onCloseGame() {
        // Every close path in this class ends here.
        messageManager.closeGameCommand()
    }

    /**
     * This is public, so code outside this class can also mark the game loaded; it loads the game
     * before showing the menu button.
     */
    fun onGameReady() {
        Logger.d("MessageHandler", "onGamePage loading finished callback received")
        view.onGameLoaded()
        view.onShowMenuButton()
    }

    private fun onInitializationRequest(version: String, list: List<String>) {
        view.onInitializationRequest(version, list)
    }

    private fun onOpenPage(pageType: String, url: String? = null) {
        Logger.d("MessageHandler", "onOpenPage call: $pageType")
        // "lobby" closes the game with false and never reaches view.openPage; any other page type
        // is opened with the ignore flag from the wrapper.
        if (pageType == "lobby") {
            view.closeGame(false)
            return
        }
        // url stays null for callers that pass only a page type, such as showPage and
        // showResponsibleGaming.
        val shouldIgnoreNavigation = gameWrapper.ignoreNavigation(pageType)
        view.openPage(pageType, url, shouldIgnoreNavigation)
    }

    private fun onPlayForReal() {
        view.playForReal()
    }

    fun onShowGameLoadingProgress(progress: Int) {
        // The value is logged as a percentage and passed to the view unchanged.
        Logger.d("MessageHandler", "onShowGameLoadingProgress: $progress%")
        view.setLoadingViewProgress(progress)
    }

    private fun onSoundUpdate(soundEnabled: Boolean) {
        // Sound changes are reported to the wrapper for this handler's gameId.
        gameWrapper.onSoundUpdate(gameId, soundEnabled)
    }

    private fun onSwitchGame(gameCode: String, launchParameters: Map<String, String>?) {
        // Switch requests are dropped unless this handler's game is the one on stage.
        if (!gameWrapper.isGameOnStage(gameId)) {
            return
        }
        var launchAlias = gameCode
        // An empty gameCode falls back to launchParameters["launchAlias"], then to "". For
        // example, gameCode "" with {"launchAlias": "abc"} gives launchAlias "abc", which is then
        // converted to an IMS id.
        if (launchAlias.isEmpty()) {
            launchAlias = launchParameters?.get("launchAlias") ?: ""
        }
        val imsGameId = lobby.convertToImsGameId(launchAlias)
        Logger.d("MessageHandler", "SwitchGame $launchAlias")
        // The switch is refused only if all three lookups fail: the raw alias, its IMS id, and the
        // lobby game info for the alias.
        if (!lobby.isGameExists(launchAlias) && !lobby.isGameExists(imsGameId)
                && lobby.getLobbyGameInfo(launchAlias) == null) {
            view.showGameSwitchUnavailable()
        } else {
            view.switchGame(LaunchGameParams(imsGameId).apply {
                // The new game keeps the lobby's current real-money mode, and any promotion awards
                // are cleared.
                isRealMode = lobby.isRealMode()
                clearPromotionAwards = true
                analyticsParams = hashMapOf("{game_source}" to launchAlias)
            })
        }
    }
}
