/*
 * Holds keep-alive settings: enabled defaults to true and the interval to 60 * 1000 = 60000
 * milliseconds.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeepAlive(
    @Json(name = "enabled")
    val enabled: Boolean = true,
    @Json(name = "request_interval_millis")
    val requestIntervalMillis: Long = 60 * 1000L
)
