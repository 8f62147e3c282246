/*
 * Holds two regulation button flags read from JSON, both off unless the payload turns them on.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegulationButtonConfig(
    @Json(name = "bottom_panel_enabled")
    val isPanelEnabled: Boolean = false,

    @Json(name = "in_game_real_enabled")
    val isInGameRealEnabled: Boolean = false
)
