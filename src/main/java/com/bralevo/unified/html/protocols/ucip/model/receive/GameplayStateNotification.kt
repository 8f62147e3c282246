/*
 * Gson-mapped notification carrying a busy flag from the JSON field busy, which execute passes
 * unchanged to the UCIP handler's gameplay-state callback.
 */
package com.bralevo.unified.html.protocols.ucip.model.receive

import com.google.gson.annotations.SerializedName
import com.bralevo.unified.html.protocols.MessageHandler

class GameplayStateNotification(
        @SerializedName("_type") override val type: String,
        @SerializedName("busy") val busy: Boolean
) : UCIPMessage(type) {
    override fun execute(handler: MessageHandler) {
        handler.ucipHandler.gameplayStateNotification(busy)
    }
}
