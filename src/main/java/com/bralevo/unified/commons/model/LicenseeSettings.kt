/*
 * Holds licensee-wide settings that Moshi decodes from JSON, with each property bound to its key
 * through @Json and given a default that applies when the key is missing. On top of the raw flags
 * and nested configs, the class derives a balance-key-to-name map, fallback values for the default
 * balance type, the biometric placeholder and the currency, and a language choice that matches the
 * device locale against the supported languages. The balance map can be built from either the
 * newer balancesConfig list or the older list-of-maps form. Both getBalances and
 * balancesDeprecated fill the same transient map and flag, so the first call that finds data
 * decides what every later call returns.
 */
package com.bralevo.unified.commons.model

import android.content.Context
import android.text.TextUtils
import com.bralevo.middle.features.mygamesscreentype.MyGamesScreenType
import com.bralevo.middle.features.promotionsscreentype.PromotionsScreenType
import com.bralevo.unified.commons.model.gamescroll.GameScroll
import com.bralevo.unified.commons.model.subscriptions.SubscriptionsConfig
import com.bralevo.utils.LanguageUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

/**
 * Warnings are suppressed because the class reads its own deprecated members,
 * deprecatedBalancesConfig and balancesDeprecated. The generated Moshi adapter uses the
 * constructor defaults for absent keys, but an explicit JSON null still reaches nullable
 * properties.
 */
