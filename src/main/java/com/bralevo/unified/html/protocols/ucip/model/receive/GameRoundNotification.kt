/*
 * Gson-mapped notification that serves as both round start and round end, and tells the two apart
 * by its _type string only when executed.
 */
package com.bralevo.unified.html.protocols.ucip.model.receive

import com.google.gson.annotations.SerializedName
import com.bralevo.unified.html.protocols.MessageHandler

class GameRoundNotification(
        @SerializedName("_type") override val type: String
) : UCIPMessage(type) {
    override fun execute(handler: MessageHandler) {
        // The start type maps to true and the end type to false; any other type string falls
        // through without calling the handler.
        when (type) {
            "ucip.gameround.g2wGameRoundStartNotification" -> {
                handler.ucipHandler.onGameRound(true)
            }
            "ucip.gameround.g2wGameRoundEndNotification" -> {
                handler.ucipHandler.onGameRound(false)
            }
            else -> {
            }
        }
    }
}
