/*
 * Force-closes the game when the fragment is in real mode and the user state reports a logged-out
 * user, and logs any failure.
 */
package com.bralevo.unified.html.game

import com.bralevo.unified.commons.model.UserState
import com.bralevo.unified.utils.Logger

internal class UserStateCollector(
    private val fragment: HtmlGameFragment,
    private val logger: Logger
) {
    suspend operator fun invoke(userState: UserState) {
        runCatching {
            // When isRealMode is false or the user is logged in, nothing happens.
            if (fragment.isRealMode && !userState.isLoggedIn) {
                fragment.forceCloseGame(true)
            }
        }.onFailure {
            logger.e { "onUserStateChanged. userState: $userState error: $it" }
        }
    }
}
