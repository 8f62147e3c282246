/*
 * Holds date display settings parsed by Moshi: two lobby flags that are off by default, and a date
 * format that defaults to dd/MM/yyyy.
 */
package com.bralevo.unified.commons.model.regulation.panel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegulationPanelDateConfig(
    @Json(name = "lobby_logged_in") val isLobbyLoggedInEnabled: Boolean = false,
    @Json(name = "lobby_logged_out") val isLobbyLoggedOutEnabled: Boolean = false,
    @Json(name = "format") val format: String = "dd/MM/yyyy"
)
