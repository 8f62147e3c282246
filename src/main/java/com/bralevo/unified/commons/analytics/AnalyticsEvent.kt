/*
 * Models one analytics record as an action name plus two string maps: ordered fields, and
 * placeholders whose values may be null. Callers build one with a constructor or the companion's
 * baseEvent factories, then chain addField, withFields and withPlaceholder calls, each of which
 * changes the same instance in place. Moshi generates the JSON adapter, which writes the three
 * instance properties under the keys fields, placeholders and action. Companion constants are not
 * instance state, so they are not part of that JSON. The companion holds the shared vocabulary:
 * action names, bare field keys such as category and label, and brace-wrapped placeholder keys
 * such as {screenName}.
 */
package com.bralevo.unified.commons.analytics

import android.text.TextUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AnalyticsEvent {

    /**
     * Backed by a LinkedHashMap, so entries keep insertion order, and toString and any iteration
     * see them in the order they were first added; baseEvent, for example, yields category, then
     * label, then value. Putting an existing key again replaces its value but keeps its original
     * position.
     */
    @Json(name = "fields")
    var fields: MutableMap<String, String> = linkedMapOf()

    /**
     * Backed by a HashMap, so iteration order is unspecified and null values are allowed. A key
     * mapped to null is still present (containsKey is true), which is not the same as a key that
     * was never set. Any string is accepted as a key.
     */
    @Json(name = "placeholders")
    var placeholders: MutableMap<String, String?> = hashMapOf()

    /**
     * Defaults to the empty string, so an event built with the no-argument constructor has an
     * empty action until one is assigned. Nothing in this class rejects an empty or blank action.
     */
    @Json(name = "action")
    var action: String = ""

    /**
     * Leaves every property at its initializer: empty fields, empty placeholders and an empty
     * action.
     */
    constructor()

    /**
     * Sets only the action; both maps start empty. The three-argument baseEvent starts from this
     * constructor.
     */
    constructor(action: String) {
        this.action = action
    }

    /**
     * Copies the action and every field entry into this instance's own new LinkedHashMap in the
     * source's order. Later addField or removeFiled calls on either event therefore leave the
     * other's fields untouched. Placeholders are not copied, so the copy starts with an empty
     * placeholder map whatever the source held.
     */
    constructor(other: AnalyticsEvent){
        action = other.action
        fields.putAll(other.fields)
    }

    /**
     * Inserts or overwrites. A second call with the same key replaces the value but keeps the
     * key's first position in the ordered map. Unlike withFields it returns Unit, so it cannot be
     * chained.
     */
    fun addField(key: String, value: String) {
        fields[key] = value
    }

    /**
     * Removes the entry for key if present. A null key, or a key that is not in the map, leaves
     * fields unchanged and raises no error. Placeholders are never touched here.
     */
    fun removeFiled(key: String?) {
        fields.remove(key)
    }

    /**
     * Shows the action and fields only; placeholders never appear. Example: action tab_clicked
     * with fields category=lobby and label=home prints AnalyticsEvent{, action='tab_clicked',
     * fields={category=lobby, label=home}}. The map part comes from LinkedHashMap's own toString,
     * in insertion order.
     */
    override fun toString(): String {
        return "AnalyticsEvent{, action='$action', fields=$fields}"
    }

    /**
     * Merges the given map into fields and returns this same instance for chaining; a null
     * argument does nothing. On duplicate keys the incoming value wins. For example, existing
     * label=a merged with {label=b, x=1} leaves label=b in its old position and appends x after
     * it. The argument is only read, so later changes to it do not reach this event.
     */
    fun withFields(fields: Map<String, String>?): AnalyticsEvent {
        fields?.let {
            this.fields.putAll(it)
        }
        return this
    }

    /**
     * Stores value under key and replaces any earlier value. A null value is kept as an explicit
     * entry rather than removing the key. Returns this for chaining.
     */
    fun withPlaceholder(key: String, value: String?): AnalyticsEvent {
        placeholders[key] = value
        return this
    }

    /**
     * Converts the number with its own toString before delegating, so the text follows the runtime
     * type: 42 becomes "42", 1.5f becomes "1.5", a Double 3.0 becomes "3.0", and a null number
     * stores null. The delegate's return value is discarded and this is returned, which is the
     * same object.
     */
    fun withPlaceholder(key: String, value: Number?): AnalyticsEvent {
        withPlaceholder(key, value?.toString())
        return this
    }

    /**
     * The three nested annotations have no parameters and use SOURCE retention, so the compiler
     * discards them and they never reach the class files. Reflection cannot read them; only tools
     * that work on source code can see them.
     */
    @AnalyticsPlaceholder
    @Retention(AnnotationRetention.SOURCE)
    annotation class AnalyticsPlaceholder()

    @AnalyticsEventType
    @Retention(AnnotationRetention.SOURCE)
    annotation class AnalyticsEventType()

    @AnalyticsScreenType
    @Retention(AnnotationRetention.SOURCE)
    annotation class AnalyticsScreenType()

    companion object {
        /**
         * CATEGORY, LABEL and VALUE are the bare field keys that baseEvent writes into fields.
         * Unlike placeholder keys they have no braces.
         */
        const val CATEGORY = "category"
        const val LABEL = "label"
        const val VALUE = "value"
        const val SUCCESS = "success"
        const val ORIGIN = "origin"

        /**
         * MODE_REAL and PLAY_MODE_REAL both hold real, so a string comparison cannot tell which
         * constant produced a value. MODE_GUEST and PLAY_MODE_ANONYMOUS, on the other hand, are
         * different strings.
         */
        const val MODE_REAL = "real"
        const val MODE_GUEST = "guest"

        const val PLAY_MODE_REAL = "real"
        const val PLAY_MODE_ANONYMOUS = "anonymous"

        const val VERSION = "version"
        const val EVENT = "event"

        const val PUSH_MESSAGE = "push_message"

        /**
         * These values put a camelCase tail after a snake_case prefix. As plain strings they are
         * case-sensitive, so pas_403_getTempToken and pas_403_gettemptoken are different values.
         */
        const val PAS_403_GET_TEMP_TOKEN = "pas_403_getTempToken"
        const val PAS_403_LOGIN = "pas_403_login"
        const val PAS_403_VALIDATE_LOGIN_SESSION = "pas_403_validateLoginSession"
        const val PAS_403_2FA = "pas_403_2fa"
        const val PAS_403_LOGOUT = "pas_403_logout"
        const val PAS_403_OTHER = "pas_403_other"

        const val JP_ENDPOINT_ERROR = "jp_3rd_party_endpoint_error"

        const val WELCOME_PAGE_OPENED = "welcome_page_opened"
        const val PROMOTION_BANNER_SHOWED = "promotion_banner_showed"

        const val BOTTOM_TAB_CLICKED = "tab_clicked"
        const val WELCOME_TAB_CLICKED = "welcome_tab_clicked"
        const val WELCOME_TAB_BAR_CLICKED = "tab_bar_clicked"
        const val HORIZONTAL_SECTION_LOAD_TIME = "horizontal_section_load_time"
        const val CUSTOM_GAMES_SCREEN = "custom_games_screen"
        const val OPEN_TRANSACTION_HISTORY = "transaction_history_opened"
        const val OPEN_WITHDRAW = "withdraw_opened"
        const val UNDEFINED = "undefined"
        const val LAUNCH_FROM_PUSH_NOTIFICATION = "app_started_from_push"
        const val LOBBY_NOTIFICATION_CLICK = "lobby_notification_click"
        const val SPORTS_INSIGHTS_OPENED = "sports_insights_opened"
        const val DIGITAL_MEMBERSHIP_CARD_BUTTON = "digital_membership_card_button_clicked"
        const val ADD_TO_WALLET_BUTTON_CLICKED = "add_to_wallet_button_clicked"
        const val REQUEST_CARD_BUTTON_CLICKED = "request_card_button_clicked"
        const val RATE_US_CLICKED_RATE = "rate_us_clicked_rate"
        const val UPDATE_OVER_WIFI_ON = "update_over_WiFi_on"
        const val UPDATE_OVER_WIFI_OFF = "update_over_WiFi_off"
        const val GOLDEN_CHIP_BUTTON_CLICK = "golden_chip_button_click"
        const val FREE_SPIN_BUTTON_CLICK = "free_spin_button_click"
        const val FAVORITES_BUTTON_CLICK = "favourites_button_click"
        const val NOT_FORCE_UPDATE_CLICK = "not_force_app_update"
        const val QUICK_DEPOSIT_ERROR = "quick_deposit_error"
        const val QUICK_DEPOSIT_SUCCESSFUL = "quick_deposit_successful"
        const val QUICK_DEPOSIT_NEW_PAYMENT_METHOD = "quick_deposit_new_payment_method"
        const val QUICK_DEPOSIT_ADDITIONAL_FEE_ACCEPT = "quick_deposit_additional_fee_accept"
        const val QUICK_DEPOSIT_ADDITIONAL_FEE_DECLINE = "quick_deposit_additional_fee_decline"
        const val QUICK_DEPOSIT_PAYMENT_METHOD_CLICK = "quick_deposit_payment_method_click"
        const val QUICK_DEPOSIT_DEPOSIT_PAGE_OPEN = "quick_deposit_deposit_page_open"
        const val APP_LAUNCHED_BY_LOCAL_EVENT = "app_launched_by_local_event"
        const val ENABLE_SERVICES_SCREEN_SHOWN = "enable_services_screen_shown"
        const val ENABLE_SERVICE_BUTTON_CLICK = "enable_service_button_click"
        const val TRACK_ACTIVITY_ALLOW = "tracking_activity_request_allow"

        const val CATEGORY_OPEN = "category_open"
        const val LOGOUT = "on_logout"
        const val AUTOLOGIN = "autologin"
        const val FAILED_LOGIN = "failed_login"
        const val OPEN_PROMOTIONS_PAGE = "promotions_opened"
        const val PROMOTION_BANNER_OPEN_GAME = "game_start_promotion"
        const val SEARCH = "game_search"
        const val ON_APP_LOAD = "on_app_load"
        const val ON_APP_CLOSE = "on_app_close"
        const val ON_APP_LAUNCH = "on_app_launch"
        const val ACCOUNT_CREATED = "account_created"
        const val SHOP_OPENED = "shop_opened"
        const val SHOP_CLOSED = "shop_closed"
        const val MAP_OPENED = "map_opened"
        const val MAP_CLOSED = "map_closed"
        const val LOCATION_ACCESS_REQUEST_ALLOW = "location_access_request_allow"
        const val LOCATION_ACCESS_REQUEST_DENY = "location_access_request_deny"
        const val FACEBOOK_LOGIN = "facebook_login"
        const val FACEBOOK_APPROVED = "facebook_approved"
        const val APP_EXIT_GAME = "app_exit_game"
        const val ON_FIRST_LOGIN = "on_first_login"
        const val APP_LOAD_TIME = "app_load_time"
        const val FIRST_APP_LOAD_TIME = "first_app_load_time"
        const val AUTO_GAME_REMOVAL_ON = "auto_game_removal_on"
        const val AUTO_GAME_REMOVAL_OFF = "auto_game_removal_off"
        const val AUTO_GAME_REMOVAL_FREQUENCY = "auto_game_removal_frequency"
        /**
         * This braced key has the same text as the action name AUTO_GAME_REMOVAL_FREQUENCY plus
         * braces. The two are separate strings, so using one where the other is expected gives a
         * different key.
         */
        const val PLACEHOLDER_AUTO_GAME_REMOVAL_FREQUENCY = "{auto_game_removal_frequency}"
        const val DEPOSIT_SUCCESSFUL_NUVEI = "deposit_successful_nuvei"
        const val FIRST_DEPOSIT_SUCCESSFUL_NUVEI = "first_deposit_successful_nuvei"

        /**
         * These are action values. Their constant names line up with the PLACEHOLDER_PLAYER_INFO_
         * constants further down, but the braced key text mixes styles, for example {vip_level}
         * and {clientType}, so a key cannot be derived from the action text.
         */
        const val PLAYER_INFO_EVENT_LANGUAGE = "player_info_language"
        const val PLAYER_INFO_EVENT_VIP_LEVEL = "player_info_vip_level"
        const val PLAYER_INFO_EVENT_CLIENT_TYPE = "player_info_client_type"
        const val PLAYER_INFO_EVENT_BANNER_ID = "player_info_banner_id"
        const val PLAYER_INFO_EVENT_ADVERTISER = "player_info_advertiser"
        const val PLAYER_INFO_EVENT_CUSTOM_01 = "player_info_custom_01"
        const val PLAYER_INFO_EVENT_CUSTOM_02 = "player_info_custom_02"
        const val PLAYER_INFO_EVENT_CUSTOM_03 = "player_info_custom_03"
        const val PLAYER_INFO_EVENT_CUSTOM_04 = "player_info_custom_04"
        const val PLAYER_INFO_EVENT_CUSTOM_05 = "player_info_custom_05"
        const val PLAYER_INFO_EVENT_CUSTOM_06 = "player_info_custom_06"
        const val PLAYER_INFO_EVENT_CUSTOM_07 = "player_info_custom_07"
        const val PLAYER_INFO_EVENT_CUSTOM_08 = "player_info_custom_08"
        const val PLAYER_INFO_EVENT_NO_BONUS = "player_info_no_bonus"
        const val PLAYER_INFO_EVENT_WANT_MAIL = "player_info_want_mail"
        const val PLAYER_INFO_EVENT_CURRENCY = "player_info_currency"
        const val PLAYER_INFO_EVENT_SEX = "player_info_sex"
        const val PLAYER_INFO_EVENT_SUSPENDED = "player_info_suspended"
        const val PLAYER_INFO_EVENT_FROZEN = "player_info_frozen"
        const val PLAYER_INFO_EVENT_IS_INTERNAL_PLAYER = "player_info_is_internal_player"
        const val PLAYER_INFO_EVENT_SIGNUP_DATE = "player_info_signup_date"
        const val PLAYER_INFO_EVENT_MARK_EMAIL_VERIFIED = "player_info_mark_email_verified"
        const val PLAYER_INFO_EVENT_TC_VERSION = "player_info_tc_version"

        const val EVENT_FILTERS_OPENED = "filters_opened"
        const val EVENT_APP_FILTER_CLICK = "app_filter_click"
        const val EVENT_FILTERS_APPLIED = "filters_applied"
        const val EVENT_SORTING_OPENED = "sorting_opened"
        const val EVENT_SORTING_APPLIED = "sorting_applied"

        const val WELCOME_ONBOARDING_TAB_SELECT = "welcome_onboarding_tab_select"
        const val WELCOME_ONBOARDING_CLOSE = "welcome_onboarding_close"
        const val MENU_ITEM_EVENT = "menu_item"
        const val MENU_ITEM_CLICK = "menu_item_click"
        const val OPEN_RIGHT_MENU = "open_right_menu"
        const val CLOSE_RIGHT_MENU = "close_right_menu"
        const val OPEN_SCREEN = "open_screen"
        const val ENTRANCE = "entrance"
        const val EXIT = "exit"

        /**
         * TIME, SESSION_DURATION and SESSION_SCREEN_COUNT are bare names. Their braced
         * counterparts use different text for the last two ({sessionDuration},
         * {sessionScreenCount}), so a braced key is not always the bare name wrapped in braces.
         */
        const val TIME = "time"
        const val SCREEN_VIEWED = "screen_viewed"
        const val SESSION_DURATION = "session_duration"
        const val SESSION_SCREEN_COUNT = "session_screen_count"

        const val EVENT_GAME_START_PUSH = "game_start_push"
        const val EVENT_GAME_START_REAL_TOP_VIEW = "game_start_real_top_view"
        const val EVENT_GAME_START_BONUS = "game_start_bonus"
        const val PLACEHOLDER_MENU_ITEM_CLICK = "{menu_item_click}"

        const val CLOSE_IN_GAME_LOBBY = "close_in_game_lobby"
        const val OPEN_IN_GAME_LOBBY = "open_in_game_lobby"

        //PROPERTIES
        const val PLACEHOLDER_MENU_ITEM_NAME = "{menuItemName}"
        /**
         * {screenName} here and PLACEHOLDER_SCREEN_NAME2's {screen_name} are distinct keys, so a
         * value stored under one is not found under the other.
         */
        const val PLACEHOLDER_SCREEN_NAME = "{screenName}"
        const val PLACEHOLDER_PLAY_MODE = "{playMode}"
        const val PLACEHOLDER_SESSION_DURATION = "{sessionDuration}"
        const val PLACEHOLDER_SESSION_SCREEN_COUNT = "{sessionScreenCount}"
        const val PLACEHOLDER_URL = "{url}"
        const val PLACEHOLDER_ERROR_CODE = "{error_code}"
        const val PLACEHOLDER_DETAILS = "{details}"
        const val PLACEHOLDER_MODE = "{mode}"
        const val PLACEHOLDER_TIME = "{time}"
        const val PLACEHOLDER_DATE = "{date}"
        const val PLACEHOLDER_VERSION = "{version}"
        const val PLACEHOLDER_SUCCESS = "{success}"
        const val PLACEHOLDER_SERIAL = "{serial}"
        const val PLACEHOLDER_COUNTRY = "{country}"
        const val PLACEHOLDER_COUNTRY_CODE = "{country_code}"
        /**
         * {userId} here and PLACEHOLDER_USER_ID's {user_id} are separate keys.
         * PLACEHOLDER_TIMESTAMP's {timestamp} and PLACEHOLDER_TIME_STAMP's {timeStamp} are
         * separate keys in the same way, since map keys match exactly, including case.
         */
        const val PLACEHOLDER_USERID = "{userId}"
        const val PLACEHOLDER_IMAGE_URL = "{image_url}"
        const val PLACEHOLDER_CLICKED_ELEMENT = "{clicked_element}"
        const val PLACEHOLDER_UPDATE_BUTTON_CLICK = "{update_button_click}"
        const val PLACEHOLDER_PREVIOUS_SCREEN_NAME = "{previous_screen_name}"
        const val PLACEHOLDER_SCREEN_SUBPAGE = "{screen_subpage}"
        const val PLACEHOLDER_SOUND_ON = "{soundOn}"

        const val PAGE_VISIT_IN_GAME = "page_visit_in_game"

        /**
         * Bare screenName, a different string from the braced {screenName} placeholder key above.
         */
        const val SCREEN_NAME = "screenName"

        //performance
        const val GAME_FAILED_TO_LAUNCH = "game_failed_to_launch"
        const val GAME_FAILED_TO_DOWNLOAD = "game_failed_to_download"
        const val GAME_LAUNCHING_TIME = "game_launching_time"
        const val PLACEHOLDER_GAME_LAUNCHING_TIME = "{game_launching_time}"
        const val RECONNECTION_ERROR = "reconnection_error"
        const val SIMPLIFIED_CASINO_LOBBY_OPENED = "simplified_casino_lobby_opened"
        const val SIMPLIFIED_CASINO_LOBBY_FOLDED = "simplified_casino_lobby_folded"
        const val SIMPLIFIED_CASINO_LOBBY_UNFOLDED = "simplified_casino_lobby_unfolded"
        const val SIMPLIFIED_CASINO_LOBBY_GAME_LAUNCHED = "simplified_casino_lobby_game_launched"
        const val SIMPLIFIED_CASINO_LOBBY_GAME_FOLDED = "simplified_casino_lobby_game_folded"
        const val SIMPLIFIED_CASINO_LOBBY_GAME_UNFOLDED = "simplified_casino_lobby_game_unfolded"
        const val SIMPLIFIED_CASINO_LOBBY_GAME_RETURNED = "simplified_casino_lobby_game_returned"
        const val SIMPLIFIED_CASINO_LOBBY_GAME_CLOSED = "simplified_casino_lobby_game_closed"
        // OGW Event:
        const val PAS_CONNECTION_FAILURE = "pas_connection_failure"
        const val PAS_CONNECTION_FAILURE_ON_ALL_DOMAINS = "pas_connection_failure_on_all_domains"
        const val OGW_CONNECTION_FAILURE = "ogw_connection_failure"
        const val OGW_CONNECTION_FAILURE_ON_ALL_DOMAINS = "ogw_connection_failure_on_all_domains"
        const val OGW_CONNECTION_SUCCESS = "ogw_connection_success"
        const val PAS_REQUEST_TO_SERVICE_SUCCESS = "pas_request_to_service_success"
        const val PAS_REQUEST_TO_SERVICE_FAILED = "pas_request_to_service_failed"
        const val OGW_SYSTEM_LOGIN_REQUEST_SUCCESS = "ogw_system_login_request_success"
        const val OGW_GAME_LIMITS_REQUEST_SUCCESS = "ogw_game_limits_request_success"
        /**
         * Bare names. The braced versions, {targetService}, {targetHost} and {targetIp}, are the
         * PLACEHOLDER_TARGET_ constants further down.
         */
        const val TARGET_SERVICE = "targetService"
        const val TARGET_HOST = "targetHost"
        const val TARGET_IP = "targetIp"
        // Vertical NGM Event
        const val NGM_GAME_EVENT = "ngm_game_event"
        const val PASSKEY_ENROLLMENT_SUCCESS = "successful_passkey_creation"
        const val PASSKEY_ENROLLMENT_FAILURE = "passkey_creation_failure"
        const val PASSKEY_ENROLLMENT_CANCEL = "passkey_creation_cancel"
        const val PASSKEY_ENROLLMENT_SKIP = "passkey_creation_skip"
        const val PASSKEY_LOGIN_SUCCESS = "successful_login_via_passkey"
        const val PASSKEY_LOGIN_FAILURE = "unsuccessful_login_via_passkey"
        const val PASSKEY_REMOVED = "remove_passkey"
        const val PLACEHOLDER_PASSKEY_CREDENTIAL_ID = "{credential_id}"
        const val TOUCH_ID_LOGIN = "touch_id_login"
        const val TOUCH_ID_APPROVED = "touch_id_approved"
        // Rate US Dialog
        const val RATE_US = "rate_us"

        // WebView
        const val START_FSB = "start_fsb"
        // Scrolling
        const val GAME_SCROLL_ON_LOW_MEMORY = "game_scroll_on_low_memory"
        const val GAME_SCROLL_GL_CONTEXT_ERROR = "game_scroll_gl_context_error"
        const val GAME_SCROLL_CLOSE_REQUEST_TIMEOUT = "game_scroll_close_request_timeout"
        const val GAME_SCROLL_ON_SCROLL_EVENT = "game_scroll_on_scroll_event"
        const val GAME_SCROLL_GAME_LAUNCHING_TIME = "game_scroll_game_launching_time"
        const val GAME_SCROLL_MEMORY_CONSUMPTION = "game_scroll_memory_consumption"
        const val GAME_SCROLL_GAME_ERROR = "game_scroll_game_error"
        const val GAME_SCROLL_SESSION_INFO = "game_scroll_session_info"
        const val CONFIGURATION_DOWNLOAD_TIME = "configuration_download_time"
        const val SCROLL_TUTORIAL_SHOWN = "scroll_tutorial_shown"
        const val SCROLL_TUTORIAL_DONT_SHOW_CLICK = "scroll_tutorial_dont_show_click"
        // Mixpanel
        const val MIXPANEL_CONNECTION_EVENT = "mixpanel_connection_event"

        // IN APP Update
        const val IN_APP_UPDATE_AVAILABLE = "in_app_update_available"
        const val IN_APP_UPDATE_FLEXIBLE_START = "in_app_update_flexible_start"
        const val IN_APP_UPDATE_IMMEDIATE_START = "in_app_update_immediate_start"
        const val IN_APP_UPDATE_COMPLETED = "in_app_update_completed"
        const val IN_APP_UPDATE_FAILED = "in_app_update_failed"
        const val IN_APP_UPDATE_CANCELED = "in_app_update_canceled"


        const val VERTICAL_CLICKED = "vertical_clicked"

        const val IN_GAME_MENU_ITEM_CLICK = "in_game_menu_item_click"
        /**
         * The action is always set, even when empty. Category and label are added only when
         * TextUtils.isEmpty is false for them, so an empty string leaves that field out instead of
         * storing "". Example: baseEvent("lobby", "tab_clicked", "") gives action tab_clicked and
         * fields {category=lobby}. This uses android.text.TextUtils, so it needs the Android
         * framework classes at runtime.
         */
        fun baseEvent(category: String, action: String, label: String): AnalyticsEvent {
            val response = AnalyticsEvent(action)
            if (!TextUtils.isEmpty(category)) {
                response.addField(CATEGORY, category)
            }
            if (!TextUtils.isEmpty(label)) {
                response.addField(LABEL, label)
            }
            return response
        }

        /**
         * Delegates to the three-argument overload, then always appends value after any category
         * and label, even when both were skipped. Float.toString decides the text: 3f gives 3.0,
         * 0.5f gives 0.5 and NaN gives NaN, so whole numbers always carry a .0 suffix.
         */
        fun baseEvent(category: String, action: String, label: String, value: Float): AnalyticsEvent {
            val analyticsEvent = baseEvent(category, action, label)
            analyticsEvent.addField(VALUE, value.toString())
            return analyticsEvent
        }

        @Suppress("SpellCheckingInspection")
        const val PLACEHOLDER_APP_VERSION = "{app_version}"
        const val PLACEHOLDER_DEVICE_MODEL = "{device_model}"
        /**
         * The key text is {state}, which does not follow the constant name, so refer to it through
         * the constant rather than by its wording.
         */
        const val PLACEHOLDER_APP_REGION = "{state}"
        const val PLACEHOLDER_ORIENTATION = "{orientation}"
        const val PLACEHOLDER_APP_LOAD_TIME = "{app_load_time}"
        const val PLACEHOLDER_AVAILABLE_RAM = "{available_ram}"
        const val PLACEHOLDER_OCCUPIED_RAM = "{occupied_ram}"
        const val PLACEHOLDER_PSS_RAM = "{pss_ram}"
        const val PLACEHOLDER_TOTAL_RAM = "{total_ram}"
        const val PLACEHOLDER_NETWORK = "{network}"
        const val PLACEHOLDER_LOADED_GAMES = "{loaded_games}"
        const val PLACEHOLDER_GAMES_PRELOADING_SIZE = "{games_preloading_size}"
        const val PLACEHOLDER_LOADED_GAMES_SIZE = "{loaded_games_size}"
        const val PLACEHOLDER_CURRENT_GAME_ID = "{current_game_id}"
        const val PLACEHOLDER_NEXT_GAME_ID = "{next_game_id}"
        const val PLACEHOLDER_SECOND_GAME_ID = "{second_gameId}"
        const val PLACEHOLDER_CONFIGURATION_DOWNLOAD_TIME = "{configurationDonwloadTime}"
        const val PLACEHOLDER_GAME_SCROLL_SESSION_DURATION = "{game_scroll_session_duration}"
        const val PLACEHOLDER_SCROLL_COUNT = "{scroll_count}"
        const val PLACEHOLDER_SCROLL_TUTORIAL_SHOWN_COUNT = "{scroll_tutorial_shown_count}"
        const val PLACEHOLDER_SCROLL_DIRECTION = "{scroll_direction}"
        const val PLACEHOLDER_CLIENT_VERSION = "{clientVersion}"
        const val PLACEHOLDER_CLIENT_PLATFORM = "{clientPlatform}"
        const val PLACEHOLDER_CLIENT_SESSION_ID = "{clientSessionId}"
        const val PLACEHOLDER_ORIGIN_ID = "{originId}"
        const val PLACEHOLDER_APP_REGULATION = "{regulation}"
        const val PLACEHOLDER_ENV = "{env}"

        const val GAME_LOADED = "game_loaded"
        const val GAME_GROUP_TABLE = "table"
        const val GAME_GROUP_SLOT = "slot"
        const val PLACEHOLDER_GAME_GROUP = "{gameGroup}"

        // In-Game Sound settings
        const val IN_GAME_SOUND = "in_game_sound"

        const val PLACEHOLDER_PUSH_MESSAGE_TEXT = "{push_message_text}"
        const val PLACEHOLDER_TIMESTAMP = "{timestamp}"
        const val PLACEHOLDER_CURRENCY = "{currency}"

        // Free bet
        const val FREE_BET_PLACED = "free_bet_placed"
        const val PLACEHOLDER_AMOUNT = "{amount}"
        const val GAME_LAUNCH_SUCCESS = "game_launch_success"
        const val REMOVE_GAME = "remove_game"
        const val ADD_TO_FAVORITES = "game_add_to_favorites"
        const val REMOVE_FROM_FAVORITES = "game_removed_from_favorites"
        const val ON_SIGN_UP = "on_sign_up"
        const val ON_SIGN_IN = "on_sign_in"
        const val ON_SIGN_IN_UNIQUE = "on_sign_in_unique"
        const val REGISTRATION_CONFIRMATION = "registration_confirmation"
        const val PLACEHOLDER_USER_ID = "{user_id}"
        const val MENU_OPEN_LOBBY = "menu_open_lobby"

        const val PLACEHOLDER_GAME_ID = "{gameId}"
        /**
         * {gameName} here and PLACEHOLDER_GAME_NAME2's {game_name} are separate keys.
         */
        const val PLACEHOLDER_GAME_NAME = "{gameName}"

        const val APP_DEPOSIT_CLICK = "app_deposit_click"
        const val DEPOSIT = "deposit_successful"
        const val FIRST_DEPOSIT = "first_deposit_successful"
        const val OPEN_DEPOSIT = "deposit_opened"

        const val ON_APPLICATION_UPDATE = "application_updated"

        const val PLACEHOLDER_TAG_VALUE = "{tag_value}"

        const val IMPRESSIONS_GAMES = "impressions_games"

        const val MENU_OPEN_GAME = "menu_open_game"
        const val PLACEHOLDER_GAME_LIVE_COMPONENT = "{game_live_components}"
        const val PLACEHOLDER_SOURCE = "{source}"
        const val PLACEHOLDER_GAME_SOURCE = "{game_source}"
        const val GAME_INFO_OPENED = "game_info_opened"

        const val MENU_CLOSE = "menu_close"

        const val LOBBY_BANNER_DISPLAY_SUCCESS = "lobby_banner_display_success"
        const val LOBBY_BANNER_DISPLAY_FAILURE = "lobby_banner_display_failure"

        const val PHONE_VERIFICATION = "phone_verification"
        const val PHONE_VERIFICATION_SUPPORT = "contact_support_click"
        const val PHONE_VERIFICATION_RESEND = "resend_code_click"
        const val PLACEHOLDER_USERNAME = "{username}"
        const val PLACEHOLDER_NAME = "{name}"

        const val PLACEHOLDER_TARGET_SERVICE = "{targetService}"
        const val PLACEHOLDER_TARGET_HOST = "{targetHost}"
        const val PLACEHOLDER_TARGET_IP = "{targetIp}"
        const val PLACEHOLDER_REAL_OR_FUN_CLIENT = "{realOrFunClient}"
        const val PLACEHOLDER_CUSTOMER_ID = "{customerID}"
        const val PLACEHOLDER_EMAIL_SHA256 = "{email_sha256}"
        const val PLACEHOLDER_GAME_NAME2 = "{game_name}"
        const val PLACEHOLDER_CASINO = "{casino}"
        const val PLACEHOLDER_GAME_TYPE = "{game_type}"
        const val PLACEHOLDER_AMOUNT_IN_CENTS = "{amount_cents}"
        const val BET_PLACED = "bet_placed"

        // Realtime balance event
        const val REAL_BALANCE_UPDATE = "real_balance_update"
        const val PLACEHOLDER_ACCOUNT_BALANCE = "{account_balance}"
        const val PLACEHOLDER_PLAYER_ID = "{playerid}"
        const val PLACEHOLDER_CURRENT_CLUB = "{current_club}"
        const val PLACEHOLDER_NEW_CLUB = "{new_club}"
        const val PLACEHOLDER_PLAYER_INFO_LANGUAGE = "{language}"
        const val PLACEHOLDER_PLAYER_INFO_VIP_LEVEL = "{vip_level}"
        const val PLACEHOLDER_PLAYER_INFO_CLIENT_TYPE = "{clientType}"
        const val PLACEHOLDER_PLAYER_INFO_BANNER_ID = "{bannerId}"
        const val PLACEHOLDER_PLAYER_INFO_ADVERTISER = "{advertiser}"
        const val PLACEHOLDER_PLAYER_INFO_CUSTOM_01 = "{custom01}"
        const val PLACEHOLDER_PLAYER_INFO_CUSTOM_02 = "{custom02}"
        const val PLACEHOLDER_PLAYER_INFO_CUSTOM_03 = "{custom03}"
        const val PLACEHOLDER_PLAYER_INFO_CUSTOM_04 = "{custom04}"
        const val PLACEHOLDER_PLAYER_INFO_CUSTOM_05 = "{custom05}"
        const val PLACEHOLDER_PLAYER_INFO_CUSTOM_06 = "{custom06}"
        const val PLACEHOLDER_PLAYER_INFO_CUSTOM_07 = "{custom07}"
        const val PLACEHOLDER_PLAYER_INFO_CUSTOM_08 = "{custom08}"
        const val PLACEHOLDER_PLAYER_INFO_CUSTOM_FIELD = "{custom_field}"
        const val PLACEHOLDER_PLAYER_INFO_NO_BONUS = "{noBonus}"
        const val PLACEHOLDER_PLAYER_INFO_WANT_MAIL = "{wantMail}"
        /**
         * Same text as PLACEHOLDER_CURRENCY, so withPlaceholder with either constant writes the
         * same entry, and the later call overwrites the earlier one.
         */
        const val PLACEHOLDER_PLAYER_INFO_CURRENCY = "{currency}"
        const val PLACEHOLDER_PLAYER_INFO_SEX = "{sex}"
        const val PLACEHOLDER_PLAYER_INFO_SUSPENDED = "{suspended}"
        const val PLACEHOLDER_PLAYER_INFO_FROZEN = "{frozen}"
        const val PLACEHOLDER_PLAYER_INFO_IS_INTERNAL_PLAYER = "{isInternalPlayer}"
        const val PLACEHOLDER_PLAYER_INFO_SIGNUP_DATE = "{signupDate}"
        const val PLACEHOLDER_PLAYER_INFO_MARK_EMAIL_VERIFIED = "{markEmailVerified}"
        const val PLACEHOLDER_PLAYER_INFO_TC_VERSION = "{tcVersion}"

        /**
         * UNIDENTIFIED is capitalized, unlike UNDEFINED (undefined) and GAME_SOURCE_UNKNOWN
         * (unknown). The three are distinct strings, so any equality check must use the exact one.
         */
        const val UNIDENTIFIED = "Unidentified"

        /**
         * The only source value with a space and a hyphen; every other GAME_SOURCE_ value in this
         * list is lower snake_case.
         */
        const val GAME_SOURCE_IN_GAME = "in-game lobby"
        const val GAME_SOURCE_CATEGORY = "game_category"
        const val GAME_SOURCE_GAME = "game"
        const val GAME_SOURCE_MAP = "map"
        const val GAME_SOURCE_TOP_VIEW = "top_view"
        const val GAME_SOURCE_SEARCH = "search"
        const val GAME_SOURCE_HOME_SCREEN = "home_screen"
        const val GAME_SOURCE_FAVORITES_SCREEN = "favorites_screen"
        const val GAME_SOURCE_MY_GAMES_SCREEN = "my_games_screen"
        const val GAME_SOURCE_WELCOME_SCREEN = "welcome_screen"
        const val GAME_SOURCE_PENDING_FEATURE_POPUP = "pending_feature_pop_up"
        const val GAME_SOURCE_WEBPAGE = "web_page"
        const val GAME_SOURCE_PROMO_BANNER = "promo_banner"
        const val GAME_SOURCE_PUSH_MSG = "push_msg"
        const val GAME_SOURCE_BONUS_MSG = "bonus_msg"
        const val GAME_SOURCE_ENGAGEMENT_MSG = "engagement_msg"
        const val GAME_SOURCE_TOASTER = "toaster"
        const val GAME_SOURCE_RECENTLY_DOWNLOADED_TOST = "recently_downloaded_toast"
        const val GAME_SOURCE_HORIZONTAL_SECTION = "horizontal_section"
        const val GAME_SOURCE_SIMPLIFIED_CASINO_LOBBY = "simplified_casino_lobby"
        const val GAME_SOURCE_UNKNOWN = "unknown"

        const val PLACEHOLDER_FILTER = "{filter}"
        const val PLACEHOLDER_SORTING = "{sorting}"
        const val PLACEHOLDER_GAME_TYPE_NEW = "{game_type_new}"
        const val PLACEHOLDER_GAME_PFR_DURATION = "{gamePlayForRealDuration}"
        const val GAME_PFR_DURATION = "game_played_for_real"

        // Selector
        const val PLACEHOLDER_GAME_POSITION = "{position}"
        /**
         * The constant names and texts cross over here: PLACEHOLDER_GAME_CATEGORY_NAME is
         * {gameType}, PLACEHOLDER_CATEGORY_NAME is {game_category_name}, and PLACEHOLDER_GAME_TYPE
         * above is {game_type}. All three are separate keys.
         */
        const val PLACEHOLDER_GAME_CATEGORY_NAME = "{gameType}"
        const val PLACEHOLDER_CATEGORY_NAME = "{game_category_name}"
        const val GAME_START_HTML5_PLAY_FOR_FUN = "game_start_html5_play_for_fun"
        const val GAME_START_HTML5_PLAY_FOR_REAL = "game_start_html5_play_for_real"
        const val GAME_START_LIVE_PLAY_FOR_FUN = "game_start_live_play_for_fun"
        const val GAME_START_LIVE_PLAY_FOR_REAL = "game_start_live_play_for_real"


        const val PLACEHOLDER_PAYMENT_METHOD = "{payment_method}"

        // New games Map
        const val PLACEHOLDER_MAP_SOURCE = "{map_source}"
        /**
         * START_GAME and its two variants share the game_start prefix with the GAME_START_HTML5_,
         * GAME_START_LIVE_ and EVENT_GAME_START_ values and with PROMOTION_BANNER_OPEN_GAME. A
         * prefix test on game_start would match all of them.
         */
        const val START_GAME = "game_start"
        const val START_GAME_PFF = "game_start_play_for_fun"
        const val START_GAME_PFR = "game_start_play_for_real"
        const val DEMO_GAME = "demo_game"

        // New Games shop
        const val PLACEHOLDER_SHOP_SOURCE = "{shop_source}"

        const val PLACEHOLDER_SEARCH = "{search_string}"

        // RTL
        const val PLACEHOLDER_PLAYER_INFO_LOGIN_STATUS = "{login_status}"
        const val PLACEHOLDER_PLAYER_INFO_VIPLEVEL = "{vipLevel}"


        //Game Wall

        const val PLACEHOLDER_CATEGORY = "{category}"

        // In Game Lobby
        const val PLACEHOLDER_SCREEN_NAME2 = "{screen_name}"
        const val PLACEHOLDER_CURRENT_SCREEN = "{current_screen}"
        const val PLACEHOLDER_LEFT_RIGHT = "{leftRight}"

        const val OPEN_FORGOT_PASSWORD = "open_forgot_password"
        const val REGISTRATION_OPENED = "registration_opened"
        const val PLACEHOLDER_GAME_ROUND_COUNT = "{game_round_count}"
        const val IN_GAME_LOBBY_CATEGORY_CLICK = "in_game_lobby_category_click"
        const val IN_GAME_LOBBY_GAME_CLICK = "in_game_lobby_game_click"
        const val PLACEHOLDER_SLIDE_ORDER = "{slide_order}"
        const val PLACEHOLDER_BANNER_NAME = "{banner_name}"
        const val PLACEHOLDER_BANNER_CAROUSEL_NAME = "{banner_carousel_name}"
        const val BANNER_CLICK = "banner_click"

        //WebView event
        const val CHAT_OPENED = "chat_opened"
        const val CLOSE_GAME = "close_game"


        const val PLACEHOLDER_GAME_IDS = "{game_ids}"
        const val PLACEHOLDER_CUSTOM_HORIZONTAL_SECTION_NAME = "{custom_horizontal_section_name}"
        const val PLACEHOLDER_CUSTOM_HORIZONTAL_SECTION_LOAD_TIME = "{custom_horizontal_section_load_time}"
        const val PLACEHOLDER_TIME_ELAPSED = "{timeElapsed}"
        const val PLACEHOLDER_TIME_STAMP = "{timeStamp}"
        const val PLACEHOLDER_TIME_COMPLETED = "{timeCompleted}"
        /**
         * {action} is only a key in the placeholders map. It has no link to the action property,
         * which is a separate value serialized under its own JSON name.
         */
        const val PLACEHOLDER_NGM_ACTION = "{action}"
        const val PLACEHOLDER_NGM_VALUE = "{ngm_value}"
        /**
         * Same {category} text as PLACEHOLDER_CATEGORY, so both constants address a single
         * placeholder entry.
         */
        const val PLACEHOLDER_NGM_CATEGORY = "{category}"
        const val PLACEHOLDER_NGM_LABEL = "{ngm_label}"

        // Banner Tile
        const val PLACEHOLDER_GAME_TILE_ANIMATED = "{game_tile_animated}"
        const val PLACEHOLDER_GAME_TILE_LABEL = "{game_tile_label}"
        const val PLACEHOLDER_GAME_TILE_LABEL_NAME = "{game_tile_label_name}"

        // Welcome Onboarding
        const val PLACEHOLDER_WELCOME_TAB = "{welcome_tab}"
        const val PLACEHOLDER_TAB_NAME = "{tab_name}"
        const val PLACEHOLDER_TAB_BAR_ITEM = "{tab_bar_item}"
        const val PLACEHOLDER_3D_TOUCH_ITEM = "{3D_touch_action_item}"
        const val PLACEHOLDER_INSTALLED_GAMES_NUMBER = "{installed_games_number}"
        const val PLACEHOLDER_FAVORITES_GAMES_NUMBER = "{favorites_games_number}"
        const val PLACEHOLDER_DO_NOT_SHOW_AGAIN_CLICKED = "{do_not_show_again_clicked}"

        // My games
        const val PLACEHOLDER_REMOVED_GAMES = "{removed_games}"
        const val PLACEHOLDER_NOTIFICATION_ID = "{notificationId}"
        const val PLACEHOLDER_FLOW_ID = "{flowId}"

        // Promotion Banner
        const val PLACEHOLDER_PROMOTION_NAME = "{promotion_name}"

        const val PLACEHOLDER_HORIZONTAL_SECTION_NAME = "{horizontal_section_name}"

        const val PLACEHOLDER_ERROR_MESSAGE = "{errorMessage}"

        const val CRASH = "crash"


        const val APP_ENTER_BACKGROUND = "app_enter_background"
        const val PLACEHOLDER_TITLE = "{title}"

        const val PLACEHOLDER_DEVICE_RESOLUTION = "{device_resolution}"
        const val PLACEHOLDER_DEVICE_TYPE = "{device_type}"
        const val SPIN_START_FOR_FUN = "spin_start_for_fun"
        const val SPIN_START_FOR_REAL = "spin_start_for_real"
        const val APP_SEARCH_ICON_CLICK = "app_search_icon_click"

        const val EVENT_APP_SELECT_BUTTON_CLICK = "app_select_button_click"

        /**
         * These action values share the you_local_club_ prefix and differ only by suffix, so each
         * must be used through its own constant; changing one leaves the others unchanged.
         */
        const val YOU_LOCAL_CLUB_CHANGED = "you_local_club_changed"
        const val YOU_LOCAL_CLUB_CHANGE_BUTTON = "you_local_club_change_button"
        const val YOU_LOCAL_CLUB_CTA_BUTTON = "you_local_club_cta_button"
        const val YOU_LOCAL_CLUB_TURN_ON_LOCATION_BUTTON = "you_local_club_turn_on_location_button"
        const val YOU_LOCAL_CLUB_VIEW_CLUB_BUTTON = "you_local_club_view_club_button"
    }

}
