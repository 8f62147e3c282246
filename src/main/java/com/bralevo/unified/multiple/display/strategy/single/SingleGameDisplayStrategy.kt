/*
 * Shows one game at a time by swapping a single tagged fragment into the container view. The
 * fragment kind is chosen from the game's integration type. The model supplies the real-mode flag
 * and the current game. The lobby receives sound and scroll changes, and the activity, cast to
 * GameWrapper, tells whether a game is on stage. Most other GameDisplay callbacks do nothing here.
 */
package com.bralevo.unified.multiple.display.strategy.single

import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.bralevo.unified.commons.GamesLobbyInterface
import com.bralevo.unified.commons.game.GameContract
import com.bralevo.unified.commons.game.GameWrapper
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.html.game.HtmlGameBingoFragment
import com.bralevo.unified.html.game.HtmlGameFragment
import com.bralevo.unified.html.model.GameDisplayState
import com.bralevo.unified.multiple.MultipleGamesContract
import com.bralevo.unified.multiple.display.strategy.GameDisplay

/**
 * Takes care of displaying only one game at the time.
 */
class SingleGameDisplayStrategy(
    private val lobby: GamesLobbyInterface,
    private val activity: FragmentActivity,
    private val supportFragmentManager: FragmentManager,
    @IdRes private val gameViewId: Int,
    private val model: MultipleGamesContract.Model
) : GameDisplay {

    companion object {
        /**
         * displayGame adds the fragment under this tag and gameFragment looks it up by the same
         * tag, so changing only one use makes lookups return null.
         */
        const val GAME_FRAGMENT = "gameFragment"
    }

    /**
     * BINGO games get the bingo fragment; every other integration type gets the generic HTML
     * fragment in the GREEN display state.
     */
    fun createGameFragment(lobbyInfo: LobbyGameInfo): Fragment =
        if (lobbyInfo.integrationType == GameInfo.IntegrationType.BINGO) {
            HtmlGameBingoFragment.newInstance(lobbyInfo, model.isRealMode)
        } else {
            HtmlGameFragment.newInstance(
                lobbyInfo,
                model.isRealMode,
                false,
                GameDisplayState.GREEN,
                false)
        }

    override fun displayGame(gameInfo: LobbyGameInfo) {
        // Replace drops whatever fragment the container held, so at most one game is shown, and
        // committing while allowing state loss lets this run even after the activity saved its
        // state.
        supportFragmentManager.beginTransaction()
            .replace(
                gameViewId,
                createGameFragment(gameInfo),
                GAME_FRAGMENT
            )
            .commitAllowingStateLoss()
    }

    /**
     * Null when no fragment carries the tag, or when the one found does not implement
     * GameContract.View.
     */
    val gameFragment: GameContract.View? get() = supportFragmentManager.findFragmentByTag(GAME_FRAGMENT)?.run {
        if (this is GameContract.View) this else null
    }


    override fun onGameAuthenticationError(position: String) {
        super.onGameAuthenticationError(position)
    }


    override fun onGLContextError() {
    }

    /**
     * Whether the lobby sound changes is decided from the model's current game id. The activity
     * must implement GameWrapper or the cast throws.
     */
    override fun onSoundUpdate(gameId: String, soundOn: Boolean) {
        /* If the sound is updated for the currently playing game, pass it to lobby */
        (activity as GameWrapper).isGameOnStage(model.gameInfo?.id).let {
            if(it) {
                lobby.setSoundEnabled(soundOn)
            }
        }
    }

    override fun onFinishingDestroy() {
    }

    override fun dispatchTouchEvent(event: MotionEvent) = false
    override fun onLowMemory() {
    }

    override fun onReconnect() {
    }

    /**
     * Flips lobby scrolling, then relaunches the current game under its converted id as a game
     * switch, passing the old id as the {game_source} analytics value; with no current game id
     * only the flag flips.
     */
    override fun toggleGameScroll() {
        lobby.setGameScrollEnabled(lobby.isGameScrollEnabled.not())
        model.gameInfo?.id?.let { fromGameId ->
            lobby.convertToImsGameId(fromGameId).let { toGameId ->
                lobby.switchGame(
                    activity,
                    LaunchGameParams(
                        toGameId,
                        isRealMode = lobby.isRealMode(),
                        analyticsParams = hashMapOf("{game_source}" to fromGameId),
                        isGameSwitch = true
                    )
                )
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    override fun redirectAway(data: Bundle?) {
    }

    override fun switchGame(launchGameParams: LaunchGameParams) {
        super.switchGame(launchGameParams)
    }
}
