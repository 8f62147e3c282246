/*
 * One jackpot pool: its id, a balance per currency, the game ids it covers, and the betDependent
 * flag.
 */
package com.bralevo.middle.jackpot.network.data

import com.google.gson.annotations.SerializedName

data class JackpotValue(
    @SerializedName("poolId")
    val poolId: String,
    @SerializedName("balances")
    val balances: List<BalanceValue>,
    @SerializedName("gameIds")
    val gameIds: List<String>,
    @SerializedName("betDependent")
    val betDependent: Boolean
)
