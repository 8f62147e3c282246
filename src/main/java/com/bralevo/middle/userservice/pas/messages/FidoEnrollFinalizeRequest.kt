/*
 * Defines the body of a FIDO enrollment finalize request, nesting FidoEnrollResponseModel under
 * response. userAgent and userFriendlyName are nullable with empty-string defaults, so an omitted
 * key yields an empty string while an explicit null stays null.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FidoEnrollFinalizeRequest(
    @Json(name = "type")
    val type: String,
    @Json(name = "id")
    val id: String,
    @Json(name = "rawId")
    val rawId: String,
    @Json(name = "authenticatorAttachment")
    val authenticatorAttachment: String,
    @Json(name = "response")
    val response: FidoEnrollResponseModel,
    @Json(name = "userAgent")
    val userAgent: String? = "",
    @Json(name = "userFriendlyName")
    val userFriendlyName: String? = ""
)
