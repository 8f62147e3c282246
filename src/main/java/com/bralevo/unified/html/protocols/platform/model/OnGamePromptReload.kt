/*
 * A payload-free message that forwards a reload prompt from the game to onGamePromptReload.
 */
package com.bralevo.unified.html.protocols.platform.model

import com.bralevo.unified.html.protocols.platform.ClientPlatform

class OnGamePromptReload(iD: Long) : PlatformMessage(iD) {
    override fun execute(platform: ClientPlatform) {
        platform.onGamePromptReload()
    }
}
