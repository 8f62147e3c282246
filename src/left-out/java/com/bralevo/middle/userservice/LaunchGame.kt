package com.bralevo.middle.userservice

import com.bralevo.unified.commons.model.GameInfo

/**
 * Represents the action of navigating the user directly to the game.
 * @property analyticParams Additional analytics parameters.
 */
data class LaunchGame(val gameInfo: GameInfo, val analyticParams: Map<String, String>?) : AfterLoginAction()
