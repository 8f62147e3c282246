/*
 * Gson-mapped notification that decodes an Error object from the JSON field error and, when
 * executed, hands that object unchanged to the UCIP handler's error callback.
 */
package com.bralevo.unified.html.protocols.ucip.model.receive

import com.google.gson.annotations.SerializedName
import com.bralevo.unified.html.protocols.MessageHandler
import com.bralevo.unified.html.protocols.ucip.model.receive.entity.error.Error

class ErrorNotification(
        @SerializedName("_type") override val type: String,
        @SerializedName("error") val error: Error
) : UCIPMessage(type) {
    override fun execute(handler: MessageHandler) {
        handler.ucipHandler.onErrorNotification(error)
    }
}
