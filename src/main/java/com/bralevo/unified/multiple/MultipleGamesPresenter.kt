/*
 * Drives the multiple-games screen by turning lifecycle callbacks from the view into updates of
 * the lobby's multiple-games manager and decisions on when to open a game. The first onResume
 * opens model.gameInfo, running makeVelveTecCheck on the IO dispatcher first when in real mode.
 * Later resumes only repeat a forced check, and only after onReconnected saw the screen not
 * resumed. openGame writes the game into model.gameState, which onLoggedIn later reads to decide
 * whether that game still exists in the lobby.
 */
package com.bralevo.unified.multiple

import androidx.lifecycle.LifecycleCoroutineScope
import com.bralevo.unified.commons.GamesLobbyInterface
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.model.LobbyGameInfo
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class MultipleGamesPresenter(
    private val view: MultipleGamesContract.View,
    private val model: MultipleGamesContract.Model,
    private val lobby: GamesLobbyInterface,
    private val uiScope: LifecycleCoroutineScope,
) : MultipleGamesContract.Presenter {

    /**
     * Limits the initial open to one onResume; later resumes go to the reconnect branch instead.
     */
    private var isFirstStart = true
    /**
     * Set when a reconnect arrives while the screen is not resumed, then cleared by the next
     * onResume.
     */
    private var isReconnected = false
    var pendingKRiseGame: LobbyGameInfo? = null

    override fun onStop() {
    }

    override fun closeSoft() {
        lobby.getMultipleGamesManager().isGameLaunched = false
    }

    /**
     * Stores the game in the manager and in model.gameState before the view opens it, so
     * onLoggedIn can later find its id and name.
     */
    private fun openGame(gameInfo: LobbyGameInfo) {
        lobby.getMultipleGamesManager().onGameOpened(gameInfo.id)
        model.gameState.isOpened = true
        model.gameState.gameId = gameInfo.id
        model.gameState.externalGameId = gameInfo.externalGameId
        model.gameState.gameName = gameInfo.name
        lobby.updateLastGameLaunch(gameInfo.id)
        view.openGame(gameInfo)
    }

    override fun onLaunchGameInNewScreen(params: LaunchGameParams) {
        view.launchGameInNewActivity(params)
    }

    override fun onLoggedIn() {
        model.isRealMode = true
        lobby.setRealMode(true)
        val isGameVisible = model.gameState.isOpened
        // A null gameId counts as not found, so a visible game without an id is closed; the
        // message appears only when gameName is set.
        val isGameFound = model.gameState.gameId?.let { isGameAvailable(it) } ?: false

        if (isGameVisible && !isGameFound) {
            model.gameState.gameName?.let {
                view.showGameUnavailableMessage(nameOfGame = it, willOpenLoginScreen = true)
            }
            model.gameState.clear()
            view.closeForceFromView()
        } else {
            view.switchGamesToLoginState()
        }
    }

    private fun isGameAvailable(gameId: String): Boolean =
        lobby.getLobbyGameInfo(gameId) != null

    override fun onCreate() {
        lobby.getMultipleGamesManager().onMultipleGamesActivityStarted()
        lobby.getMultipleGamesManager().isGameLaunched = true
    }

    private fun checkAndOpenGame(
        gameInfo: LobbyGameInfo?,
        isRealMode: Boolean,
    ) {
        // Null input returns without launching a coroutine.
        gameInfo ?: return
        uiScope.launch(EmptyCoroutineContext) {
            try {
                // The geo check runs in the background; the game opens once it has finished.
                withContext(Dispatchers.IO + Job()) {
                    // When not in real mode the check is skipped and the game opens at once.
                    if (isRealMode) {
                        lobby.makeVelveTecCheck()
                    }
                }
                openGame(gameInfo)
            } catch (e: Throwable) {
                if (e is CancellationException) {
                    // Cancellation is rethrown, wrapped with a class name from the current stack,
                    // so the coroutine still ends cancelled; any other throwable is caught and
                    // openGame is skipped.
                    throw CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, e)
                }
            }
        }
    }

    private fun checkGame(isRealMode: Boolean) {
        uiScope.launch {
            if (isRealMode) {
                // Runs the check with force and opens no game.
                lobby.makeVelveTecCheck(force = true)
            }
        }
    }

    override fun onReconnected() {
        // A reconnect while the screen is resumed leaves the flag false, so the next onResume does
        // nothing extra.
        isReconnected = !lobby.getMultipleGamesManager().gameScreenResumed
    }

    override fun onResume() {
        lobby.getMultipleGamesManager().gameScreenResumed = true
        if (isFirstStart) {
            isFirstStart = false
            checkAndOpenGame(gameInfo = model.gameInfo, isRealMode = model.isRealMode)
        } else if (isReconnected) {
            isReconnected = false
            checkGame(isRealMode = model.isRealMode)
        }
    }

    override fun onGameStateChanged(isGameBusy: Boolean) {
        model.gameState.isGameBusy = isGameBusy
    }

    override fun onPause() {
        lobby.getMultipleGamesManager().gameScreenResumed = false
    }

    /**
     * True opens pendingKRiseGame if set and false opens model.gameInfo, both through
     * checkAndOpenGame.
     */
    override fun showPendingFeature(pending: Boolean) {
        if (pending) {
            pendingKRiseGame?.let {
                checkAndOpenGame(gameInfo = it, isRealMode = model.isRealMode)
            }
        } else {
            checkAndOpenGame(gameInfo = model.gameInfo, isRealMode = model.isRealMode)
        }
    }
}
