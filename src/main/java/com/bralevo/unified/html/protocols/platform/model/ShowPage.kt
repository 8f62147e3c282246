/*
 * Asks the platform to show the page named by pageType.
 */
package com.bralevo.unified.html.protocols.platform.model

import com.bralevo.unified.html.protocols.platform.ClientPlatform

class ShowPage(iD: Long) : PlatformMessage(iD) {
    var pageType: String? = null

    override fun execute(platform: ClientPlatform) {
        // Throws NullPointerException when the JSON has no pageType.
        platform.showPage(pageType!!)
    }

}
