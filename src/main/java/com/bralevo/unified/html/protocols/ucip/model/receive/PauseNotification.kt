/*
 * Carries a pause flag that Gson decodes from the _type and pause JSON keys; execute invokes
 * nothing on the handler.
 */
package com.bralevo.unified.html.protocols.ucip.model.receive

import com.google.gson.annotations.SerializedName
import com.bralevo.unified.html.protocols.MessageHandler

class PauseNotification(
    @SerializedName("_type") override val type: String,
    @SerializedName("pause") val pause: Boolean
) : UCIPMessage(type) {
    override fun execute(handler: MessageHandler) {
        // Pause notifications are not acted upon
        handler.ucipHandler
    }
}
