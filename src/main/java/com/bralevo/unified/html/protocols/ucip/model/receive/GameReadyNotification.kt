/*
 * Gson-mapped notification with no payload besides its _type, whose execute tells the UCIP handler
 * that the game reports itself ready.
 */
package com.bralevo.unified.html.protocols.ucip.model.receive

import com.google.gson.annotations.SerializedName
import com.bralevo.unified.html.protocols.MessageHandler

class GameReadyNotification(
        @SerializedName("_type") override val type: String
) : UCIPMessage(type) {
    override fun execute(handler: MessageHandler) {
        handler.ucipHandler.gameReadyNotification()
    }
}
