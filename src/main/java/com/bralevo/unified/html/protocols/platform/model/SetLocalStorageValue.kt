/*
 * Stores one key and value pair through the platform's setLocalStorageValue.
 */
package com.bralevo.unified.html.protocols.platform.model

import com.bralevo.unified.html.protocols.platform.ClientPlatform

class SetLocalStorageValue(iD: Long) : PlatformMessage(iD) {
    var frameName: String? = null
    var key: String? = null
    var value: String? = null

    override fun execute(platform: ClientPlatform) {
        // Either argument may be null when its field is absent from the JSON.
        platform.setLocalStorageValue(key, value)
    }
}
