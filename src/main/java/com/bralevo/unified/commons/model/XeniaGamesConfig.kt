/*
 * Maps the JSON keys enabled and pattern onto a flag and a string, each with a declared default.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XeniaGamesConfig(
    @Json(name = "enabled") val isEnabled: Boolean = false,
    @Json(name = "pattern") val pattern: String = "xenia"
)
