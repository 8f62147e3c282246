/*
 * Carries the game's busy flag, read from the JSON field "busy" into isBusy, and hands it to
 * onGameBusy when executed.
 */
package com.bralevo.unified.html.protocols.platform.model

import com.google.gson.annotations.SerializedName
import com.bralevo.unified.html.protocols.platform.ClientPlatform

class BusyStateMessage(iD: Long) : PlatformMessage(iD) {
    @SerializedName("busy")
    private var isBusy = false

    override fun execute(platform: ClientPlatform) {
        platform.onGameBusy(isBusy)
    }
}
