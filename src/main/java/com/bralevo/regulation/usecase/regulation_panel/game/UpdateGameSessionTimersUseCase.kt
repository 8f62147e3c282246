/*
 * Combines the panel state flow with the user's game-mode flow and rewrites the two session-timer
 * items on every emission. The login timer takes its ticking flag from the lobby and its start
 * from the user's last session start. The game timer is tracked here in gameSessionStartTime. That
 * field persists across emissions, so the game timer keeps its start while play continues and
 * restarts after leaving a game session. All other items pass through unchanged.
 */
package com.bralevo.regulation.usecase.regulation_panel.game

import android.os.SystemClock
import com.bralevo.core.model.ui.config.regulation.IRegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.RegulationItemType
import com.bralevo.core.model.ui.config.regulation.SessionTimerRegulationItemConfig
import com.bralevo.core.model.ui.regulation.panel.RegulationPanelUIState
import com.bralevo.middle.userservice.UserService
import com.bralevo.regulation.usecase.regulation_panel.RegulationConfigUseCase
import com.bralevo.unified.commons.GamesLobbyInterface
import com.bralevo.unified.commons.game.user.UserGameService
import com.bralevo.unified.commons.model.RegulationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class UpdateGameSessionTimersUseCase(
    userGameService: UserGameService,
    private val gamesLobbyInterface: GamesLobbyInterface,
    private val regulationType: RegulationType?,
    private val userService: UserService
) : RegulationConfigUseCase {

    /**
     * Collected upstream on the IO dispatcher; each new game-mode value re-runs the combine
     * transform with the latest panel state.
     */
    private val gameModeFlow = userGameService.gameModeFlow()
        .flowOn(Dispatchers.IO)

    /**
     * Start of the current game session in elapsedRealtime milliseconds, or null when not in one;
     * shared by every flow returned from invoke on this instance.
     */
    private var gameSessionStartTime: Long? = null

    override fun invoke(flow: Flow<RegulationPanelUIState>): Flow<RegulationPanelUIState> {
        // combine waits for both flows to emit once, then recomputes on a new value from either
        // side using the latest value of the other.
        return flow.combine(gameModeFlow) { state, gameMode ->
            val list = state.contentConfig.map { regulationItem ->
                regulationItem.updateSessionTimersState(
                    gameMode
                )
            }
            state.copy(
                contentConfig = list
            )
        }
    }

    private fun IRegulationItemConfig.updateSessionTimersState(
        gameMode: Boolean
    ): IRegulationItemConfig {
        // Items of these two types are cast to SessionTimerRegulationItemConfig; an item of
        // another class would throw ClassCastException.
        return if (itemType == RegulationItemType.LOGIN_SESSION_TIMER) {
            (this as SessionTimerRegulationItemConfig).copy(
                isLoggedIn = gamesLobbyInterface.shouldTimerTick(
                    gamesLobbyInterface.getGameLaunchMode(gameMode),
                    regulationType
                ),
                sessionStartTime = userService.getLastUserSessionStartTime()
            )
        } else if (itemType == RegulationItemType.GAME_SESSION_TIMER) {
            // Example: gameMode true with the lobby flag on gives inGameSession true; either one
            // false gives false.
            val inGameSession = gameMode && gamesLobbyInterface.isLoggedInGameSessionTimerEnabled
            // Leaving the session clears the start, so the next session restarts the timer;
            // repeated in-session emissions keep the first recorded start.
            if (!inGameSession) {
                gameSessionStartTime = null
            } else if (gameSessionStartTime == null) {
                gameSessionStartTime = SystemClock.elapsedRealtime()
            }
            (this as SessionTimerRegulationItemConfig).copy(
                isLoggedIn = inGameSession,
                sessionStartTime = gameSessionStartTime ?: SystemClock.elapsedRealtime()
            )
        } else {
            this
        }
    }

}
