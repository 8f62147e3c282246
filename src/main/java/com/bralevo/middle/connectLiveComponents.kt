/*
 * Creates the live components manager, registers it with the game layer, then connects it, all
 * inside one timed lap.
 */
package com.bralevo.middle

import com.bralevo.middle.livecomponents.LiveComponentsManagerImpl

internal suspend fun MiddleLayer.connectLiveComponents() {
    timeLap("liveComponentsManager connect") {
        val lcManager = createLiveComponentsManager()
        gameLayer.setLiveComponentManager(lcManager)
        (lcManager as LiveComponentsManagerImpl).connect()
    }
}
