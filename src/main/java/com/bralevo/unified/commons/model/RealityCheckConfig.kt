/*
 * Moshi model for in-game and in-lobby reality-check switches, both off when absent;
 * isInLobbyDisabled simply negates the lobby flag.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RealityCheckConfig(
    @Json(name = "in_game_enabled")
    val isInGameEnabled: Boolean = false,

    @Json(name = "in_lobby_enabled")
    val isInLobbyEnabled: Boolean = false,
) {

    fun isInLobbyDisabled(): Boolean = !isInLobbyEnabled
}
