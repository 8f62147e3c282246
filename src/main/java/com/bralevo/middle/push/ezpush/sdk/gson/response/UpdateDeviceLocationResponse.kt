/*
 * Moshi decodes this response through a generated adapter; it carries the nested data's code and
 * message plus an optional contextId.
 */
package com.bralevo.middle.push.ezpush.sdk.gson.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdateDeviceLocationResponse(
    val data: EzPushResponse.RegisterDeviceDataResponse? = null,
    @Json(name = "contextId") val contextId: String? = null
): EzPushResponse() {

    /**
     * If data is null this throws NullPointerException, but a null contextId only prints as null
     * in toString.
     */
    fun getCode() = data!!.code
    fun getMessage() = data!!.message

    override fun toString(): String {
        return "${super.toString()} code: ${getCode()} massage: ${getMessage()} contextId: $contextId"
    }
}
