/*
 * Game switch command holding a game code and a nullable string options map; execute passes both
 * as they are to ucipHandler.switchGameCommand.
 */
package com.bralevo.unified.html.protocols.ucip.model.receive

import com.google.gson.annotations.SerializedName
import com.bralevo.unified.html.protocols.MessageHandler

class SwitchGameCommand(
    @SerializedName("_type") override val type: String,
    @SerializedName("gameCode") val gameCode: String,
    @SerializedName("options") val options: Map<String, String>?
) : UCIPMessage(type) {
    override fun execute(handler: MessageHandler) {
        handler.ucipHandler.switchGameCommand(gameCode, options)
    }
}
