/*
 * Holds four window and page switches that each default to true when their JSON key is absent,
 * read by a generated Moshi adapter.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportMultipleWindows(
    @Json(name = "external_page_enabled")
    val isExternalPageEnabled: Boolean = true,

    @Json(name = "sports_page_enabled")
    val isSportsPageEnabled: Boolean = true,

    @Json(name = "html_game_enabled")
    val isHtmlGameEnabled: Boolean = true,

    @Json(name = "html_game_can_open_windows_automatically")
    val isHtmlGameCanOpenWindowsAutomatically: Boolean = true
)
