/*
 * Adapts an HtmlGameContract.View to the platform's IGameBusyInterface, so one object can be
 * handed to code that expects either type. Almost every call is forwarded unchanged to the wrapped
 * view. Only three answers come from this object's own state: the busy manager, the game-loaded
 * flow and the current game code. gameWrapper and activity are public properties for holders of
 * the context; the code here never reads them.
 */
package com.bralevo.unified.html.game

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.bralevo.gameplatform.context.IGameBusyInterface
import com.bralevo.unified.commons.busy.BusyManager
import com.bralevo.unified.commons.game.GameWrapper
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Because canShowMessage, canShowWaitingMessages, shouldSkipMessage and allowShowFSB2Dialog are
 * overridden here to forward, the wrapped view's answers win over the View interface defaults.
 */
@StabilityInferred(parameters = 0)
class HtmlGameContext(
    private val htmlGameContractView: HtmlGameContract.View,
    val gameWrapper: GameWrapper,
    val activity: FragmentActivity,
    private val busyManagerOfGame: BusyManager.GameBusyManager
) : IGameBusyInterface, HtmlGameContract.View {

    /**
     * No copy is made here. The caller gets exactly the AtomicBoolean the view returns, so setting
     * it changes whatever flag the view holds.
     */
    override fun isGameBusy(): AtomicBoolean = htmlGameContractView.isGameBusy()

    /**
     * This is the one busy query not routed through the view. The manager is fixed at construction
     * for the life of this context.
     */
    override fun getGameBusyManager(): BusyManager.GameBusyManager = busyManagerOfGame

    override fun canShowMessage(): Boolean = htmlGameContractView.canShowMessage()

    override fun toggleGameScroll() = htmlGameContractView.toggleGameScroll()

    /**
     * Forwarding onGameLoaded leaves gameLoaded untouched. That flow changes only when a holder of
     * this context writes its value.
     */
    override fun onGameLoaded() = htmlGameContractView.onGameLoaded()

    override fun sendGameStandByOFFCommand() = htmlGameContractView.sendGameStandByOFFCommand()

    override fun sendGameStandByONCommand() = htmlGameContractView.sendGameStandByONCommand()

    override fun updateSoundSetting(isEnabled: Boolean) = htmlGameContractView.updateSoundSetting(isEnabled)

    override suspend fun finalize() = htmlGameContractView.finalize()

    override fun sendGameResumeCommand() = htmlGameContractView.sendGameResumeCommand()

    override fun sendGamePauseCommand() = htmlGameContractView.sendGamePauseCommand()

    override fun shouldSkipMessage(): Boolean = htmlGameContractView.shouldSkipMessage()

    override fun removeOnGameDestroyListener() = htmlGameContractView.removeOnGameDestroyListener()

    override fun showFatalError() = htmlGameContractView.showFatalError()

    override fun isGameplayStateBusy(): Boolean = htmlGameContractView.isGameplayStateBusy()

    override fun showNoInternetError() = htmlGameContractView.showNoInternetError()

    override fun setLoadingVisible(isVisible: Boolean) = htmlGameContractView.setLoadingVisible(isVisible)

    override fun isLoadingVisible(): Boolean = htmlGameContractView.isLoadingVisible()

    override fun showGameSplashScreen() = htmlGameContractView.showGameSplashScreen()

    override fun canShowWaitingMessages(): Boolean = htmlGameContractView.canShowWaitingMessages()

    override fun showHelpSearch() = htmlGameContractView.showHelpSearch()

    /**
     * Callers that omit withGoToLobby get false, the default declared in View, because an override
     * inherits parameter defaults.
     */
    override fun forceCloseGame(withGoToLobby: Boolean) = htmlGameContractView.forceCloseGame(withGoToLobby)

    override fun loadGame(gameUrl: String) = htmlGameContractView.loadGame(gameUrl)

    override fun openWithdrawal() = htmlGameContractView.openWithdrawal()

    override fun openDeposit() = htmlGameContractView.openDeposit()

    override fun openTransactions() = htmlGameContractView.openTransactions()

    override fun onAlertUrlClicked(alertId: Int, url: String) = htmlGameContractView.onAlertUrlClicked(alertId, url)

    override fun onAlertCheckBoxStateChanged(alertId: Int, checked: Boolean) = htmlGameContractView.onAlertCheckBoxStateChanged(alertId, checked)

    override fun onAlertButtonClicked(alertId: Int, buttonId: Int, args: Bundle?) = htmlGameContractView.onAlertButtonClicked(alertId, buttonId, args)

    override fun onReconnectionDialogClose() = htmlGameContractView.onReconnectionDialogClose()

    override fun onReconnected() = htmlGameContractView.onReconnected()

    override fun showLogin() = htmlGameContractView.showLogin()

    override fun reloadGame(isRealModeSelected: Boolean) = htmlGameContractView.reloadGame(isRealModeSelected)

    /**
     * As with forceCloseGame, an omitted withOpeningAnimation falls back to the interface default
     * of false.
     */
    override fun hideGameSplashScreen(withOpeningAnimation: Boolean) = htmlGameContractView.hideGameSplashScreen(withOpeningAnimation)

    /**
     * The two closeGame overloads are forwarded separately. The no-argument form is not turned
     * into closeGame(false) here, so the wrapped view alone decides how the two relate.
     */
    override fun closeGame() = htmlGameContractView.closeGame()

    override fun closeGame(withGoToLobby: Boolean) = htmlGameContractView.closeGame(withGoToLobby)

    override fun onLoggedIn() = htmlGameContractView.onLoggedIn()

    override fun onAfterFinished() = htmlGameContractView.onAfterFinished()

    override fun logout() = htmlGameContractView.logout()

    override fun onLoginFailed() = htmlGameContractView.onLoginFailed()

    override fun switchToGame(gameId: String, extra: Map<String, String>) = htmlGameContractView.switchToGame(gameId, extra)

    override fun showGameSwitchUnavailable() = htmlGameContractView.showGameSwitchUnavailable()

    /**
     * Starts false. Collectors see the latest value, and assigning an equal value emits nothing.
     * gameLoadedFlow reads this var on each call, so replacing the whole flow object leaves
     * earlier collectors on the old one.
     */
    var gameLoaded: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun gameLoadedFlow(): Flow<Boolean> = gameLoaded

    /**
     * Set from outside this class and returned as is by getCurrentGameCode.
     */
    var gameCode: String = ""

    override fun getCurrentGameCode(): String = gameCode

    override fun openGameHistory(
        gameCode: String
    ) {
        // The parameter shadows the gameCode property. History therefore opens for the code passed
        // in, which need not match getCurrentGameCode.
        htmlGameContractView.openGameHistory(gameCode)
    }

    override fun allowShowFSB2Dialog(): Boolean = htmlGameContractView.allowShowFSB2Dialog()

    override fun showBlankPage() {
        htmlGameContractView.showBlankPage()
    }
}
