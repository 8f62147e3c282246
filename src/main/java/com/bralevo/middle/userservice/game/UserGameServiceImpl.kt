/*
 * Keeps the user's game-mode flag and pushes each change into a state flow that observers collect.
 * It also narrows broken-game info to games the lobby repository still returns, and caches that
 * result on every call. The initial-URL flow is handed out as-is for callers to read and write.
 */
package com.bralevo.middle.userservice.game

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.userservice.BrokenGamesInfo
import com.bralevo.middle.userservice.KriseGames
import com.bralevo.middle.userservice.NoBrokenGames
import com.bralevo.middle.userservice.NotInitialized
import com.bralevo.unified.commons.game.user.UserGameService
import com.bralevo.unified.utils.coroutines.onNext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class UserGameServiceImpl(
    val middleLayer: MiddleLayer
) : UserGameService {

    private var realMode = false
    private var brokenGameCache: BrokenGamesInfo = NotInitialized

    /**
     * Seeded from realMode (false at construction); setRealMode updates both so isRealMode and the
     * flow agree.
     */
    private val gameModeStateFlow = MutableStateFlow(realMode)

    private val gameInitialUrlStateFlow = MutableStateFlow("")

    override fun gameModeFlow(): Flow<Boolean> = gameModeStateFlow

    override fun getFilteredBrokenGames(brokenGamesInfo: BrokenGamesInfo): BrokenGamesInfo {
        // Only KriseGames contributes a game; any other input gives an empty set and ends as
        // NoBrokenGames.
        val brokenGames = when (brokenGamesInfo) {
            is KriseGames -> listOf(brokenGamesInfo.game)
            else -> emptyList()
        }.toSet()
        // Keep only the broken games that are still available in the lobby
        val presentBrokenGamesInLobbyList = brokenGames.filter {
            middleLayer.gamesRepository.getLobbyGame(it) != null
        }
        return when {
            // Example: KriseGames(g) where getLobbyGame(g) is null leaves the list empty, so
            // NoBrokenGames is returned.
            presentBrokenGamesInLobbyList.isEmpty() -> NoBrokenGames
            else -> when (brokenGamesInfo) {
                is KriseGames -> KriseGames(presentBrokenGamesInLobbyList.first())
                else -> NoBrokenGames
            }
        }.also {
            // Overwritten on each call, including when the result is NoBrokenGames.
            brokenGameCache = it
        }
    }

    /**
     * Returns the mutable flow itself, so any caller can set its value directly.
     */
    override fun getGameInitialUrlStateFlow(): MutableStateFlow<String> = gameInitialUrlStateFlow

    override fun isRealMode(): Boolean = realMode

    override fun setRealMode(isRealMode: Boolean) {
        realMode = isRealMode
        gameModeStateFlow.onNext(isRealMode)
    }
}
