/*
 * Android game scroll settings read from JSON, where each field falls back to its declared default
 * when its key is missing.
 */
package com.bralevo.unified.commons.model.gamescroll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameScrollAndroid(
    @Json(name = "enabled")
    val enabled: Boolean = false,
    @Json(name = "games_preloading_size")
    val gamesPreloadingSize: Int = 7,
    @Json(name = "minimal_ram_threshold")
    val minimalRamThresholdMB: Int = 5000,
    @Json(name = "hint_animation")
    val hintAnimation: GameScrollHintAnimation = GameScrollHintAnimation(),
    @Json(name = "cache_file_extensions")
    val cacheFileExtensions: List<String> = emptyList(),
    @Json(name = "caching_disk_limit")
    val cachingDiskLimitMB: Int = 2000
) {
    /**
     * Inverse of enabled, recomputed on each read and never written by the JSON adapter.
     */
    val disabled get() = !enabled
}
