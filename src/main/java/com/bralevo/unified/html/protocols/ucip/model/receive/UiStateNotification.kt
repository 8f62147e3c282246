/*
 * UI state notification decoded from the _type and busy keys; execute forwards the busy flag to
 * ucipHandler.uiStateNotification and nothing else.
 */
package com.bralevo.unified.html.protocols.ucip.model.receive

import com.google.gson.annotations.SerializedName
import com.bralevo.unified.html.protocols.MessageHandler

class UiStateNotification(
    @SerializedName("_type") override val type: String,
    @SerializedName("busy") val busy: Boolean
) : UCIPMessage(type) {
    override fun execute(handler: MessageHandler) {
        handler.ucipHandler.uiStateNotification(busy)
    }
}
