/*
 * A payload-free message that calls onGameReadyTakeMessage on the platform when executed.
 */
package com.bralevo.unified.html.protocols.platform.model

import com.bralevo.unified.html.protocols.platform.ClientPlatform

class OnGameReadyTakePlatformMessage(iD: Long) : PlatformMessage(iD) {
    override fun execute(platform: ClientPlatform) {
        platform.onGameReadyTakeMessage()
    }
}
