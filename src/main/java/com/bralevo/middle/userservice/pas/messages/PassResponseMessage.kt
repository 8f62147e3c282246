/*
 * Holds the common response fields that Moshi maps from keys of the same names. Absent keys take
 * the defaults, so errorCode and realMode read 0, and the class is open for subclassing.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class PassResponseMessage(
    @Json(name = "messageId") var messageId: String? = null,
    @Json(name = "errorCode") var errorCode: Int = 0,
    @Json(name = "errorText") var errorText: String = "",
    @Json(name = "actions") var actions: Actions? = null,
    @Json(name = "playerMessage") var playerMessage: String? = null,
    @Json(name = "realMode") var realMode: Int = 0,
)
