/*
 * Defines the login-by-session-token request message. It has eight string fields and one integer
 * field, and each field is written under the JSON key that its SerializedName gives. The message
 * id comes from MessagesEnum, and the superclass gets 0 as its second argument.
 */
package com.bralevo.middle.ums.message

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.bralevo.core.messages.api.RequestMessage
import com.bralevo.system.common.types.messages.MessagesEnum

/**
 * Every SerializedName key matches its property name, so renaming a property leaves the JSON key
 * unchanged.
 */
class UmsLoginByTokenRequest(
        @SerializedName("userName")
        val userName: String,
        @SerializedName("sessionToken")
        val sessionToken: String,
        @SerializedName("clientPlatform")
        val clientPlatform: String,
        @SerializedName("clientType")
        val clientType: String,
        @SerializedName("clientVersion")
        val clientVersion: String,
        @SerializedName("realMode")
        val realMode: Int,
        @SerializedName("languageCode")
        val languageCode: String,
        @SerializedName("casinoName")
        val casinoName: String,
        @SerializedName("deviceId")
        val deviceId: String
) : RequestMessage(MessagesEnum.UMSGW_UMSLoginByTokenRequest.id, 0) {

    /**
     * Creates a new Gson on each call and renders this object as JSON.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }

}
