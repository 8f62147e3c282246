/*
 * Response message with a nullable externalToken and username under JSON keys of the same names,
 * plus inherited response fields.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FidoAuthFinalizeResponse(
    @Json(name = "externalToken") val externalToken: String?,
    @Json(name = "username") val username: String?
) : PasResponseMessage()
