/*
 * Command decoded from a bare _type key; executing it calls ucipHandler.playForRealCommand with no
 * arguments.
 */
package com.bralevo.unified.html.protocols.ucip.model.receive

import com.google.gson.annotations.SerializedName
import com.bralevo.unified.html.protocols.MessageHandler

class PlayForRealCommand(@SerializedName("_type") override val type: String) : UCIPMessage(type) {
    override fun execute(handler: MessageHandler) {
        handler.ucipHandler.playForRealCommand()
    }
}
