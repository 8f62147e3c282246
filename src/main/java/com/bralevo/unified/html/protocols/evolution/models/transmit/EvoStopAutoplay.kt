/*
 * Outgoing payload that Gson writes by default as {"event":"EVO:STOP_AUTOPLAY"}.
 */
package com.bralevo.unified.html.protocols.evolution.models.transmit

import com.google.gson.annotations.SerializedName

data class EvoStopAutoplay(
    @SerializedName("event") val event: String = "EVO:STOP_AUTOPLAY"
)
