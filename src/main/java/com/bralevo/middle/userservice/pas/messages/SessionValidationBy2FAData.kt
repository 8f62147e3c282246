/*
 * Holds whether to offer the trust-device option during two-factor session validation, defaulting
 * to false.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionValidationBy2FAData(
    @Json(name = "showTrustDeviceOption") val showTrustDeviceOption: Boolean = false
)
