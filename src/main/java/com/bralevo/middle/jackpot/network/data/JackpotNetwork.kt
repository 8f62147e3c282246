/*
 * Gson model that wraps the list of jackpot pools under the jackpots key.
 */
package com.bralevo.middle.jackpot.network.data

import com.google.gson.annotations.SerializedName

data class JackpotNetwork(
    @SerializedName("jackpots")
    val jackpots: List<JackpotValue>
)
