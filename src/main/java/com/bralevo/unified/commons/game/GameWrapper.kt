package com.bralevo.unified.commons.game

import android.content.Intent
import com.bralevo.unified.commons.GamesLobbyInterface
import com.bralevo.unified.commons.busy.BusyManager
import kotlinx.coroutines.flow.Flow

/**
 * The host of running games (the game runner screen, the game bottom sheet): a game reaches the
 * lobby, the busy state of the games and the host's navigation through it.
 */
interface GameWrapper {
    val lobby: GamesLobbyInterface
    val busyManager: BusyManager
    var isAutoPlay: Boolean
    val isSingleGameLaunch: Boolean
    val isTryReLogin: Boolean
    val isIPChangeReLoginProcessing: Boolean
    val gameIdInForeground: String

    /** Closes the host after its games finished, answering [requestCode] with [data]. */
    suspend fun closeSoft(requestCode: Int = GameResultCodes.NAVIGATE_TO_MAIN_SCREEN, data: Intent? = null)

    fun closeForceFromWrapper(closeAll: Boolean)

    fun launchGame(params: LaunchGameParams)

    /** By default a switch launches the other game. */
    fun switchGame(params: LaunchGameParams) {
        launchGame(params)
    }

    fun ignoreNavigation(pageType: String): Boolean

    fun isGameOnStage(id: String?): Boolean

    fun isAnyDialogOnScreenFlow(): Flow<Boolean>

    fun onGLContextError()

    fun updateRealMode(isRealMode: Boolean)

    fun onGameStateChanged(isActive: Boolean)

    fun toggleGameScroll()

    fun showSuitePage(suite: String, subpage: String)

    fun showLogin()

    fun logOut()

    fun onSoundUpdate(gameId: String, isOn: Boolean)

    fun onGameAuthenticationError(gameId: String)
}
