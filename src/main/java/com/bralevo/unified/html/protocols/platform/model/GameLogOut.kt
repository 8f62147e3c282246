/*
 * A message with no payload that tells the platform the game has logged out.
 */
package com.bralevo.unified.html.protocols.platform.model

import com.bralevo.unified.html.protocols.platform.ClientPlatform

class GameLogOut(iD: Long) : PlatformMessage(iD) {
    override fun execute(platform: ClientPlatform) {
        platform.onGameLogOut()
    }
}
