/*
 * Adapts a SingleGameDisplayStrategy to the display, completion and game-view interfaces used by
 * the multiple-games code. Display events such as touches, configuration changes, sound updates,
 * authentication errors, scroll toggles and showing a game go straight to the strategy. Game-view
 * calls go through a GameContractViewProviderDelegate that looks up the strategy's current game
 * fragment on each call, so they follow whichever fragment is showing. Debug commands are sent to
 * that same fragment, while game switching goes to the lobby instead.
 */
package com.bralevo.unified.multiple.display.router

import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import com.bralevo.unified.commons.GamesLobbyInterface
import com.bralevo.unified.commons.game.GameContract
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.debug.GameDebugComponent
import com.bralevo.unified.multiple.MultipleGamesContract
import com.bralevo.unified.multiple.display.strategy.DisplayStrategyCompleteInterface
import com.bralevo.unified.multiple.display.strategy.GameContractViewProviderDelegate
import com.bralevo.unified.multiple.display.strategy.GameDisplay
import com.bralevo.unified.multiple.display.strategy.single.SingleGameDisplayStrategy
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The default strategy is built from the same lobby, activity, the activity's support fragment
 * manager, view id and model. A strategy can be passed in to replace it, since the parameter is
 * internal to the constructor.
 */
class SingleGameDisplayRouter internal constructor(
    private val activity: FragmentActivity,
    private val lobby: GamesLobbyInterface,
    @param:IdRes private val gameViewId: Int,
    model: MultipleGamesContract.Model,
    private val gameDisplayStrategy: SingleGameDisplayStrategy = SingleGameDisplayStrategy(lobby, activity, activity.supportFragmentManager,gameViewId,model)
) : GameDisplay, DisplayStrategyCompleteInterface, GameContract.View {

    /**
     * Built in init because its lambda must capture gameDisplayStrategy, which is only available
     * once the constructor parameters are set.
     */
    private val viewDelegate:GameContractViewProviderDelegate

    init {
        // The lambda reads gameFragment every time it runs, not once. After the strategy replaces
        // its fragment, the next forwarded call reaches the new one, and calls made while it is
        // null do nothing.
        viewDelegate=GameContractViewProviderDelegate{
            gameDisplayStrategy.gameFragment
        }
    }

    /**
     * The event is passed on, but false is always returned, whatever the strategy did with it.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        gameDisplayStrategy.dispatchTouchEvent(event)
        return false
    }

    override fun displayGame(gameInfo: LobbyGameInfo) {
        gameDisplayStrategy.displayGame(gameInfo)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        gameDisplayStrategy.onConfigurationChanged(newConfig)
    }

    override fun onGameAuthenticationError(gameId: String) {
        gameDisplayStrategy.onGameAuthenticationError(gameId)
    }

    override fun onSoundUpdate(gameId: String, playSound: Boolean) {
        gameDisplayStrategy.onSoundUpdate(gameId, playSound)
    }

    /**
     * Requires the current game fragment to implement GameDebugComponent. The cast throws if it
     * does not, or if no fragment is set.
     */
    override fun receiveUCIPCommandFromGame(receiverGameId: String, command: String) {
        (gameDisplayStrategy.gameFragment as GameDebugComponent).receiveUCIPCommandFromGame(receiverGameId,command)
    }

    override fun sendUCIPCommandToGame(senderGameId: String, command: String) {
        (gameDisplayStrategy.gameFragment as GameDebugComponent).sendUCIPCommandToGame(senderGameId,command)
    }

    override fun toggleGameScroll() {
        gameDisplayStrategy.toggleGameScroll()
    }

    /**
     * Null when the strategy has no game fragment yet. Callers must handle that case.
     */
    override val currentGameFragment:GameContract.View?
        get() {
        return gameDisplayStrategy.gameFragment
    }


    /** @suppress */
    override fun redirectAway(params: Bundle?) {
    }

    /**
     * Bypasses the strategy: the lobby performs the switch with this router's activity.
     */
    override fun switchGame(params: LaunchGameParams) =
        lobby.switchGame(activity, params)

    override fun onFinishingDestroy() {
    }

    override fun onLowMemory() {
    }

    override fun onGLContextError() {
    }

    override fun onReconnect() {
    }

    /**
     * The GameContract.View members below all forward to viewDelegate. When no fragment is
     * present, Boolean queries return false and commands do nothing.
     */
    override fun allowShowFSB2Dialog(): Boolean = viewDelegate.allowShowFSB2Dialog()
    override fun canShowMessage(): Boolean =  viewDelegate.canShowMessage()
    override fun canShowWaitingMessages(): Boolean = viewDelegate.canShowWaitingMessages()
    override suspend fun finalize()=viewDelegate.finalize()
    /**
     * Without a fragment, this returns a new AtomicBoolean set to false on every call. Anything
     * written to it is not kept.
     */
    override fun isGameBusy(): AtomicBoolean =  viewDelegate.isGameBusy()
    override fun isGameplayStateBusy(): Boolean = viewDelegate.isGameplayStateBusy()
    override fun isLoadingVisible(): Boolean = viewDelegate.isLoadingVisible()
    override fun onAfterFinished() = viewDelegate.onAfterFinished()
    override fun onAlertButtonClicked(
        alertId: Int,
        buttonId: Int,
        params: Bundle?
    )=viewDelegate.onAlertButtonClicked(alertId,buttonId,params)
    override fun onAlertCheckBoxStateChanged(
        alertId: Int,
        checkBoxState: Boolean
    )= viewDelegate.onAlertCheckBoxStateChanged(alertId, checkBoxState)
    override fun onAlertUrlClicked(
        alertId: Int,
        url: String
    ) = viewDelegate.onAlertUrlClicked(alertId, url)

    override fun onLoggedIn() = viewDelegate.onLoggedIn()
    override fun onLoginFailed() = viewDelegate.onLoginFailed()
    override fun onReconnected()=viewDelegate.onReconnected()
    override fun onReconnectionDialogClose()=viewDelegate.onReconnectionDialogClose()
    override fun sendGamePauseCommand() = viewDelegate.sendGamePauseCommand()
    override fun sendGameResumeCommand() = viewDelegate.sendGameResumeCommand()
    override fun sendGameStandByOFFCommand() = viewDelegate.sendGameStandByOFFCommand()
    override fun sendGameStandByONCommand()= viewDelegate.sendGameStandByONCommand()
    override fun setLoadingVisible(loadingVisible: Boolean) = viewDelegate.setLoadingVisible(loadingVisible)
    override fun shouldSkipMessage(): Boolean = viewDelegate.shouldSkipMessage()
    override fun showHelpSearch()=viewDelegate.showHelpSearch()
    override fun updateSoundSetting(playSound: Boolean)=viewDelegate.updateSoundSetting(playSound)


}
