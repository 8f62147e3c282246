/*
 * Holds a PAS login response: an optional username, session validation data that overrides the
 * base property, and a root session token, all null by default.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class LoginResponseMessage(
    @Json(name = "username") val userName: UserName? = null,
    @Json(name = "sessionValidationData") override val sessionValidationData: SessionValidationData? = null,
    @Json(name = "rootSessionToken") val rootSessionToken: SessionTokenData? = null
) : PasResponseMessage()
