/*
 * Keeps the table details of an EVO:GAME_LIFECYCLE event, but executing it passes only
 * interruptAllowed on to showBusy.
 */
package com.bralevo.unified.html.protocols.evolution.models.receive

import com.google.gson.annotations.SerializedName
import com.bralevo.unified.html.protocols.MessageHandler
import com.bralevo.unified.html.protocols.evolution.models.EvolutionMessage

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use, and
 * a message without interruptAllowed keeps true.
 */
class EvoGameLifecycle(
    @SerializedName("event") val event: String = "EVO:GAME_LIFECYCLE",
    @SerializedName("tableId") val tableId: String? = null,
    @SerializedName("virtualTableId") val virtualTableId: String? = null,
    @SerializedName("gameType") val gameType: String? = null,
    @SerializedName("gameVertical") val gameVertical: String? = null,
    @SerializedName("interruptAllowed") val interruptAllowed: Boolean = true
) : EvolutionMessage(event) {

  override fun execute(handler: MessageHandler) {

    handler.evolutionHandler.showBusy(interruptAllowed)
  }
}
