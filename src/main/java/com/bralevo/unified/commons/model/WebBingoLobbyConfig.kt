/*
 * Web bingo lobby settings parsed by Moshi, whose generated adapter maps the snake_case keys onto
 * these properties.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keys missing from the JSON take these defaults, so an empty object yields a disabled config.
 */
@JsonClass(generateAdapter = true)
data class WebBingoLobbyConfig(
    @Json(name = "enabled") val enabled: Boolean = false,
    @Json(name = "close_commands_ids") val closeCommandIds: List<Int> = emptyList(),
    @Json(name = "open_url_commands_ids") val openUrlCommandsIds: List<Int> = emptyList(),
    @Json(name = "handle_ui_messages_by_native") val handleUiMessagesByNative: Boolean = false,
    @Json(name = "ims_logout_enabled") val imsLogoutEnabled: Boolean = false,
)
