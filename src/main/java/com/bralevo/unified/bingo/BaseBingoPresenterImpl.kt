/*
 * Base presenter for bingo screens that reloads data when login state changes or the connection
 * comes back, and starts games through the navigator. onStart launches two flows in
 * presenterScope, which runs on the IO dispatcher. Subclasses supply the reload work through
 * onUserStateChanged and getBingoGamesInfo. onStop calls cancelChildren on the scope. The
 * SupervisorJob keeps one failed flow from cancelling the other.
 */
package com.bralevo.unified.bingo

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.bingolobby.BingoGameDomain
import com.bralevo.middle.bingolobby.BingoLobbyClient
import com.bralevo.unified.common.ICommonNavigator
import com.bralevo.unified.commons.game.LaunchGameParams
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.header.HeaderPresenter
import com.bralevo.unified.navigation.GameRunnerNavigator
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.cancelChildren
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

abstract class BaseBingoPresenterImpl<V : BaseBingoView, N : ICommonNavigator>(
    view: V,
    navigator: N,
    val middleLayer: MiddleLayer,
    var startedTimeValue: Long = 0
) : HeaderPresenter<V, N>(view, navigator), BaseBingoPresenter {

    companion object {
        const val LOG = "BINGO_API"
    }

    val bingoLobbyClient: BingoLobbyClient = middleLayer.bingoLobbyClient
    /**
     * Set while the connection is down, so the next "up" event triggers one reload.
     */
    private var needRefresh: Boolean = false

    val presenterScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val handler = CoroutineExceptionHandler { _, _ ->
        view.onError()
        clearAllTimers()
    }

    override fun getStartedTime(): Long {
        return startedTimeValue
    }

    override fun headerClicked() {
        view.scrollContentUp()
    }

    override fun onStart() {
        // Only changes to isLoggedIn matter. distinctUntilChanged drops repeats, but the first
        // value always passes, so the hook also runs once when collection starts.
        middleLayer.userService.userStateFlow
            .map { userState -> userState.isLoggedIn }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .onEach {
                // Catching here keeps the flow alive. An exception reaching the catch operator
                // below would end collection for good.
                try {
                    onUserStateChanged()
                } catch (e: Throwable) {
                    Logger.d(null, "can't emit", e)
                }
            }
            .onCompletion { }
            .catch { Logger.d(null, "Catching at ${javaClass.name}", it) }
            .launchIn(presenterScope)

        // Refresh the games once the connection comes back after a drop
        middleLayer.reconnectionManager.observeConnection()
            .flowOn(Dispatchers.IO)
            .onEach { connectionUp ->
                try {
                    // first is the connection-up flag.
                    if (connectionUp.first) {
                        if (needRefresh)
                            getBingoGamesInfo()
                    }
                    // Example: the events down then up reload on the up event; the events up then
                    // up do not reload.
                    needRefresh = !connectionUp.first
                } catch (e: Throwable) {
                    Logger.d(null, "can't emit", e)
                }
            }
            .onCompletion { }
            .catch { Logger.d(null, "Catching at ${javaClass.name}", it) }
            .launchIn(presenterScope)

    }

    abstract fun onUserStateChanged()
    abstract fun getBingoGamesInfo()
    abstract fun clearAllTimers()

    override fun onStop() {
        presenterScope.cancelChildren()
    }

    fun runGame(domain: BingoGameDomain?) {
        // A null domain or gameId launches nothing.
        domain?.gameId?.let {
            val gameInfo = LobbyGameInfo.createBingoGame(it)
            // If the navigator is not a GameRunnerNavigator, the launch is skipped silently.
            val launchGameParams = LaunchGameParams(
                gameInfo.id,
                gameInfo,
                analyticsParams = mutableMapOf("{game_source}" to "unknown")
            )
            (navigator as? GameRunnerNavigator)?.runGame(launchGameParams)
        }
    }

    /**
     * Stores the value that getStartedTime later returns.
     */
    fun setStartedTime() {
        startedTimeValue = System.currentTimeMillis()
    }

}
