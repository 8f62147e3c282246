/*
 * Moshi model with credential fields (type, id, rawId, authenticatorAttachment), a nested response
 * model and an optional userAgent that has a default value.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FidoAuthFinalizeRequest(
    @Json(name = "type") val type: String,
    @Json(name = "id") val id: String,
    @Json(name = "rawId") val rawId: String,
    @Json(name = "authenticatorAttachment") val authenticatorAttachment: String,
    @Json(name = "response") val response: FidoAuthResponseModel,
    @Json(name = "userAgent") val userAgent: String? = ""
)
