/*
 * Drives the game details screen: it shows a game's lines, bet per line, jackpot, availability and
 * a view that follows the login and download state. onResume cancels the previous round of
 * subscriptions and starts new ones in uiScope, each with its upstream on the IO dispatcher where
 * flowOn is used. User-state and game-state emissions go through checkVisualState, which skips
 * redraws when nothing changed. The download progress subscription is kept in a separate job and
 * is only restarted once it is no longer active.
 */
package com.bralevo.unified.gamedetails

import com.bralevo.game.download.GameState
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.data.Repository
import com.bralevo.middle.userservice.UserService
import com.bralevo.unified.common.BasePresenterWithGameItem
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.gamelist.GameListInteractor
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * The source passed to the base presenter falls back to "Game Info" when title is null, empty or
 * only whitespace.
 */
class GameDetailsPresenter(
    view: GameDetailsContract.View,
    navigator: GameDetailsContract.Navigator?,
    middleLayer: MiddleLayer,
    private val gameInfo: LobbyGameInfo,
    title: String?,
    uiScope: CoroutineScope
) :
    BasePresenterWithGameItem<GameDetailsContract.View, GameDetailsContract.Navigator>(
        view = view,
        navigator = navigator,
        middleLayer = middleLayer,
        source = if (title.isNullOrBlank()) "Game Info" else title,
        uiScope,
    ), GameDetailsContract.Presenter {

    private val repository: Repository = middleLayer.repository
    private val userService: UserService = middleLayer.userService
    /**
     * Both start as null, so the first checkVisualState call always redraws whatever state is
     * passed in.
     */
    private var lastLoggedIn: Boolean? = null
    private var lastGameState: GameState? = null
    /**
     * This job is not in resumeJobs, so onResume does not cancel it. subscribeToGameProgress
     * replaces it only after it has completed or been cancelled.
     */
    private var gameProgressJob: Job? = null
    /**
     * Reads the current user and game state on each call instead of using flow values. force skips
     * the unchanged-state check.
     */
    private fun update(force: Boolean = false) {
        val userState = userService.userState
        val gameState = gameLayer.getGameState(gameInfo)
        checkVisualState(userState.isLoggedIn, gameState, force)

        subscribeToGameProgress()
    }

    private fun checkIsGameAvailable() {
        val isGameAvailable = middleLayer.gamesRepository.isGameAvailable(gameInfo.id)
        view.setGameIsAvailable(isGameAvailable)
    }

    /**
     * For example, a logged-in user with an Installed game gets the installed logged-in view, with
     * the logged-in demo-mode flag. The same state arriving again is ignored until force is set or
     * either input changes.
     */
    private fun checkVisualState(isLoggedIn: Boolean, gameState: GameState, force: Boolean = false) {
        // The view depends on the login state and the game state;
        // nothing is redrawn when neither changed unless forced
        if (isLoggedIn != lastLoggedIn || lastGameState != gameState || force) {
            lastLoggedIn = isLoggedIn
            lastGameState = gameState
            when (gameState) {
                GameState.Downloading,
                GameState.Updating -> {
                    view.showProgress(middleLayer.gameLayer.getGameDownloadingProgress(gameInfo))
                }

                GameState.WaitingForUpdate,
                GameState.Installed -> {
                    if (isLoggedIn) {
                        view.switchToInstalledLoggedInView(gameLayer.isDemoModeLoggedInSupported(gameInfo))
                    } else {
                        view.switchToInstalledLoggedOutView(gameLayer.isDemoModeSupported(gameInfo))
                    }
                }

                GameState.Installing,
                GameState.InstallingUpdate,
                GameState.Downloaded -> {
                    view.switchToInstallingView()
                }

                // The error is shown first, then the view falls back to idle, the same as any
                // state not listed here.
                GameState.Failed -> {
                    view.showDownloadingError()
                    view.switchToIdleView()
                }
                else -> {
                    view.switchToIdleView()
                }
            }
        }
    }

    override fun headerClicked() {
        view.scrollContentUp()
    }

    /**
     * Collects the jobs started by onResume so the next resume can cancel them before subscribing
     * again.
     */
    private val resumeJobs = mutableListOf<Job>()

    override fun onResume() {
        // Without this, each resume would add duplicate collectors that all redraw the same view.
        resumeJobs.forEach { it.cancel() }
        resumeJobs.clear()
        // A lines value of "20" shows 20. A value of "0" or a non-numeric string gives 0 or null,
        // and nothing is shown.
        gameInfo.lines.toIntOrNull().let { lines ->
            if (lines != null && lines != 0) {
                view.showGameLines(lines)
            }
        }

        view.showGameBetPerLine(middleLayer.gameLayer.buildGameBetPerLineString(gameInfo.betPerLine))

        // The try block catches failures thrown by the view while handling a value. The catch
        // operator only handles exceptions from upstream of it, which ends this subscription.
        resumeJobs += gameLayer.getSimpleGameJackpotFlow(gameInfo)
            .flowOn(Dispatchers.IO)
            .onEach { jackpot ->
                try {
                    view.showGameJackpot(jackpot)
                } catch (e: Throwable) {
                    Logger.e("Failed to load game Jackpot:", e)
                }
            }
            .onCompletion {}
            .catch { Logger.e("Failed to load game Jackpot:", it) }
            .launchIn(uiScope)

        // This check is not forced, so a user-state emission with the same login status and game
        // state leaves the view as it is.
        resumeJobs += userService.userStateFlow
            .flowOn(Dispatchers.IO)
            .onEach { userState ->
                try {
                    val gameState = gameLayer.getGameState(gameInfo)
                    checkVisualState(userState.isLoggedIn, gameState)
                } catch (e: Throwable) {
                    Logger.e("Failed to get user state:", e)
                }
            }
            .onCompletion { }
            .catch { Logger.e("Failed to get user state:", it) }
            .launchIn(uiScope)

        // The emitted value is ignored. update reads the state again itself and also makes sure
        // the progress subscription exists.
        resumeJobs += gameLayer.gameStateFlow
            .flowOn(Dispatchers.IO)
            .onEach { _ ->
                try {
                    update()
                } catch (e: Throwable) {
                    Logger.e("Failed to update game:", e)
                }
            }
            .onCompletion { }
            .catch { Logger.e("Failed to update game:", it) }
            .launchIn(uiScope)

        // Forced because lastLoggedIn and lastGameState keep their values from before the pause,
        // and an unchanged state would otherwise leave the view undrawn.
        update(true)

        // Each filter emission checks availability again. A failure in the check or in the flow
        // marks the game as unavailable.
        resumeJobs += middleLayer.contentFilter.filter(gameInfo)
            .flowOn(Dispatchers.IO)
            .onEach { _ ->
                try {
                    checkIsGameAvailable()
                } catch (e: Throwable) {
                    view.setGameIsAvailable(false)
                }
            }
            .onCompletion { }
            .catch { view.setGameIsAvailable(false) }
            .launchIn(uiScope)

        // This flow has no flowOn, so all of its work runs in uiScope's context.
        resumeJobs += GameListInteractor.gamesContentStateFlow
            .onEach {
                try {
                    checkIsGameAvailable()
                } catch (e: Throwable) {
                    Logger.e("checkIsGameAvailable failed:", e)
                }
            }
            .onCompletion { }
            .catch { Logger.e("checkIsGameAvailable failed:", it) }
            .launchIn(uiScope)
    }

    /**
     * An active job is kept as it is, so repeated update calls do not stack progress collectors.
     */
    private fun subscribeToGameProgress() {
        gameProgressJob?.let { existingJob ->
            // Don't overwrite existing job
            if (existingJob.isActive) return
        }
        gameProgressJob = middleLayer.gameLayer
            .getGameDownloadProgressFlow(gameInfo)
            .flowOn(Dispatchers.IO)
            .onEach {
                try {
                    view.showProgress(it.percentageProgress)
                } catch (e: Throwable) {
                    Logger.e("Failed to get display progress:", e)
                }
            }
            .onCompletion { }
            .catch { Logger.e("Failed to get display progress:", it) }
            .launchIn(uiScope)
    }
}
