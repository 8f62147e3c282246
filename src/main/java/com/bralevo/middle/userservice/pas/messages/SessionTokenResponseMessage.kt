/*
 * Carries an optional session token object and username from a JSON response, on top of the fields
 * inherited from PasResponseMessage.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SessionTokenResponseMessage(
    @Json(name = "sessionToken") val sessionTokenData: SessionTokenData? = null,
    @Json(name = "username") val userName: String? = null
) : PasResponseMessage()
