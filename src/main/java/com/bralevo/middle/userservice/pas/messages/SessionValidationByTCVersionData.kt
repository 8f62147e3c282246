/*
 * Holds one terms-and-conditions version entry from a session-validation payload; both JSON fields
 * are optional and default to null.
 */
package com.bralevo.middle.userservice.pas.messages

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionValidationByTCVersionData(
    @Json(name = "tcVersionUrl") val tcVersionUrl: String? = null,
    @Json(name = "termVersionReference") val termVersionReference: String? = null
)
