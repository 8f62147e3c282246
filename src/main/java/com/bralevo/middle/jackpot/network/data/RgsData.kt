/*
 * Gson model that holds the jackpot networks listed under jackpotNetworks.
 */
package com.bralevo.middle.jackpot.network.data

import com.google.gson.annotations.SerializedName

data class RgsData(
    @SerializedName("jackpotNetworks")
    val jackpotNetworks: List<JackpotNetwork>
)
