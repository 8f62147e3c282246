/*
 * Moshi model for last-login settings. The JSON key enabled fills isPopupEnabled, and an absent
 * header_time_format takes the given date pattern, while the other two strings default to null.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LastLogin (
    @Json(name = "enabled")
    val isPopupEnabled: Boolean = false,
    @Json(name = "header_time_enabled")
    val isHeaderTimeEnabled: Boolean = false,
    @Json(name = "response_time_zone")
    val responseTimeZone: String? = null,
    @Json(name = "response_time_format")
    val responseTimeFormat: String? = null,
    @Json(name = "header_time_format")
    val headerTimeFormat: String? = "dd/MM/yyyy HH:mm"
) {
}
