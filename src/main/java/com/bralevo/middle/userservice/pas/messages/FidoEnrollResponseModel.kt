/*
 * Two required strings, attestationObject and clientDataJSON, carried under the finalize request's
 * response key.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FidoEnrollResponseModel(
    @Json(name = "attestationObject")
    val attestationObject: String,
    @Json(name = "clientDataJSON")
    val clientDataJSON: String
)
