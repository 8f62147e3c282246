/*
 * Holds the parsed remote configuration. Moshi's generated adapter fills the constructor
 * properties from the JSON keys named in each @Json annotation. A parameter with no default must
 * be present in the JSON, while one with a default takes that default when its key is absent. The
 * @Transient properties in the body are skipped by the adapter and are assigned by other code
 * after parsing.
 */
package com.bralevo.middle.model.config

import com.bralevo.middle.model.config.file.ConfigFile
import com.bralevo.middle.model.config.balance.BalanceConfig
import com.bralevo.middle.model.config.lobby.LobbyCommonStyles
import com.bralevo.middle.model.config.lobby.LobbyContent
import com.bralevo.middle.model.config.lobby.LobbyStyles
import com.bralevo.middle.model.config.lobby.footer.LobbyFooterConfig
import com.bralevo.middle.model.config.lobby.style.NavigationStyle
import com.bralevo.middle.model.config.lobby.welcome.WelcomePromotionsConfig
import com.bralevo.middle.model.config.promotions.PromotionsContent
import com.bralevo.middle.model.layouts.LayoutInfo
import com.bralevo.middle.model.menu.MenuConfig
import com.bralevo.middle.model.sdk.SdkInfo
import com.bralevo.unified.commons.model.LicenseeSettings
import com.bralevo.unified.commons.model.OrderedJSONObject
import com.bralevo.unified.commons.model.RegulationConfig
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * As a data class, its equals, hashCode, toString and copy use only constructor properties, so a
 * copy() starts with the lateinit properties unassigned and the nullable body properties null.
 */
@JsonClass(generateAdapter = true)
data class Configs(
    @Json(name = "regulation_type")
    val regulationType: String,
    @Json(name = "Filters")
    val filters: FiltersConfig,
    @Json(name = "Lobby_Layout_Content")
    val lobbyLayoutContent: LobbyContent,

    @Json(name = "Default_URLs")
    val defaultURLs: DefaultUrlsConfig,
    @Json(name = "assets_urls")
    val assetsUrls: Map<String, AssetsUrls>? = null,
    @Json(name = "LanguagesConfig")
    val languagesConfig: LanguagesConfig = LanguagesConfig(),
    @Json(name = "Promotions_Content")
    val promotionsContent: PromotionsContent,
    @Json(name = "layout")
    val layoutInfo: LayoutInfo,
    @Json(name = "Currency_Config")
    val currencyConfig: CurrencyConfig,
    @Json(name = "Games_Autoremoval_Config")
    val gamesAutoremovalConfig: GamesAutoremovalConfig,
    @Json(name = "Phone_Verification_Config")
    val phoneVerificationConfig: PhoneVerificationConfig,
    @Json(name = "Local_Notifications")
    val localNotifications: LocalNotificationsConfig? = null,
    @Json(name = "LicenseeEnvironmentConfig")
    val licenseeEnvironmentConfig: LicenseeEnvironmentConfig,

    @Json(name = "regulations")
    val regulations: Map<String, RegulationConfig>,

    @Json(name = "Lobby_Footer")
    val lobbyFooter: LobbyFooterConfig? = null,

    @Json(name = "More_Apps")
    val moreFromConfig: MoreAppsConfig? = null,

    @Json(name = "Licensee_Settings")
    val licenseeSettings: LicenseeSettings,

    @Json(name = "Balances_Config")
    val balancesConfigs: Map<String, OrderedJSONObject<BalanceConfig>>,

    @Json(name = "Header_Default_Config")
    val headerDefaultConfigs: Map<String, NavigationStyle>,

    @Json(name = "URLs_Config")
    val urlsConfig: UrlsConfig,
    @Json(name = "Screen_Context_Mapper")
    val screenContextMapper: Map<String, Map<String, List<String>>>,

    @Json(name = "Welcome_Promotions")
    val welcomePromotionsConfig: WelcomePromotionsConfig,

    @Json(name = "Simplified_Lobby_Config")
    val simplifiedConfig: SimplifiedConfig,
) {
    // Never filled from JSON, so reading it before code assigns it throws
    // UninitializedPropertyAccessException.
    @Transient
    lateinit var gameContent: GameContentConfig

    // Like gameContent, this must be assigned after parsing and before any read.
    @Transient
    lateinit var menuConfig: MenuConfig

    @Transient
    lateinit var lobbyCommon: LobbyCommonStyles

    // This and lobbyCommon are separate lateinit values, so each one has to be assigned on its
    // own.
    @Transient
    lateinit var lobbyLayout: LobbyStyles

    // Reading this before it is assigned throws, the same as the other lateinit properties above.
    @Transient
    lateinit var gameUIConfig: GameUiConfig

    // Unlike the lateinit properties, this one may stay null, so readers must handle the case
    // where no SDK map was set.
    @Transient
    var licenseeSDK: Map<String, SdkInfo>? = null

    // The app loading animation fetched for these configs
    @Transient
    var progressBarAnimation: ConfigFile? = null
}
