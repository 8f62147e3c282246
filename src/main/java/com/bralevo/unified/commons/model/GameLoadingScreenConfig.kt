package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The game loading screen of the licensee: which logo it shows ("show_logo") and whether it shows
 * the game's name.
 */
@JsonClass(generateAdapter = true)
class GameLoadingScreenConfig(
    @Json(name = "show_logo") val logoTypeString: String? = null,
    @Json(name = "show_game_name") val isShowGameName: Boolean = false,
) {
    /**
     * The logo named by show_logo, in any case; null shows no logo.
     */
    val logoType: LogoType?
        get() = LogoType.entries.firstOrNull { it.name.equals(logoTypeString, ignoreCase = true) }

    enum class LogoType {
        GAME,
        CASINO,
    }
}
