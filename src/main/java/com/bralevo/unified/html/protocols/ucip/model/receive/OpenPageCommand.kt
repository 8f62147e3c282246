/*
 * Gson-mapped command carrying a page id, read from the JSON field pageID, and a URL, both
 * forwarded in that order to the UCIP handler's openPageCommand.
 */
package com.bralevo.unified.html.protocols.ucip.model.receive

import com.google.gson.annotations.SerializedName
import com.bralevo.unified.html.protocols.MessageHandler

class OpenPageCommand(
        @SerializedName("_type") override val type: String,
        @SerializedName("pageID") val pageId: String,
        @SerializedName("url") val url: String
) : UCIPMessage(type) {
    override fun execute(handler: MessageHandler) {
        handler.ucipHandler.openPageCommand(pageId, url)
    }
}
