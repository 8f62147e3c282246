/*
 * Message that SGMapper builds for the reload event; Gson reads the type and an optional url, and
 * executing it asks sgHandler to reload.
 */
package com.bralevo.unified.html.protocols.scientificgames.model.receive

import com.google.gson.annotations.SerializedName
import com.bralevo.unified.html.protocols.MessageHandler
import com.bralevo.unified.html.protocols.scientificgames.SGMapper

class Reload(@SerializedName(SGMapper.TYPE) override val type: String, @SerializedName("url") val url: String?) : SGMessage() {

    override fun execute(handler: MessageHandler) {
        handler.sgHandler.reload()
    }

}
