/*
 * Holds regulation panel timer settings read from JSON with Moshi: on/off switches for lobby and
 * game contexts, a switch for using server time, and a format string, with every switch off unless
 * the JSON turns it on.
 */
package com.bralevo.unified.commons.model.regulation.panel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generation builds the adapter at compile time, so any JSON key that is missing
 * takes the constructor default: false, or "HH:mm" for format.
 */
@JsonClass(generateAdapter = true)
data class RegulationPanelTimerConfig(

        @Json(name = "lobby_logged_in")
        val isLobbyLoggedInEnabled: Boolean = false,

        @Json(name = "lobby_logged_out")
        val isLobbyLoggedOutEnabled: Boolean = false,

        @Json(name = "game_real")
        val isGameRealEnabled: Boolean = false,

        @Json(name = "game_fun")
        val isGameFunEnabled: Boolean = false,

        @Json(name = "game_demo")
        val isGameDemoEnabled: Boolean = false,

        @Json(name = "based_on_server_time")
        val isTimeBasedOnServer: Boolean = false,

        @Json(name = "game_session_real")
        val isGameSessionRealEnabled: Boolean = false,

        @Json(name = "format")
        val format: String = "HH:mm"
)
