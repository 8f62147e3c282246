/*
 * A payload-free message that forwards a play-for-real request to the platform's onPlayForReal.
 */
package com.bralevo.unified.html.protocols.platform.model

import com.bralevo.unified.html.protocols.platform.ClientPlatform

class PlayForRealRequest(iD: Long) : PlatformMessage(iD) {
    override fun execute(platform: ClientPlatform) {
        platform.onPlayForReal()
    }
}
