/*
 * Describes a player-info request: a request type, the player data ids wanted, optional network
 * filters and a flag for contact preferences. The @SerializedName annotations fix the JSON field
 * names, and toString prints the request as Gson JSON.
 */
package com.bralevo.middle.ums.message

import androidx.annotation.StringDef
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.bralevo.core.messages.api.RequestMessage
import com.bralevo.system.common.types.messages.MessagesEnum

class GetPlayerInfoRequest(
    @SerializedName("requestType")
    @RequestType
    val requestType: String,

    @SerializedName("requestedPlayerData")
    val requestedPlayerData: List<Int>,

    @SerializedName("playerNetworkDataFilters")
    val playerNetworkDataFilters: List<String>?,

    @SerializedName("returnContactPreferences")
    val returnContactPreferences: Boolean,
) : RequestMessage(MessagesEnum.UMSGW_UMSGetPlayerInfoRequest.getId(), 0) {

    companion object {
        const val REQUEST_TYPE_ALL = "all"
        const val REQUEST_TYPE_MARKED = "marked"
    }

    @Suppress("UNUSED_ANNOTATION", "AnnotationArgumentWithMultipleWildcards")
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        REQUEST_TYPE_ALL,
        REQUEST_TYPE_MARKED,
    )
    annotation class RequestType

    override fun toString(): String =
        Gson().toJson(this)
}
