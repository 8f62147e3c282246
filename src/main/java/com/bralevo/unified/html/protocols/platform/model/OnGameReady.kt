/*
 * A payload-free message that lets the platform show that the game is ready.
 */
package com.bralevo.unified.html.protocols.platform.model

import com.bralevo.unified.html.protocols.platform.ClientPlatform

class OnGameReady(iD: Long) : PlatformMessage(iD) {
    override fun execute(platform: ClientPlatform) {
        platform.showGameReady()
    }
}
