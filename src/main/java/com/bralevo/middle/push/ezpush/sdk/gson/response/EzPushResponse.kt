package com.bralevo.middle.push.ezpush.sdk.gson.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Base of the EzPush server responses; each carries its result in a data object of code and
 * message.
 */
abstract class EzPushResponse {

    @JsonClass(generateAdapter = true)
    class RegisterDeviceDataResponse(
        @Json(name = "code") val code: Int = 0,
        @Json(name = "message") val message: String? = null
    )
}
