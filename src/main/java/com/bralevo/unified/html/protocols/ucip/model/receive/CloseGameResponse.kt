/*
 * Gson-mapped incoming response with no payload besides its _type; its execute passes the
 * close-game reply to the UCIP handler.
 */
package com.bralevo.unified.html.protocols.ucip.model.receive

import com.google.gson.annotations.SerializedName
import com.bralevo.unified.html.protocols.MessageHandler

class CloseGameResponse(
        @SerializedName("_type") override val type: String
) : UCIPMessage(type) {
    override fun execute(handler: MessageHandler) {
        handler.ucipHandler.closeGameResponse()
    }
}
