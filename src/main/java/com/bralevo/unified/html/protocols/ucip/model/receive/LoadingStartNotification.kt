/*
 * Gson-mapped notification with no payload besides its _type, whose execute reports the start of
 * loading to the UCIP handler.
 */
package com.bralevo.unified.html.protocols.ucip.model.receive

import com.google.gson.annotations.SerializedName
import com.bralevo.unified.html.protocols.MessageHandler

class LoadingStartNotification(
        @SerializedName("_type") override val type: String
) : UCIPMessage(type) {
    override fun execute(handler: MessageHandler) {
        handler.ucipHandler.loadingStartNotification()
    }
}
