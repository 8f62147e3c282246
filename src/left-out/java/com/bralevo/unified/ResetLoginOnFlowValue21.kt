/*
 * Returns a handler that ignores the emitted Boolean. It clears the last game launch parameters,
 * resets the background logged-out state and selects the logout menu item.
 */
package com.bralevo.unified

import com.bralevo.unified.navigation.strategy.selectMenuItemOnLogout
import com.bralevo.unified.utils.Logger

private fun MainActivity.resetLoginOnFlowValue(logger: Logger): suspend (value: Boolean) -> Unit = { _ ->
    runCatching {
        lastLaunchGameParams = null
        middleLayer.userService.resetUserLoggedOutInBackground()
        navigationStrategy.selectMenuItemOnLogout()
    }.onFailure(logger::e)
}
