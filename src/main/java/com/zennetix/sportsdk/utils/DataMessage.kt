package com.zennetix.sportsdk.utils

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Data keys used in the messages
 */
@Keep
data class DataMessage (
    @SerializedName("loginState") val loginState: String?,
    @SerializedName("logoutReason") val logoutReason: String?,
    @SerializedName("errorCode") val errorCode: Any?,
    @SerializedName("isOpen") val isViewOpen: Boolean?,
    @SerializedName("errorMessage") val errorMessage: String?,
    @SerializedName("status") val initStatus: String?,
    @SerializedName("sessionToken") val authToken: String?,
    @SerializedName("thirdPartySessionId") val thirdPartySessionId: String?,
    @SerializedName("mojitoVersion") val mojitoVersion: String?,
    @SerializedName("userId") val userId: String?,
    @SerializedName("authToken") val authToken2: String?,
    @SerializedName("url") val url: String?,
    val language: String?,
    @Deprecated("Not available in Mojito 1.71.0") val selectedLanguage: String?,
    @Deprecated("Not available in Mojito 1.71.0") val defaultLanguage: String?
)
