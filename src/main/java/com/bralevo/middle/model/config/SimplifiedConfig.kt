/*
 * Holds the lobby screen configuration read from JSON keys such as welcome_screen. Every field is
 * optional, and mixed sections default to an empty map instead of null.
 */
package com.bralevo.middle.model.config

import com.bralevo.middle.model.config.lobby.customgames.CustomGamesConfig
import com.bralevo.middle.model.config.lobby.mixedsections.CasinoMixedSection
import com.bralevo.middle.model.config.lobby.welcome.WelcomeConfig
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated SimplifiedConfigJsonAdapter applies these defaults only to absent keys, so an
 * explicit JSON null for mixed_sections_screen fails parsing instead of falling back.
 */
@JsonClass(generateAdapter = true)
class SimplifiedConfig(
    @Json(name = "welcome_screen") val welcomeConfig: WelcomeConfig? = null,
    @Json(name = "custom_games_screen") val customGamesConfig: CustomGamesConfig? = null,
    @Json(name = "custom_screens") val customScreens: Map<String, CustomGamesConfig>? = null,
    @Json(name = "tabbar_overlay") val tabbarOverlayConfig: TabbarOverlayIconConfig? = null,
    @Json(name = "mixed_sections_screen") val mixedSectionsScreen: Map<String, List<CasinoMixedSection>> = mapOf(),
)
