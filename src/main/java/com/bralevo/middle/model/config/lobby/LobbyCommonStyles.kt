/*
 * Holds the lobby's style configuration as a read-only map from string keys to Style objects, and
 * resolves lookups with a fallback: a key with no entry resolves to the entry stored under
 * CONFIG_SHARED. Every Map operation is delegated to the wrapped map. footer, getConfigStyle and
 * requireConfigStyle all go through that fallback, while sharedStyle and elementsIds read the map
 * directly. initialize() walks every entry except the shared one and passes each Style to
 * applyStyle together with the shared Style. The ConfigType annotation and the companion constants
 * list the key strings callers are expected to pass.
 */
package com.bralevo.middle.model.config.lobby

import androidx.annotation.StringDef
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.model.config.lobby.style.applyStyle

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Map is implemented by delegation ("by map"), so get, keys, entries and size all answer from the
 * constructor's map; the class keeps no other state and never adds or removes entries.
 */
class LobbyCommonStyles(val map: Map<String, Style>) : Map<String, Style> by map {

    /**
     * Lists only the keys actually present in the map, with no fallback, so a key that
     * getConfigStyle resolves through the shared entry does not appear here.
     */
    val elementsIds: Collection<String> get() = keys
    /**
     * Goes through getConfigStyle, so it is null only when neither the footer key nor the shared
     * key has an entry.
     */
    val footer: Style? get() = getConfigStyle(CONFIG_FOOTER)

    /**
     * Direct lookup with no fallback: null whenever the map has no shared entry, even if other
     * keys are present.
     */
    val sharedStyle: Style?
        get() = get(CONFIG_SHARED)

    /**
     * Looks up the exact key first and falls back to the shared entry only when that lookup gives
     * null. Example: with entries only for CONFIG_SHARED and CONFIG_ALERT,
     * getConfigStyle(CONFIG_FOOTER) returns the shared Style object itself, while
     * getConfigStyle(CONFIG_ALERT) returns the alert entry. The ConfigType annotation is checked
     * by lint only; any string is accepted at runtime.
     */
    fun getConfigStyle(@ConfigType configType: String): Style? {
        val configStyle = get(configType)
        return configStyle ?: get(CONFIG_SHARED)
    }

    /**
     * Does nothing when there is no shared entry. Otherwise each non-shared Style receives the
     * shared Style through applyStyle. Any result applyStyle returns is discarded, so the pass
     * takes effect only through what applyStyle does to the Style it is called on. The map's set
     * of entries stays the same.
     */
    fun initialize() {
        val sharedStyle = get(CONFIG_SHARED)// default style where elements taken from
        if (sharedStyle != null) {
            // loop over each style and check each value
            // if it's a reference to default values (shared)
            // we try to take them
            // in result we have all the hierarchy of overrides applied merged to the root
            // root means [CONFIG_SHARED] object
            entries.forEach { (configKey, configStyle) ->// loop over style objects, layer 1 is the moment object meaning 'footer_' for ex
                if (CONFIG_SHARED != configKey) {
                    // move over elements in each style object(one layer deep)
                    configStyle.applyStyle(sharedStyle)
                }
            }
        }
    }

    /**
     * Uses the same fallback as getConfigStyle, so it throws IllegalStateException, with a message
     * naming the key, only when both the requested key and the shared key are absent. Whenever a
     * shared entry exists, this never throws.
     */
    fun requireConfigStyle(@ConfigType key: String): Style {
        return checkNotNull(getConfigStyle(key)) { "$key style is mandatory but is absent" }
    }

