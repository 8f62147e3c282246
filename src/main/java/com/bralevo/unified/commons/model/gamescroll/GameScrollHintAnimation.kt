/*
 * Hint animation settings parsed from JSON: an on/off flag, two fade durations and a list of color
 * strings, each with a default.
 */
package com.bralevo.unified.commons.model.gamescroll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameScrollHintAnimation(
    @Json(name = "enabled")
    val enabled: Boolean = true,
    @Json(name = "fade_in_time")
    val fadeInTime: Long = 500,
    @Json(name = "fade_out_time")
    val fadeOutTime: Long = 750,
    @Json(name = "colors")
    val colors: List<String> = emptyList()
)
