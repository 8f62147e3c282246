/*
 * Connects one HTML game view to a message sender and handler, and passes lobby events and
 * lifecycle events to the transmitter for the current integration type. Closing works as a
 * handshake. closeGameRequest asks the game to close and starts a timeout. closeGameCommand runs
 * the actual close once per request and cancels the timeout, and the timeout itself also calls it.
 * Recorded game errors help decide whether a close request is worth sending.
 */
package com.bralevo.unified.html.protocols

import com.bralevo.unified.commons.game.GameWrapper
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.html.game.HtmlMessageView
import com.bralevo.unified.html.model.GameError
import com.bralevo.unified.utils.coroutines.cancelSafely
import com.bralevo.unified.utils.coroutines.flowTimer
import com.bralevo.unified.utils.coroutines.uiScopeNonCancelable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class MessageManager(
    val view: HtmlMessageView,
    val gameWrapper: GameWrapper,
    val integrationType: GameInfo.IntegrationType?,
    val gameId: String,
    jsExecutor: (String) -> Unit
) {
    val sender = MessageSender(jsExecutor, gameWrapper, this, gameId)
    val handler = MessageHandler(view, gameWrapper, this, gameId)

    /**
     * The transmitter is looked up again on every access. While it is null, each forwarding call
     * below does nothing.
     */
    val transmitter: BaseTransmitter?
        get() = sender.getTransmitter(integrationType)

    val receiver: BaseReceiver?
        get() = handler.getReceiver(integrationType)

    private var customCloseGameCallback: (() -> Unit)? = null
    /**
     * Makes closeGameCommand act only once per closeGameRequest. It is reset at the start of each
     * request.
     */
    private var closeRequestProcessed = false
    private var closeRequestTimeoutJob: Job? = null

    init {
        with(gameWrapper.lobby) {
            setVelveTecCompleteListener { success ->
                transmitter?.onResumeGameAfterVelveTecComplete(success)
            }
            setErrorDialogShownListener{
                transmitter?.stopAutoPlay()
            }
        }
    }

    /**
     * Detaches the lobby listeners that init installed, so lobby events stop reaching this
     * manager's transmitter.
     */
    fun clearListener() {
        with(gameWrapper.lobby) {
            setVelveTecCompleteListener(null)
            setErrorDialogShownListener(null)
        }
    }

    fun updateBalance(amount: Long) {
        transmitter?.balanceUpdated(amount)
    }

    fun onPauseGame() {
        transmitter?.onPauseGame()
    }

    fun onResumeGame() {
        transmitter?.onResumeGame()
    }

    /**
     * true pauses the game and false resumes it.
     */
    fun onMessageShown(shown: Boolean) {
        if (shown) onPauseGame() else onResumeGame()
    }

    fun onGameReady() {
        transmitter?.onGameReady()
    }

    fun stopAutoplay() {
        transmitter?.stopAutoPlay()
    }

    /**
     * The timeout is 2 seconds when the view uses the game scroll feature and 10 seconds
     * otherwise.
     */
    fun closeGameRequest(
        customCloseCallback: (() -> Unit)? = null,
        finishCallback: (() -> Unit)? = null,
    ) {
        closeRequestProcessed = false
        customCloseGameCallback = customCloseCallback
        transmitter?.closeRequest()
        // Forces the game to close if it does not answer the close request in time
        closeRequestTimeoutJob = flowTimer(
            delay = if (view.withGameScrollFeature) MULTIPLE_GAME_CLOSE_TIMEOUT else SINGLE_GAME_CLOSE_TIMEOUT, unit = TimeUnit.SECONDS
        ).flowOn(Dispatchers.IO).onEach {
            // finishCallback runs before closeGameCommand. runCatching swallows any exception, so
            // a throwing finishCallback also skips the close.
            runCatching { finishCallback?.invoke(); closeGameCommand() }
        }.onCompletion { }.catch { }.launchIn(uiScopeNonCancelable)
    }

    fun closeGameCommand() {
        // If the game answers after 3 of 10 seconds, this sets the flag and cancels the timer. Any
        // later call then does nothing.
        if (!closeRequestProcessed) {
            closeRequestProcessed = true
            closeRequestTimeoutJob.cancelSafely()
            // A set custom callback returns Unit, which is non-null, so view.onCloseGameCommand
            // runs only when no custom callback was given.
            customCloseGameCallback?.invoke() ?: view.onCloseGameCommand()
        }
    }

    fun isCloseRequestNeeded(): Boolean {
        // All three conditions must hold. A null integration type or a null receiver gives false.
        return integrationType?.isCloseRequestNeeded == true && receiver?.isMessagesRunning == true && !hasConnectionError()
    }

    /**
     * Errors build up for the whole life of the manager and are never removed here.
     */
    private var gameErrors = mutableListOf<GameError>()

    fun onGameError(gameError: GameError) {
        gameErrors.add(gameError)
    }

    /**
     * Returns true as soon as any recorded error has the exact type "CONNECTION_ERROR".
     */
    fun hasConnectionError(): Boolean {
        gameErrors.forEach { gameError ->
            if (gameError.type == "CONNECTION_ERROR") return true
        }
        return false
    }

    fun onDebugCommand(command: String) =
        transmitter?.onDebugCommand(command)

    companion object {
        // Both values are in seconds, matching TimeUnit.SECONDS in closeGameRequest.
        const val SINGLE_GAME_CLOSE_TIMEOUT = 10L
        const val MULTIPLE_GAME_CLOSE_TIMEOUT = 2L
    }
}