    /**
     * With SOURCE retention the annotation is dropped after compilation. Through StringDef,
     * Android lint flags any argument to a ConfigType parameter that is not one of the constants
     * listed here, such as CONFIG_KEY or CONFIG_SPORTS_WRAPPER, which are declared below but not
     * listed.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        CONFIG_NONE,
        CONFIG_SHARED,
        CONFIG_ALERT,
        CONFIG_TOASTER_MESSAGE,
        CONFIG_INBOX_TOAST,
        CONFIG_SEARCH_ICON,
        CONFIG_NOTIFICATION_CONNECTION,
        CONFIG_FOOTER,
        CONFIG_TOASTER_ENGAGEMENT_MESSAGE,
        CONFIG_PROMOTIONS_PAGE,
        CONFIG_PROMOTIONS_AND_EXTERNAL,
        CONFIG_PAGER_GAME_INFO,
        CONFIG_FAVORITES_PAGE,
        CONFIG_MY_GAMES_PAGE,
        CONFIG_MY_GAMES_PAGE_READY_AND_FAVORITE,
        CONFIG_INBOX,
        CONFIG_CHAT,
        CONFIG_GAME_INFO,
        CONFIG_SEARCH_PAGE,
        CONFIG_SECTION_DETAILS,
        CONFIG_BINGO,
        CONFIG_BINGO_INFO,
        CONFIG_DRAGGABLE_SIMPLIFIED_CASINO,
        CONFIG_SCREEN_SIMPLIFIED_CASINO,
        CONFIG_CASINO,
        CONFIG_MORE_SUBMENU,
        CONFIG_SETTINGS_PAGE,
        CONFIG_CHANGE_PASSWORD_PAGE,
        CONFIG_LANGUAGE_SELECTOR,
        CONFIG_ABOUT_PAGE,
        CONFIG_LOGIN_PAGE,
        CONFIG_FORGOT_PASSWORD_PAGE,
        CONFIG_ALERT_RECONNECTION,
        CONFIG_BIOMETRICS_DIALOG,
        CONFIG_AUTOPLAY_DIALOG,
        CONFIG_VELVETEC_DIALOG,
        CONFIG_GAME_DOWNLOAD_LAUNCH_SCREEN,
        CONFIG_GAME_SPLASH_SCREEN,
        CONFIG_ICE2017_APP_CONFIGURE_PAGE,
        CONFIG_CATEGORY_PAGE,
        CONFIG_SEARCH_PAGE_WITH_GAMES_PREVIEW,
        CONFIG_FSB2_DIALOG,
        CONFIG_FSB2_DISCOVERY_DIALOG,
        CONFIG_FSB2_GAME_SELECTION_DIALOG,
        CONFIG_MY_ACCOUNT,
        CONFIG_EXTERNAL_PAGE,
        CONFIG_SESSION_PANEL,
        CONFIG_CASHIER_PAGE,
        CONFIG_MEMBERSHIP_CARD_PAGE,
        CONFIG_3DOTS_MENU,
        CONFIG_ACCOUNT_CHECK,
        CONFIG_GAME_LIMITS_DIALOG,
        CONFIG_VIRTUAL_CARD_DIALOG,
        CONFIG_PHONE_VERIFICATION_DIALOG,
        CONFIG_RECENTLY_DOWNLOADED_TOAST,
        CONFIG_GAME_TIME_LIMIT_ERROR_DIALOG,
        CONFIG_ALERT_RATE_APP,
        CONFIG_ALERT_FEEDBACK,
        CONFIG_IN_GAME_LOBBY_PAGE,
        CONFIG_ACCOUNT_HISTORY_REVIEW_POPUP,
        CONFIG_LAUNCH_SCREEN,
        CONFIG_REVERIFICATION_PROMPT_CONTACT_DETAILS,
        CONFIG_REVERIFICATION_PROMPT_ADDRESS_SEARCH,
        CONFIG_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS,
        CONFIG_UPDATE_SCREEN,
        CONFIG_LOBBY_REGULATION_BUTTON,
        CONFIG_PREFERRED_WELCOME_SELECTOR_PAGE,
        CONFIG_GAME_MANAGEMENT_AUTOMATICALLY_PAGE,
        CONFIG_GAME_MANAGEMENT_MANUAL_PAGE,
        CONFIG_GAME_UI_LIMITATION_PANEL,
        CONFIG_DEPOSIT_LIMITS_POPUP,
        CONFIG_PASSKEY_ENROLLMENT_SCREEN,
        CONFIG_PASSKEY_MANAGEMENT_SCREEN,
        CONFIG_PASSKEY_ENROLLMENT_SUCCESS_TOAST,
        CONFIG_IT_CHOOSE_MODE,
        CONFIG_IT_BRING_MONEY,
        CONFIG_WELCOME_ONBOARDING_PAGE
    )
    annotation class ConfigType

    /**
     * Key strings used to index the style map; most consist of two parts joined by a colon.
     */
    companion object {

        const val CONFIG_NONE: String = ""
        const val CONFIG_KEY: String = "Lobby_Common"
        /**
         * The fallback key for every lookup above and the source Style handed to applyStyle in
         * initialize().
         */
        const val CONFIG_SHARED: String = "shared:shared_"
        const val CONFIG_ALERT: String = "alert:alert_"
        const val CONFIG_TOASTER_MESSAGE: String = "toaster:toaster_message"
        const val CONFIG_INBOX_TOAST: String = "toast:inbox_toast"
        const val CONFIG_SEARCH_ICON: String = "imageview:search_icon"
        const val CONFIG_NOTIFICATION_CONNECTION: String = "notification_connection:connection"
        /**
         * Read by the footer property.
         */
        const val CONFIG_FOOTER: String = "footer:footer_"
        const val CONFIG_TOASTER_ENGAGEMENT_MESSAGE: String = "toaster:toaster_engagement_message"
        const val CONFIG_PROMOTIONS_PAGE: String = "screen_promotions:promotions"
        const val CONFIG_PROMOTIONS_AND_EXTERNAL: String = "screen_tabs:promotions_and_external"
        const val CONFIG_PAGER_GAME_INFO: String = "screen_game_info:new_game_info"
        const val CONFIG_FAVORITES_PAGE: String = "screen_favorites:favorites_new"
        const val CONFIG_MY_GAMES_PAGE: String = "screen_my_games:my_games_new"
        const val CONFIG_MY_GAMES_PAGE_READY_AND_FAVORITE: String = "screen_tabs:my_games_ready_and_favorite"
        const val CONFIG_INBOX: String = "screen_inbox:inbox"
        const val CONFIG_CHAT: String = "screen_chat:chat"
        const val CONFIG_GAME_INFO: String = "screen_game_info:game_info"
        const val CONFIG_SEARCH_PAGE: String = "screen_search:search"
        const val CONFIG_SEARCH_PAGE_WITH_GAMES_PREVIEW: String = "screen_search:search_with_games_preview"
        const val CONFIG_SECTION_DETAILS: String = "screen_section_games:section_games"
        const val CONFIG_BINGO: String = "screen_bingo_list:bingo_list"
        const val CONFIG_BINGO_INFO: String = "screen_bingo_game_info:bingo_game_info"
        const val CONFIG_DRAGGABLE_SIMPLIFIED_CASINO: String = "view_draggable_simplified_casino:draggable_simplified_casino"
        const val CONFIG_SCREEN_SIMPLIFIED_CASINO: String = "screen_simplified_casino:simplified_casino"
        const val CONFIG_CASINO: String = "screen_home:home"
        const val CONFIG_MORE_SUBMENU: String = "screen_more:submenu"
        const val CONFIG_MY_ACCOUNT: String = "screen_more:my_account"
        const val CONFIG_SETTINGS_PAGE: String = "screen_settings:settings"
        const val CONFIG_CHANGE_PASSWORD_PAGE: String = "screen_change_password:change_password"
        const val CONFIG_LANGUAGE_SELECTOR: String = "screen_language:language_selector"
        const val CONFIG_ABOUT_PAGE: String = "screen_about:about"
        const val CONFIG_LOGIN_PAGE: String = "screen_login:login"
        const val CONFIG_FORGOT_PASSWORD_PAGE: String = "screen_forgot_password:forgot_password"
        const val CONFIG_LAUNCH_SCREEN: String = "screen_launch:launch"
        const val CONFIG_ALERT_RECONNECTION: String = "alert:alert_reconnection"
        const val CONFIG_BIOMETRICS_DIALOG: String = "popup_touch_id:touch_id_dialog"
        const val CONFIG_AUTOPLAY_DIALOG: String = "popup_autoplay_limits:autoplay_dialog"
        const val CONFIG_GAME_LIMITS_DIALOG: String = "alert_session_limits:game_limits_dialog"
        const val CONFIG_VELVETEC_DIALOG: String = "alert_velvetec:alert_velvetec_"
        const val CONFIG_GAME_DOWNLOAD_LAUNCH_SCREEN: String = "screen_splash:game_download_launch_screen"
        const val CONFIG_GAME_SPLASH_SCREEN: String = "screen_splash:game_splash_screen"
        const val CONFIG_ICE2017_APP_CONFIGURE_PAGE: String = "screen_ice_config:ice2017_configure"
        const val CONFIG_CATEGORY_PAGE: String = "screen_category:category"
        const val CONFIG_FSB2_DIALOG: String = "alert_fsb2:alert_fsb2_"
        const val CONFIG_FSB2_DISCOVERY_DIALOG: String = "alert_fsb2_discovery:alert_fsb2_discovery_"
        const val CONFIG_FSB2_GAME_SELECTION_DIALOG: String = "alert_fsb2_game_selection:alert_fsb2_game_selection_"
        const val CONFIG_EXTERNAL_PAGE: String = "webview_navbar:external_page"
        const val CONFIG_SESSION_PANEL: String = "session_panel:lobby_session_panel"
        const val CONFIG_CASHIER_PAGE = "screen_cashier:cashier"
        const val CONFIG_MEMBERSHIP_CARD_PAGE: String = "screen_membership_card_page:membership_card_page"
        /**
         * Unlike most keys here, this one and CONFIG_ACCOUNT_CHECK, CONFIG_IT_CHOOSE_MODE and
         * CONFIG_IT_BRING_MONEY have no colon-separated first part.
         */
        const val CONFIG_3DOTS_MENU: String = "3_dots_menu"
        const val CONFIG_VIRTUAL_CARD_DIALOG: String = "screen_virtual_card:virtual_card"
        const val CONFIG_PHONE_VERIFICATION_DIALOG: String = "alert_phone_verification:alert_phone_verification_"
        const val CONFIG_ACCOUNT_CHECK = "account_check"
        const val CONFIG_RECENTLY_DOWNLOADED_TOAST: String = "toast:recently_downloaded_toast"
        const val CONFIG_GAME_TIME_LIMIT_ERROR_DIALOG: String = "alert_session_limits_end:time_limit_error_dialog"
        const val CONFIG_ALERT_RATE_APP: String = "alert_rate_app:alert_rate_app_"
        const val CONFIG_ALERT_FEEDBACK: String = "alert_feedback:alert_feedback_"

        const val CONFIG_IN_GAME_LOBBY_PAGE: String = "screen_in_game_lobby:in_game_lobby"
        const val CONFIG_ACCOUNT_HISTORY_REVIEW_POPUP: String = "screen_account_history_review:account_history_review_popup"

        const val CONFIG_REVERIFICATION_PROMPT_CONTACT_DETAILS: String = "screen_reverification_prompt_dialog:contact_details"
        const val CONFIG_REVERIFICATION_PROMPT_ADDRESS_SEARCH: String = "screen_reverification_prompt_address_search:address_search"
        const val CONFIG_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS: String = "screen_reverification_prompt_edit_details:edit_contact_details"
        const val CONFIG_UPDATE_SCREEN: String = "screen_update:update_screen"
        const val CONFIG_LOBBY_REGULATION_BUTTON: String = "lobby_regulation_button:lobby_regulation_button_"
        const val CONFIG_PREFERRED_WELCOME_SELECTOR_PAGE: String = "screen_preferred_welcome_page_selector:preferred_welcome_page_selector"
        const val CONFIG_GAME_MANAGEMENT_AUTOMATICALLY_PAGE: String = "screen_game_management_auto:game_management_automatically"
        const val CONFIG_GAME_MANAGEMENT_MANUAL_PAGE: String = "screen_game_management_manual:game_management"
        const val CONFIG_GAME_UI_LIMITATION_PANEL: String = "limitation_panel:gameui_limitation_panel"
        const val CONFIG_DEPOSIT_LIMITS_POPUP: String = "screen_deposit_limits_popup:deposit_limits_popup"
        const val CONFIG_PASSKEY_ENROLLMENT_SCREEN = "screen_passkey_enroll:passkey_enroll"
        const val CONFIG_PASSKEY_MANAGEMENT_SCREEN = "screen_passkey_management:passkey_management"
        const val CONFIG_PASSKEY_ENROLLMENT_SUCCESS_TOAST = "round_toaster:passkey_enroll_success"
        const val CONFIG_IT_CHOOSE_MODE = "italy_choose_mode_dialog"
        const val CONFIG_IT_BRING_MONEY = "italy_bring_money_dialog"
        const val CONFIG_WELCOME_ONBOARDING_PAGE: String = "screen_welcome_onboarding_page:welcome_onboarding_page"
        /**
         * Declared here but absent from the ConfigType list, so lint rejects it where ConfigType
         * is required.
         */
        const val CONFIG_SPORTS_WRAPPER: String = "screen_sports_wrapper:sports_wrapper"
    }
}
