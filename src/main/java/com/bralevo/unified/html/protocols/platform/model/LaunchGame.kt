/*
 * Asks the platform to launch the game named in the JSON field game.
 */
package com.bralevo.unified.html.protocols.platform.model

import com.bralevo.unified.html.protocols.platform.ClientPlatform

class LaunchGame(iD: Long) : PlatformMessage(iD) {
    var game: String? = null

    override fun execute(platform: ClientPlatform) {
        // A message without a game field throws NullPointerException here.
        platform.onLaunchGame(game!!)
    }
}
