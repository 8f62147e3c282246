/*
 * Maps remote integration settings from JSON through Gson, one nested settings object per
 * integration, with annotations bridging key spellings such as "senderID" to senderId.
 */
package com.zennetix.sportsdk.repository.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so each class gets a no-argument constructor, and a missing
 * section or key stays an empty object, empty string or zero.
 */
data class SDKConfig(

    @SerializedName("EzPush")
    val ezPush: EzPush = EzPush(),

    @SerializedName("XtremePush")
    val xtremePush: XtremePush = XtremePush(),

    @SerializedName("AppsFlyer")
    val appsFlyer: AppsFlyer = AppsFlyer(),
) {
    /**
     * imsId is the only numeric field here; when the key is absent it stays 0.
     */
    data class EzPush(
        @SerializedName("integrationType")
        val integrationType: String = "",
        @SerializedName("key")
        val key: String = "",
        @SerializedName("url")
        val url: String = "",
        @SerializedName("imsId")
        val imsId: Int = 0,
        @SerializedName("imsApplication")
        val imsApplication: String = "",
    )

    data class XtremePush(
        @SerializedName("key")
        val key: String = "",
        @SerializedName("senderID")
        val senderId: String = "",
        @SerializedName("imsApplication")
        val imsApplication: String = "",
        @SerializedName("serverUrl")
        val serverUrl: String = "",
    )

    data class AppsFlyer(
        @SerializedName("key")
        val key: String = "",
        @SerializedName("appID")
        val appId: String = "",
        @SerializedName("brandedDomain")
        val brandedDomain: String = "",
    )
}
