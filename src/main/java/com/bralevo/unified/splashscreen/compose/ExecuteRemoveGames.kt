/*
 * Removes the given games, then navigates to the main screen whether or not removal succeeded.
 */
package com.bralevo.unified.splashscreen.compose

import com.bralevo.game.GameManagementImpl
import com.bralevo.unified.commons.model.LobbyGameInfo
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

suspend fun SplashScreenViewModel.executeRemoveGames(
    context: CoroutineContext,
    games: List<LobbyGameInfo>,
) = Result.runCatching {
    // If gameManagement is a different implementation, this cast throws, and navigation still
    // happens through onFailure.
    withContext(context) {
        (middleLayer.gameManagement as GameManagementImpl).removeGames(games)
    }
    navigateToMainScreen()
}.onFailure {
    navigateToMainScreen()
}
