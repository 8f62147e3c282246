/*
 * Stores a marketing opt-in flag, a start timestamp and a tag, exchanged as JSON through Moshi.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter, and fields missing from the JSON fall back to these defaults.
 */
@JsonClass(generateAdapter = true)
data class MarketingPreference(
    @Json(name = "enabled") val enabled: Boolean = false,
    @Json(name = "start_from_timestamp") val startFromTimestamp: Long = Long.MAX_VALUE,
    @Json(name = "tag") val tag: String = ""
)
