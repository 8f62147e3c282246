/*
 * One currency's jackpot amount, read by Gson from the currencyCode and amount keys.
 */
package com.bralevo.middle.jackpot.network.data

import com.google.gson.annotations.SerializedName

data class BalanceValue(
    @SerializedName("currencyCode")
    val currencyCode: String,
    @SerializedName("amount")
    val amount: Double
)
