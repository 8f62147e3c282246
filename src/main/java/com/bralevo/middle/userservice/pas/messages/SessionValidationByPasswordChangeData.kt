/*
 * Carries an optional password policy string for session validation by password change, null when
 * absent.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionValidationByPasswordChangeData(
    @Json(name = "passwordPolicy") val passwordPolicy: String? = null
)
