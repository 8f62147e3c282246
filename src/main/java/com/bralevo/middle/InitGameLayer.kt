/*
 * Initializes the game layer in a timed lap, then has GameManagementImpl set its initial
 * downloaded-games count.
 */
package com.bralevo.middle

import com.bralevo.game.GameManagementImpl

/**
 * Initialize the Game Layer subsystem.
 */
suspend fun MiddleLayer.initGameLayer() {
    timeLap("gameLayer") {
        gameLayer.init(this, lobby)
    }

    (gameManagement as GameManagementImpl).setInitialDownloadedGamesCount()
}
