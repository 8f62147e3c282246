/*
 * Asks the platform for all local storage values and passes along frameName, which stays null when
 * the JSON omits it.
 */
package com.bralevo.unified.html.protocols.platform.model

import com.bralevo.unified.html.protocols.platform.ClientPlatform

class GetAllLocalStorageValuesRequest(iD: Long) : PlatformMessage(iD) {
    var frameName: String? = null

    override fun execute(platform: ClientPlatform) {
        platform.onGetAllLocalStorageValuesRequest(frameName)
    }
}
