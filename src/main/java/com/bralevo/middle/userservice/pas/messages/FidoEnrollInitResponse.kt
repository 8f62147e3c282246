/*
 * Response message whose one constructor property, a nullable string, maps to the JSON key
 * credentialCreateOptions.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FidoEnrollInitResponse(
    @Json(name = "credentialCreateOptions")
    val credentialCreateOptionsString: String?
): PasResponseMessage()
