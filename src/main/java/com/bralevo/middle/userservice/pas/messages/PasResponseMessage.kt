package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * PasResponseMessage contains attributes common to responses returned by PAS
 *
 * @property errorCode - error code
 * @property errorText - error description message
 */
@JsonClass(generateAdapter = true)
open class PasResponseMessage(
    @Json(name = "messageId") var messageId: String? = null,
    @Json(name = "errorCode") var errorCode: Int = 0,
    @Json(name = "errorText") var errorText: String = "",
    @Json(name = "actions") var actions: Actions? = null,
    @Json(name = "playerMessage") var playerMessage: String? = null,
    @Json(name = "realMode") var realMode: Int = 0,
    @Json(name = "sessionValidationData") open val sessionValidationData: SessionValidationData? = null
)
