/*
 * Keeps one shared, filtered list of lobby games and republishes it only when its contents change.
 * init stores the MiddleLayer, then subscribes to deduplicated login events and to config changes
 * on a non-cancelable IO scope, each calling reEmit, and finally calls reEmit once itself. reEmit
 * fetches the filtered games, compares them with the current state value and emits only on a
 * difference. init must run before reEmit because middleLayer is lateinit.
 */
package com.bralevo.unified.main.gamelist

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.recentlyplayed.GamesFetcher
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * A singleton holding the filtered games list as a state flow.
 */
object GameListInteractor : GamesFetcher {
    /**
     * Assigned only in init; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var middleLayer: MiddleLayer
    var gamesContentStateFlow: MutableStateFlow<List<LobbyGameInfo>> = MutableStateFlow(emptyList())
    val gamesContentFlow: Flow<List<LobbyGameInfo>>
        get() = gamesContentStateFlow

    /**
     * Checks changes in previous and current list
     *
     * @return True if changes have been detected
     */
    fun checkChanges(
        oldList: List<LobbyGameInfo>,
        newList: List<LobbyGameInfo>
    ): Boolean {
        if (oldList.size != newList.size) {
            return true
        } else {
            for (i in oldList.indices) {
                // Order counts: [A, B] against [B, A] returns true even though both hold the same
                // games.
                if (oldList[i] != newList[i]) return true
            }
        }
        return false
    }

    /**
     * Listens to login events and config changes and reloads the games content.
     */
    suspend fun init(middleLayer: MiddleLayer) {
        GameListInteractor.middleLayer = middleLayer
        // An error is logged by catch and then ends this subscription, so later login events no
        // longer trigger a reload.
        middleLayer.userService.loginEventFlow.distinctUntilChanged()
            .map { reEmit() }
            .flowOn(Dispatchers.IO)
            .onEach { }
            .onCompletion { }
            .catch { error ->
                Logger.e(javaClass.simpleName, error)
            }.launchIn(ioScopeNonCancelable)

        middleLayer.configChangedFlow.map { reEmit() }
            .flowOn(Dispatchers.IO)
            .onEach { }
            .onCompletion { }
            .catch { error ->
                Logger.e(javaClass.simpleName, error)
            }.launchIn(ioScopeNonCancelable)

        // Loads the list once up front, so collectors get games without waiting for an event.
        reEmit()
    }

    /**
     * Emits the filtered games if they differ from the current ones.
     */
    override suspend fun reEmit() {
        ContentManaging.getFilteredGames(middleLayer)
            .let { newGamesList ->
                if (checkChanges(gamesContentStateFlow.value, newGamesList))
                    gamesContentStateFlow.emit(newGamesList)
            }
    }
}
