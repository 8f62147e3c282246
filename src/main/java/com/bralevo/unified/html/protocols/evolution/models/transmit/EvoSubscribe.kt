/*
 * Outgoing payload whose defaults pair the command EVO:EVENT_SUBSCRIBE with EVO:GAME_LIFECYCLE,
 * the event that EvolutionMapper maps to EvoGameLifecycle.
 */
package com.bralevo.unified.html.protocols.evolution.models.transmit

import com.google.gson.annotations.SerializedName

data class EvoSubscribe(
    @SerializedName("command") val command: String = "EVO:EVENT_SUBSCRIBE",
    @SerializedName("event") val event: String = "EVO:GAME_LIFECYCLE"
)
