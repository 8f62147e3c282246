/*
 * Holds per-technology game launch and panel settings read from JSON by Moshi, with each absent
 * key falling back to its constructor default. Two properties merge pairs of JSON keys into one
 * value: whether game search shows in the panel, and which launch URL to use. getGameVersion
 * resolves a version per game code, preferring a per-game entry over the shared version.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generated adapters, Moshi uses the Kotlin default values for keys missing from the payload,
 * so a sparse object still builds.
 */
@JsonClass(generateAdapter = true)
class GameTechnologySetting(
    @Json(name = "htcmd_supported") val isHtcmdSupported: Boolean = false,
    @Json(name = "regulation_panel_enabled") val isRegulationPanelEnabled: Boolean = false,
    @Json(name = "game_history_in_panel_enabled") val gameHistoryInPanelEnabled: Boolean = false,
    @Json(name = "game_search_enabled") val game_search_enabled: Boolean? = null,
    @Json(name = "game_search_in_panel_enabled") val game_search_in_panel_enabled: Boolean? = null,
    @Json(name = "use_script_for_game_search") val useScriptForGameSearch: Boolean = false,
    @Json(name = "launch_url") val launchUrl: String? = null,
    @Json(name = "game_scroll_launch_url") val gameScrollLaunchUrl: String? = null,
    @Json(name = "native_menu") val nativeMenu: NativeMenu? = null,
    @Json(name = "integration_type") val integrationType: GameInfo.IntegrationType? = null,
    @Json(name = "games_version") val gamesVersion: String? = null,
    @Json(name = "games_with_unique_version") val gamesUniqueVersion: List<GamesUniqueVersion>? =
        null,
    @Json(name = "game_assets_folder") val gameAssetsFolder: String? = null,
    @Json(name = "game_resources_folder") val gameResourcesFolder: String? = null,
    @Json(name = "is_downloadable") val isDownloadable: Boolean = false,
    @Json(name = "glu_version") val gluVersion: List<String>? = null,
    @Json(name = "real_launch_url") val real_launch_url : String? = null,
    @Json(name = "game_launch_url") val game_launch_url : String? = null,
    @Json(name = "config") val config: String? = null,
    @Json(name = "overridden_technology") val overriddenTechnology: String? = null,
    @Json(name = "shouldDownloadGameFromNativeDistributed") val shouldDownloadGameFromNativeDistributed: Boolean = false,
    @Json(name = "game_path_url") val gamePathUrl: String? = null,
    @Json(name = "logical_bundle_url") val logicalBundleUrl: String? = null,
    @Json(name = "loading_watermark_enabled") val loadingWatermarkEnabled: Boolean = false,
    @Json(name = "isNativeGameLoaderNeeded") val isNativeGameLoaderNeeded: Boolean = true,
    @Json(name = "fun_mode_enabled") val isFunModeEnabled: Boolean = true,
    @Json(name = "isWrapperAllowed") val isWrapperAllowed: Boolean? = null,
    @Json(name = "isGameHandleRemoteMessagesByItself") val disableNativeMessages :Boolean = false,
    @Json(name = "support_custom_link_in_browser") var supportCustomLinkInBrowser: Boolean = false
) {
    // A non-null game_search_enabled wins even when false: false with in-panel true gives false;
    // both null gives false.
    val gameSearchInPanelEnabled = (game_search_enabled ?: game_search_in_panel_enabled) == true
    // game_launch_url is used only when real_launch_url is null.
    val gameLaunchUrl = real_launch_url ?: game_launch_url

    // The first entry in list order whose codes contain the id wins; for id "c" with entries only
    // for "a" and "b", or a null list, gamesVersion is returned.
    fun getGameVersion(id: String): String? {
        return gamesUniqueVersion?.firstOrNull { it.gameCodes.contains(id) }?.version
            ?: gamesVersion
    }

    companion object {
        /**
         * Shared all-defaults instance; since supportCustomLinkInBrowser is a var, a change to it
         * is seen by every holder of NULL.
         */
        val NULL = GameTechnologySetting()
    }
}
