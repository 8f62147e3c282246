/*
 * Presents several game fragments to the rest of the app as one game view. GameDisplay calls go to
 * multipleGameDisplayStrategy and fragment-matching calls go to fragmentMatcher. Per-view queries
 * and commands go through a delegate that targets the current fragment. Lifecycle and session
 * events go to every fragment in gameFragments, with reconnection passing through the strategy
 * first.
 */
package com.bralevo.unified.multiple.display.router

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bralevo.unified.commons.GamesLobbyInterface
import com.bralevo.unified.commons.game.GameContract
import com.bralevo.unified.multiple.MultipleGamesContract
import com.bralevo.unified.multiple.display.strategy.DisplayStrategyCompleteInterface
import com.bralevo.unified.multiple.display.strategy.GameContractViewProviderDelegate
import com.bralevo.unified.multiple.display.strategy.GameDisplay
import com.bralevo.unified.multiple.display.strategy.multiple.MultipleGameDisplayStrategy
import com.bralevo.unified.multiple.display.strategy.multiple.matcher.FragmentMatcher
import com.bralevo.unified.multiple.display.strategy.multiple.matcher.IFragmentMatcher
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The default strategy is built with the same fragmentMatcher instance. Supplying both defaults
 * therefore keeps the strategy and this router working from one matcher.
 */
class MultipleGameDisplayRouter constructor(
    fragmentActivity: FragmentActivity,
    model: MultipleGamesContract.Model,
    lobby: GamesLobbyInterface,
    private val fragmentMatcher: FragmentMatcher = FragmentMatcher(fragmentActivity),
    val multipleGameDisplayStrategy: MultipleGameDisplayStrategy =
        MultipleGameDisplayStrategy(fragmentActivity, model, lobby, fragmentMatcher)
) : GameDisplay by multipleGameDisplayStrategy, GameContract.View,
    DisplayStrategyCompleteInterface,
    IFragmentMatcher by fragmentMatcher {

    /**
     * The bound reference is evaluated on every call, not once at construction. After the matcher
     * switches fragments, later delegate calls therefore act on the newly current one.
     */
    private val gameContractViewProviderDelegate: GameContractViewProviderDelegate =
        GameContractViewProviderDelegate(this::currentFragment)

    // The current game is whatever fragment the matcher currently points to
    override val currentGameFragment: GameContract.View?
        get() = fragmentMatcher.currentFragment

    // region GameContractViewProvider delegate
    override fun allowShowFSB2Dialog(): Boolean =
        gameContractViewProviderDelegate.allowShowFSB2Dialog()

    /**
     * This method and the others in this region forward unchanged. What they do depends on
     * whichever fragment currentFragment returns when the call is made.
     */
    override fun canShowMessage(): Boolean = gameContractViewProviderDelegate.canShowMessage()

    override fun canShowWaitingMessages(): Boolean =
        gameContractViewProviderDelegate.canShowWaitingMessages()

    override fun shouldSkipMessage(): Boolean = gameContractViewProviderDelegate.shouldSkipMessage()

    override fun isGameBusy(): AtomicBoolean = gameContractViewProviderDelegate.isGameBusy()

    override fun isGameplayStateBusy(): Boolean =
        gameContractViewProviderDelegate.isGameplayStateBusy()

    override fun onReconnectionDialogClose() = gameContractViewProviderDelegate.onReconnectionDialogClose()

    override fun setLoadingVisible(loadingVisible: Boolean) =
        gameContractViewProviderDelegate.setLoadingVisible(loadingVisible)

    override fun isLoadingVisible(): Boolean = gameContractViewProviderDelegate.isLoadingVisible()

    override fun sendGamePauseCommand() = gameContractViewProviderDelegate.sendGamePauseCommand()

    override fun sendGameStandByOFFCommand() =
        gameContractViewProviderDelegate.sendGameStandByOFFCommand()

    override fun sendGameStandByONCommand() =
        gameContractViewProviderDelegate.sendGameStandByONCommand()

    override fun sendGameResumeCommand() = gameContractViewProviderDelegate.sendGameResumeCommand()

    override fun showHelpSearch() = gameContractViewProviderDelegate.showHelpSearch()

    override fun onAlertButtonClicked(id: Int, buttonId: Int, alertData: Bundle?) =
        gameContractViewProviderDelegate.onAlertButtonClicked(id, buttonId, alertData)

    override fun onAlertUrlClicked(id: Int, url: String) =
        gameContractViewProviderDelegate.onAlertUrlClicked(id, url)

    override fun onAlertCheckBoxStateChanged(id: Int, state: Boolean) =
        gameContractViewProviderDelegate.onAlertCheckBoxStateChanged(id, state)

    //endregion

    override suspend fun finalize() = coroutineScope {
        // Each fragment finalizes in its own child coroutine, so they run concurrently.
        // coroutineScope returns only after all children finish, and it returns at once if
        // gameFragments is empty. If one child fails, the scope cancels the rest and rethrows.
        gameFragments.map { launch { it.finalize() } }.joinAll()
    }

    override fun onAfterFinished() {
        // Notifies each fragment in turn, in gameFragments order.
        gameFragments.forEach(GameContract.View::onAfterFinished)
    }

    override fun onReconnect() {
        // Only the strategy hears about the reconnect attempt; fragments are told nothing until
        // onReconnected.
        multipleGameDisplayStrategy.onReconnect()
    }

    override fun onReconnected() {
        // The strategy is updated before any fragment, so fragments run their handlers after the
        // strategy has handled the reconnection.
        multipleGameDisplayStrategy.onReconnected()
        gameFragments.forEach(GameContract.View::onReconnected)
    }

    override fun updateSoundSetting(on: Boolean) {
        // Every fragment gets the same setting, not just the current one.
        gameFragments.forEach { it.updateSoundSetting(on) }
    }

    override fun onLoggedIn() {
        // Login success and failure both fan out to all fragments, whichever one is shown.
        gameFragments.forEach(GameContract.View::onLoggedIn)
    }

    override fun onLoginFailed() {
        gameFragments.forEach(GameContract.View::onLoginFailed)
    }

    /**
     * Debug commands in both directions go through the strategy, which decides how they reach the
     * games.
     */
    override fun sendUCIPCommandToGame(command: String, value: String) =
        multipleGameDisplayStrategy.sendDebugUCIPCommandToGame(command, value)

    override fun receiveUCIPCommandFromGame(command: String, value: String) =
        multipleGameDisplayStrategy.receiveDebugUCIPCommandFromGame(command, value)
}
