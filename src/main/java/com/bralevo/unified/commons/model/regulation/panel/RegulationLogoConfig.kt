/*
 * Holds three flags, read from JSON keys, for where the regulation logo shows; each defaults to
 * false when absent.
 */
package com.bralevo.unified.commons.model.regulation.panel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegulationLogoConfig(
  @Json(name = "lobby_logged_in") val isLobbyLoggedInEnabled: Boolean = false,
  @Json(name = "lobby_logged_out") val isLobbyLoggedOutEnabled: Boolean = false,
  @Json(name = "game") val isInGameEnabled: Boolean = false,
)
