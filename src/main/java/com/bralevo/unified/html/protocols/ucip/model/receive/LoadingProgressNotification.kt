/*
 * Gson-mapped notification carrying an integer progress value from the JSON field progress, which
 * execute passes unchanged to the UCIP handler's loading-progress callback.
 */
package com.bralevo.unified.html.protocols.ucip.model.receive

import com.google.gson.annotations.SerializedName
import com.bralevo.unified.html.protocols.MessageHandler

class LoadingProgressNotification(
        @SerializedName("_type") override val type: String,
        @SerializedName("progress") val progress: Int
) : UCIPMessage(type) {
    override fun execute(handler: MessageHandler) {
        handler.ucipHandler.loadingProgressNotification(progress)
    }
}
