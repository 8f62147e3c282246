/*
 * Gson-mapped incoming command with no payload besides its _type; executing it asks the UCIP
 * handler to close the game.
 */
package com.bralevo.unified.html.protocols.ucip.model.receive

import com.google.gson.annotations.SerializedName
import com.bralevo.unified.html.protocols.MessageHandler

class CloseGameFrameCommand(
        @SerializedName("_type") override val type: String
) : UCIPMessage(type) {
    override fun execute(handler: MessageHandler) {
        handler.ucipHandler.closeGameCommand()
    }
}
