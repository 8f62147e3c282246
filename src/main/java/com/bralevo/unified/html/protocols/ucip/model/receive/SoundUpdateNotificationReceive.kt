/*
 * Sound notification that Gson decodes from the _type, mute and level keys; execute forwards the
 * mute flag to ucipHandler.soundUpdateNotification.
 */
package com.bralevo.unified.html.protocols.ucip.model.receive

import com.google.gson.annotations.SerializedName
import com.bralevo.unified.html.protocols.MessageHandler

class SoundUpdateNotificationReceive(
    @SerializedName("_type") override val type: String,
    @SerializedName("mute") val mute: Boolean,
    @SerializedName("level") val level: Int
) : UCIPMessage(type) {
    override fun execute(handler: MessageHandler) {
        handler.ucipHandler.soundUpdateNotification(mute)
    }
}
