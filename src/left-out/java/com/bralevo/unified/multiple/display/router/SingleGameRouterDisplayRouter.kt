package com.bralevo.unified.multiple.display.router

import android.content.res.Configuration
import android.view.MotionEvent
import androidx.fragment.app.FragmentManager
import com.bralevo.unified.commons.game.GameContract
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.multiple.MultipleGamesContract
import com.bralevo.unified.multiple.display.strategy.DisplayStrategyCompleteInterface
import com.bralevo.unified.multiple.display.strategy.GameContractViewProviderDelegate
import com.bralevo.unified.multiple.display.strategy.GameDisplay
import com.bralevo.unified.multiple.display.strategy.single.SingleGameDisplayStrategy

/**
 * Display router which shows games through a single game display strategy
 *
 * @param supportFragmentManager Fragment manager used to show the game
 * @param gameViewId Id of the view to show the game in
 */
class SingleGameRouterDisplayRouter(
        private val supportFragmentManager: FragmentManager,
        private val gameViewId: Int,
        model: MultipleGamesContract.Model,
        // Normally this one is not supplied
        private val gameDisplayStrategy: SingleGameDisplayStrategy =
            SingleGameDisplayStrategy(
                supportFragmentManager,
                gameViewId,
                model
            )
) : GameDisplay, DisplayStrategyCompleteInterface,
    GameContract.View by GameContractViewProviderDelegate(
        { gameDisplayStrategy.gameFragment }
    )
{
    // Read on every access, so it reflects whatever fragment the strategy holds at the moment.
    override val currentGameFragment: GameContract.View?
        get() = gameDisplayStrategy.gameFragment

    // Events are forwarded to the strategy but never reported as consumed, so the caller still
    // handles them normally.
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        gameDisplayStrategy.dispatchTouchEvent(event)
        return false
    }

    // Showing games is left entirely to the single game strategy built from the same fragment
    // manager and view id.
    override fun displayGame(gameInfo: LobbyGameInfo) {
        gameDisplayStrategy.displayGame(gameInfo)
    }

    // Configuration changes are passed on so the strategy can adapt the game it is showing.
    override fun onConfigurationChanged(newConfig: Configuration) {
        gameDisplayStrategy.onConfigurationChanged(newConfig)
    }
}
