/*
 * Forwards the autoplay flag, read from the JSON field started, to the platform's onAutoPlay.
 */
package com.bralevo.unified.html.protocols.platform.model

import com.bralevo.unified.html.protocols.platform.ClientPlatform

class AutoplayPlatformMessage(iD: Long) : PlatformMessage(iD) {
    var started = false

    override fun execute(platform: ClientPlatform) {
        platform.onAutoPlay(started)
    }
}
