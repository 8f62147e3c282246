/*
 * Top-level ticker reply read by Gson: RgsData entries, or an error code and message, and all
 * three may be absent.
 */
package com.bralevo.middle.jackpot.network.data

import com.google.gson.annotations.SerializedName

data class JackpotTickersInfo(
    @SerializedName("response")
    val response: List<RgsData>?,
    @SerializedName("errorCode")
    val errorCode: String?,
    @SerializedName("errorMsg")
    val errorMsg: String?
)
