/*
 * Moshi decodes this response through a generated adapter, and its code and message come from the
 * nested data object.
 */
package com.bralevo.middle.push.ezpush.sdk.gson.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RegisterDeviceResponse(
    val data: EzPushResponse.RegisterDeviceDataResponse? = null
): EzPushResponse() {

    /**
     * If data is null this throws NullPointerException, and so does toString.
     */
    fun getCode() = data!!.code
    fun getMessage() = data!!.message

    override fun toString(): String {
        return "${super.toString()} code: ${getCode()} massage: ${getMessage()}"
    }
}
