/*
 * Holds an incoming message's type and data, mapped by Gson from the JSON fields type and data.
 */
package com.zennetix.sportsdk.utils

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class MessageFromApi(
    @SerializedName("type")
    val typeOfData: String?,
    @SerializedName("data")
    val dataMessage: DataMessage?
)
