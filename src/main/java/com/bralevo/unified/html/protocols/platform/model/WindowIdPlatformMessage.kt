/*
 * Passes the window identifier, read from the JSON field "windowID", to the platform's
 * saveWindowId, and passes null when that field is absent.
 */
package com.bralevo.unified.html.protocols.platform.model

import com.google.gson.annotations.SerializedName
import com.bralevo.unified.html.protocols.platform.ClientPlatform

class WindowIdPlatformMessage(iD: Long) : PlatformMessage(iD) {
    @SerializedName("windowID")
    var windowId: String? = null

    override fun execute(platform: ClientPlatform) {
        platform.saveWindowId(windowId)
    }
}
