/*
 * Command decoded from a bare _type key; execute delegates straight to
 * ucipHandler.showDiscoveryDialogCommand, passing no data from the message.
 */
package com.bralevo.unified.html.protocols.ucip.model.receive

import com.google.gson.annotations.SerializedName
import com.bralevo.unified.html.protocols.MessageHandler

class ShowDiscoveryDialogCommand(
    @SerializedName("_type") override val type: String
) : UCIPMessage(type) {
    override fun execute(handler: MessageHandler) {
        handler.ucipHandler.showDiscoveryDialogCommand()
    }
}