@Suppress("DEPRECATION")
@JsonClass(generateAdapter = true)
class LicenseeSettings(
    @Deprecated("Part of switching period. Should be removed by 25.12 release")
    @Json(name = "enable_legacy_casino_page")
    val enableLegacyCasinoPage: Boolean = true,
    @Json(name = "show_login_on_start")
    val showLoginOnStart: Boolean = false,
    @Json(name = "show_fingerprint_on_start")
    val showBiometricsOnStart: Boolean = false,
    @Json(name = "external_cashier")
    val isExternalCashier: Boolean = false,
    @Json(name = "show_user_name_in_game")
    val showUserName: Boolean = false,
    @Deprecated("Part of old balances config. Will be removed in 25.12 release")
    @Json(name = "expanded_balances")
    val deprecatedBalancesConfig: List<Map<String, String>>? = null,
    @Json(name = "recently_played_max_number_games")
    val recentlyPlayedMaxNumberGames: Int = DEFAULT_MAX_RECENTLY_PLAYED_GAMES,
    @Json(name = "use_bingoroom_as_room_id")
    val useBingoRoomAsRoomId: Boolean = false,
    @Json(name = "gamstop_templates")
    val gamstopTemplates: List<String>? = null,
    @Json(name = "default_currency")
    val defaultCurrencyVal: String? = null,
    @Json(name = "biometricAuthAlertUserInfoFormat")
    val biometricAuthAlertUserPropertyTypeVal: String? = PLACEHOLDER_TYPE_DEFAULT,
    @Json(name = "default_date_format")
    val defaultDateFormat: String = "",
    @Json(name = "balance_default_type")
    val balanceDefaultTypeVal: String? = null,
    @Json(name = "user_verification_enabled")
    val isUserVerificationEnabled: Boolean = true,
    @Json(name = "krise_enabled")
    val isKriseEnabled: Boolean = false,
    @Json(name = "web_login_enabled")
    val isWebLoginEnabled: Boolean = false,
    @Json(name = "in_app_updates")
    val inAppUpdates: InAppUpdates = InAppUpdates(),
    @Json(name = "web_forgot_password_enabled")
    val isWebForgotPasswordEnabled: Boolean = false,
    @Json(name = "extended_balance_enabled")
    val isExtendedBalanceEnabled: Boolean = false,
    @Json(name = "dynamic_font_size_enabled")
    val isDynamicFontSizeEnabled: Boolean = false,
    @Json(name = "automatic_game_management_enabled")
    val isAutomaticGameManagementEnabled: Boolean = false,
    @Json(name = "after_sign_up_url")
    val afterSignupUrl: String? = null,
    @Json(name = "offline_mode_enabled")
    val isOfflineModeEnabled: Boolean = true,
    @Json(name = "auto_login_enabled")
    val isAutoLoginEnabled: Boolean = true,
    @Json(name = "translate_game_titles")
    val isTranslateGameTitles: Boolean = true,
    @Json(name = "maintenance_page_enabled")
    val isMaintenancePageEnabled: Boolean = false,
    @Json(name = "popup_nearby_devices_enabled")
    val isPopupNearbyDevicesEnabled: Boolean = false,
    @Json(name = "suggested_games_enabled")
    val isSuggestedGamesEnabled: Boolean = false,
    @Json(name = "games_auto_rearranging_disabled")
    val isGamesAutoRearrangingDisabled: Boolean = false,
    @Json(name = "ignore_ssl_errors")
    val isIgnoreSslErrors: Boolean = false,
    @Json(name = "age_verification_enabled")
    var isAgeVerificationEnabled: Boolean = false,
    @Json(name = "after_login_popup_enabled")
    val isAfterLoginPopupEnabled: Boolean = false,
    @Json(name = "open_the_box_back_url")
    val openTheBoxBackUrl: String? = null,
    @Json(name = "user_policy_dialog_enabled")
    var isUserPolicyDalogEnabled: Boolean = false,
    @Json(name = "phone_verification_enabled")
    val isPhoneVerificationEnabled: Boolean = false,
    @Json(name = "promotion_banners_scrolling_enabled")
    val isShowPauseButton: Boolean = false,
    @Json(name = "show_after_login_popup")
    val showAfterLoginPopup: Boolean = false,
    @Json(name = "touch_id")
    val touchId: TouchId = TouchId(),
    @Json(name = "status_bar")
    val statusBar: StatusBar = StatusBar(),
    @Json(name = "support_multiple_windows")
    val supportMultipleWindows: SupportMultipleWindows = SupportMultipleWindows(),
    @Json(name = "last_login")
    val lastLogin: LastLogin = LastLogin(),
    @Json(name = "rate_us")
    val rateUs: RateUs = RateUs(),
    @Json(name = "rate_my_app")
    val rateApp: RateApp = RateApp(),
    @Json(name = "iovation")
    val iovation: Iovation = Iovation(),
    @Json(name = "restore_username")
    val restoreUsername: RestoreUsername = RestoreUsername(),
    @Json(name = "demo_mode")
    val demoMode: DemoMode = DemoMode(),
    @Json(name = "language_config")
    val language: LanguageConfig = LanguageConfig(),
    @Json(name = "toasts_config")
    val toasts: ToastsConfig = ToastsConfig(),
    @Json(name = "server_time_zone")
    val serverTimeZone: ServerTimeZoneConfig = ServerTimeZoneConfig(),
    @Json(name = "chat")
    val chat: ChatConfig = ChatConfig(),
    @Json(name = "reality_check")
    val realityCheck: RealityCheckConfig = RealityCheckConfig(),
    @Json(name = "slovakian_after_login_popup")
    val slovakianAfterLoginPopup: SlovakianAfterLoginPopupConfig = SlovakianAfterLoginPopupConfig(),
    @Json(name = "location_check")
    val locationCheck: LocationCheckConfig = LocationCheckConfig(),
    @Json(name = "country_codes")
    val countryCodes: CountryCodesConfig = CountryCodesConfig(),
    @Json(name = "my_games_screen_type")
    val myGamesScreenType: MyGamesScreenType? = null,
    @Json(name = "promotions_screen_type")
    val promotionsScreenType: PromotionsScreenType? = null,
    @Json(name = "license_dialog")
    val licenseeDialog: LicenseeScopeDialog? = null,
    @Json(name = "balance_scopes")
    val balanceScopes: Map<String, String> = HashMap(),
    @Json(name = "are_available_navigation_buttons_on_internal_webview")
    val webviewNavControlsAllowed: Boolean = true,

    @Json(name = "client_type")
    val clientType: ClientType = ClientType(),
    @Json(name = "about_screen_extra_info_enabled")
    val aboutInfoExtraInfoEnabled: Boolean = false,
    @Json(name = "IDV_flow_enabled")
    var isIDVFlowEnabled: Boolean = false,
    @Json(name = "subscriptions")
    val subscriptions: SubscriptionsConfig = SubscriptionsConfig(),
    @Json(name = "suicide_feature")
    val suicideFeature: SuicideFeature = SuicideFeature(),
    @Json(name = "account_verification_banner_enabled")
    var accountVerificationBannerEnabled: Boolean = false,
    @Json(name = "free_spin_bonus")
    var freeSpinBonusConfig: FreeSpinBonusConfig = FreeSpinBonusConfig(),
    @Json(name = "game_adviser")
    val gameAdviser: com.bralevo.middle.model.gameadvisor.GameAdviserConfig = com.bralevo.middle.model.gameadvisor.GameAdviserConfig(),
    @Json(name = "open_pdf_by_default")
    var openPdfByDefault: Boolean = true,
    @Json(name = "show_browser_gaming_dialog")
    var showBrowserGamingDialog: Boolean = false,
    @Json(name = "player_tags")
    var playerTagsConfig: PlayerTagsConfig = PlayerTagsConfig(),
    @Json(name = "tracking_activity_request_allow")
    var trackUserActivityRequestAllow: Boolean = false,
    @Json(name = "track_analytics_regardless_permissions")
    var trackAnalyticsRegardlessPermissions: Boolean = false,
    @Json(name = "track_user_activity")
    var trackUserActivity: TrackUserActivityType = TrackUserActivityType.DISABLED,
    @Json(name = "enable_player_tag_event_tracking")
    var enablePlayerTagEventTracking: Boolean = false,
    @Json(name = "player_tag_event_triggers")
    var playerTagEventTriggers: List<String> = listOf(),
    @Json(name = "inbox_enabled")
    var inboxEnabled: Boolean = false,
    @Json(name = "notification_connection_enabled")
    var notificationConnectionEnabled: Boolean = false,
    @Json(name = "in_club")
    var inClubEnabled: Boolean = false,
    @Json(name = "simplified_casino_enabled")
    val simplifiedCasinoEnabled: SimplifiedCasinoEnabledConfig = SimplifiedCasinoEnabledConfig(),
    @Json(name = "fit_to_play_enabled")
    val isFitToPlayRequiredBeforeLogin: Boolean = false,
    @Json(name = "app_loading_animations")
    val appLoadingAnimations: AppLoadingAnimations = AppLoadingAnimations(),
    @Json(name = "external_web_page")
    val externalWebPage: ExternalWebPage = ExternalWebPage(),
    @Json(name = "support_tile_labels")
    var supportGamesLabels: Boolean = false,
    @Json(name = "cms_banners_enabled")
    val cms_banner_enabled: Boolean = true,
    @Json(name = "affiliation")
    var affiliation: AffiliationInfo = AffiliationInfo(),
    @Json(name = "marketing_preference")
    var marketingPreference: MarketingPreference = MarketingPreference(),
    @Json(name = "maximum_game_loading_time_seconds")
    var maximumGameLoadingTimeSeconds: Int = 3,
    @Json(name = "is_show_watermark")
    var isLicenseeWatermarkEnabled: Boolean = false,
    @Json(name = "game_list_icon_appearance_config")
    var gameListConfig: GameListConfig = GameListConfig(),
    @Json(name = "xenia_games")
    var xeniaGames: XeniaGamesConfig = XeniaGamesConfig(),
    @Json(name = "digital_card_auto_creation_enabled")
    var digitalCardAutoCreationEnabled: Boolean = false,
    @Json(name = "open_abandon_registration_confirmation")
    var openAbandonRegistrationConfirmation: Boolean = false,
    @Json(name = "category_full_screen_enabled")
    val isCategoryFullScreenEnabled: Boolean = false,
    @Json(name = "show_trust_device_option")
    var showTrustDeviceOption: Boolean = false,
    @Json(name = "welcome_onboarding")
    val welcomeOnboarding: WelcomeOnboarding = WelcomeOnboarding(),
    @Json(name = "top_games_view_available")
    var isTopGamesViewAvailable: Boolean = false,
    @Json(name = "web_bingo_lobby")
    var webBingoLobby: WebBingoLobbyConfig = WebBingoLobbyConfig(),
    @Json(name = "quick_deposit")
    var quickDeposit: QuickDeposit = QuickDeposit(),
    @Json(name = "balances")
    val balancesConfig: List<BalanceConfig>? = null,
    @Json(name = "native_login_chat_support_enabled")
    val nativeLoginChatSupportEnabled: Boolean = false,
    @Json(name = "keep_alive")
    val keepAlive: KeepAlive = KeepAlive(),
    @Json(name = "reverification_prompt")
    val reverificationPrompt: ReverificationPromptConfig = ReverificationPromptConfig(),
    @Json(name = "deposit_limits_regulation")
    val depositLimits: DepositLimitsConfig = DepositLimitsConfig(),
    @Json(name = "game_risk_level_feature")
    val gameRiskLevelFeature: GameRiskLevelFeature = GameRiskLevelFeature(),
    @Json(name = "is_passkey_login_enabled")
    val isPasskeyLoginEnabled: Boolean = false,
    @Json(name = "enableNativeAgreementPopup")
    val enableNativeAgreementPopup: Boolean = false,
    @Json(name = "account_history_review")
    val accountHistoryReview: AccountHistoryReviewConfig = AccountHistoryReviewConfig(),
    @Json(name = "switchMessageToWebView")
    val switchMessageToWebViewInDialogs: SwitchMessageToWebViewInDialogs = SwitchMessageToWebViewInDialogs(),
    @Json(name = "game_loading_screen")
    val gameLoadingScreen: GameLoadingScreenConfig = GameLoadingScreenConfig(),
    @Json(name = "game_scroll")
    val gameScroll: GameScroll = GameScroll(),
    @Json(name = "external_config_enabled")
    val isExternalConfigEnabled: Boolean = false,
    @Json(name = "external_image_library_enabled")
    val isExternalImageLibraryEnabled: Boolean = false
) {
    // DEFAULT_MAX_RECENTLY_PLAYED_GAMES is the default for recentlyPlayedMaxNumberGames.
    // CASINO_GAMING_BALANCE is the fallback in defaultBalanceType. PLACEHOLDER_TYPE_DEFAULT serves
    // as both a constructor default and a getter fallback.
    companion object {
        const val DEFAULT_MAX_RECENTLY_PLAYED_GAMES = 7
        const val CASINO_GAMING_BALANCE = "casino_gaming_balance"
        const val PLACEHOLDER_TYPE_DEFAULT = "{username}"
        const val AUSTRALIA_COUNTRY_CODE = "AU"
    }

    // @Transient keeps the cache out of JSON reading and writing. It is lateinit, but both readers
    // assign it whenever the flag is false, so it is always set before it is returned.
    @Transient
    private lateinit var balances: MutableMap<String, String>

    // The flag becomes true only after a non-empty source has filled the map. With a null or empty
    // source it stays false, and each call replaces the map with a new empty one.
    @Transient
    private var balancesInitialized = false

    // When balancesConfig is present, this skips the cache and the platform filter and includes
    // every entry. With a duplicate balanceKey, associate keeps the last one: entries (a, "Cash")
    // then (a, "Bonus") give {a=Bonus}. An empty list yields an empty map; only null falls back to
    // the deprecated form.
    val allBalances: Map<String, String>
        get() = balancesConfig?.associate { it.balanceKey to it.name } ?: balancesDeprecated

    // The newer config wins whenever it is non-null, even if empty. The platform argument only
    // matters on the call that first fills the cache; later calls with another platform get the
    // same map.
    fun getBalances(defaultClientPlatform: String): Map<String, String> {
        return when {
            // The platform is passed through to getDefaultBalances, which does the filtering.
            balancesConfig != null -> getDefaultBalances(defaultClientPlatform)
            else -> balancesDeprecated
        }
    }

    // Flattens the old list of single-level maps into one ordered map and shares the cache with
    // getDefaultBalances.
    @Deprecated("Part of old balances config. Will be removed in 25.12 release")
    val balancesDeprecated: Map<String, String>
        get() {
            // The cache is reused only if some earlier call filled it, whether that was this
            // getter or getDefaultBalances.
            if (!balancesInitialized) {
                // A LinkedHashMap keeps the order in which keys first appear in the JSON.
                balances = LinkedHashMap()
                if (!deprecatedBalancesConfig.isNullOrEmpty()) {
                    // Groups are merged in list order. A later group overwrites an earlier value,
                    // but the key keeps its first position: [{a=1, b=2}, {a=3}] gives {a=3, b=2}.
                    // A null lookup result is stored as an empty string.
                    deprecatedBalancesConfig.forEach { balanceGroup ->
                        balanceGroup.keys.forEach { key ->
                            balances[key] = balanceGroup[key] ?: ""
                        }
                    }
                    balancesInitialized = true
                }
            }
            // Callers receive the cached mutable map itself, typed as a read-only Map.
            return balances
        }

    // A JSON null overrides the constructor default, so the getter reapplies the "{username}"
    // placeholder in that case.
    val biometricAuthAlertUserPropertyType: String
        get() = biometricAuthAlertUserPropertyTypeVal ?: PLACEHOLDER_TYPE_DEFAULT

    // Unlike a plain elvis, this also treats an empty string as absent: "" yields
    // "casino_gaming_balance".
    val defaultBalanceType: String
        get() = if (balanceDefaultTypeVal.isNullOrEmpty()) {
            CASINO_GAMING_BALANCE
        } else {
            balanceDefaultTypeVal
        }

    // Keeps entries with no clientPlatform, plus those whose clientPlatform equals the given
    // platform. For "android", the entries (k1, null), (k2, "ios") and (k3, "android") give {k1,
    // k3}. A null platform keeps only the untagged entries.
    private fun getDefaultBalances(platform: String?): Map<String, String> {
        if (!balancesInitialized) {
            balances = LinkedHashMap()
            if (!balancesConfig.isNullOrEmpty()) {
                balancesConfig
                    .filter { it.clientPlatform == null || it.clientPlatform == platform }
                    .forEach { balances[it.balanceKey] = it.name }
                // As with the deprecated path, an empty or null config leaves the flag false.
                balancesInitialized = true
            }
        }
        return balances
    }

    // Throws IllegalStateException when default_currency is missing, null, empty or
    // whitespace-only, so callers depend on the licensee supplying it. The value is returned as
    // given, without trimming or case change.
    val defaultCurrencyCode: String
        get() {
            return defaultCurrencyVal
                ?.takeIf { it.isNotBlank() }
                ?: throw IllegalStateException("default_currency is absent in LicenseeSettings")
        }

    // Picks a language for the device locale. It returns the requested code if the licensee
    // supports it, otherwise a fallback chain.
    fun getLanguageForLocale(context: Context): String? {
        // Reads the primary locale from the configuration's deprecated single-locale field.
        val locale = context.resources.configuration.locale
        // Chinese locales go through a separate helper so they can yield a region-specific code.
        // Every other locale uses the generic code lookup.
        val requestedLanguage =
            if (LanguageUtils.isChineseLanguage(locale)) LanguageUtils.getChineseLanguageCode(locale)
            else LanguageUtils.getLanguageCodeForLocale(locale)

        var currentLanguage = LanguageUtils.languageForLicensee
        // The fallback order is the licensee's configured defaultLanguage, then
        // LanguageUtils.languageForLicensee, then the requested code itself. That means the
        // fallback can end up equal to the requested code.
        currentLanguage = language.defaultLanguage ?: currentLanguage ?: requestedLanguage

        return when {
            // Only the all-lowercase or all-uppercase form of the requested code can match a
            // supported entry. For example, requested "de" with supported ["DE"] returns "de",
            // spelled as requested rather than as listed.
            language.supportedLanguages.contains(requestedLanguage!!.lowercase(Locale.ROOT)) ||
                    language.supportedLanguages.contains(requestedLanguage.uppercase(Locale.ROOT)) ->
                requestedLanguage

            else -> currentLanguage
        }
    }

    /**
     * Language with country code, eg zh-CN and zh-TW
     */
    fun getLanguageWithCountryCode(locale: Locale): String? {
        // Compares Locale.toString(), which joins language and country with an underscore, against
        // each supported entry without regard to case. On a match it returns the entry as the
        // licensee spells it.
        val localeCodeWithCountry: String = locale.toString()
        // A locale whose string form is empty, such as Locale.ROOT, skips the search and yields
        // null.
        if (!TextUtils.isEmpty(localeCodeWithCountry)) {
            for (licenseeLanguage in language.supportedLanguages) {
                if (localeCodeWithCountry.equals(licenseeLanguage, ignoreCase = true)) {
                    return licenseeLanguage
                }
            }
        }
        // Null also means that no supported entry matched the full locale string.
        return null
    }

    // Returns the dialog's enabled flag when license_dialog was provided, and false when it is
    // absent or null.
    fun isScopeDialogEnabled(): Boolean {
        return licenseeDialog?.let {
            it.enabled
        } ?: run {
            false
        }
    }
}
