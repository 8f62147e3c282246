/*
 * Two status-bar flags read from snake_case JSON keys, either of which may be absent and then
 * defaults to false.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatusBarOnExternalPageFromGame(
    @Json(name = "hide_time_status_bar") val hideTimeStatusBar: Boolean = false,
    @Json(name = "show_clock") val showClock: Boolean = false
)
