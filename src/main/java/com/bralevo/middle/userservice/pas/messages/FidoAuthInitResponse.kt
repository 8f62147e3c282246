/*
 * Response message that holds the JSON key credentialRequestOptions as the nullable string
 * credentialRequestOptionsString.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FidoAuthInitResponse(
    @Json(name = "credentialRequestOptions") val credentialRequestOptionsString: String?
) : PasResponseMessage()
