/*
 * Holds the four string parts of a FIDO authentication reply, all required and non-null, under
 * JSON keys matching the property names.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FidoAuthResponseModel(
    @Json(name = "signature")
    val signature: String,
    @Json(name = "authenticatorData")
    val authenticatorData: String,
    @Json(name = "clientDataJSON")
    val clientDataJSON: String,
    @Json(name = "userHandle")
    val userHandle: String
)
