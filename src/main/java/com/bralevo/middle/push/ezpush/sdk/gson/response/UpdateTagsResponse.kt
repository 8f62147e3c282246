/*
 * Models the response to a tag update, which holds an optional nested data object and a context
 * id; code and message are read through from that nested object.
 */
package com.bralevo.middle.push.ezpush.sdk.gson.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdateTagsResponse(
        val data: EzPushResponse.RegisterDeviceDataResponse? = null,
        @Json(name = "contextId") val contextId: String? = null
) : EzPushResponse() {

    /**
     * Uses data!!, so reading code or message, and therefore calling toString, throws a
     * NullPointerException when data was absent or null.
     */
    val code: Int
        get() = data!!.code

    val message: String?
        get() = data!!.message

    override fun toString(): String {
        val stringBuilder = StringBuilder(super.toString())
        stringBuilder.append(" code: ").append(code)
        stringBuilder.append(" massage: ").append(message)
        stringBuilder.append(" contextId: ").append(contextId)
        return stringBuilder.toString()
    }
}
