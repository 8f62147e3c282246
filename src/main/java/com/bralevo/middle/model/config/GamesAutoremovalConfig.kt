/*
 * Holds an on-by-default flag and the stale-time bounds and default for game auto-removal, which
 * Moshi reads from snake_case JSON keys.
 */
package com.bralevo.middle.model.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GamesAutoremovalConfig (
    @Json(name = "on_by_default")
    var defaultStatus: Boolean = false,

    @Json(name = "stale_time_min")
    var minValue: Int = 0,

    @Json(name = "stale_time_max")
    var maxValue: Int = 0,

    @Json(name = "stale_time_default")
    var defaultValue: Int = 0
)
