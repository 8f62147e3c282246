/*
 * Resolves localization keys to display text from two string maps filled from JSON: a locale map
 * that is checked first and a default map used as fallback, with the key itself returned when
 * neither map has it. Loader methods on the instance parse JSON objects and merge their entries
 * into those maps, and setLocaleFile also records the locale and marks the instance initialized.
 * The companion holds a lazily created shared instance. Its indexing operator looks a key up
 * through that instance and then replaces each registered token with the result of that token's
 * lambda, and getFormatted also fills "%@" slots with arguments in order. The companion further
 * declares the key constants, whose string values are what the maps are searched for.
 */
package com.bralevo.unified.commons.localization

import androidx.annotation.VisibleForTesting
import com.bralevo.unified.utils.Logger
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the two lookup maps; because the constructor is private, only code inside the class, in
 * practice the companion's get(), can create an instance.
 */
class I18N private constructor() {

    /**
     * Set only by setLocaleFile, so reading it before that call throws
     * UninitializedPropertyAccessException; check isInitialized first.
     */
    lateinit var currentLocale: String
        private set

    /**
     * Turns true in setLocaleFile before its JSON is parsed, so it stays true even when that JSON
     * is null, empty or fails to parse. setDefaultFile and setLicenseeFiles leave it as it is, and
     * lookups do not depend on it at all.
     */
    var isInitialized: Boolean = false
        private set

    /**
     * Fallback entries that getValue reads only when localeValues lacks the key. Nothing in this
     * class clears the map, so each load adds new keys and overwrites keys with the same name
     * while keeping all others.
     */
    private val defaultValues: MutableMap<String, String> = HashMap()
    /**
     * Entries that win over defaultValues, written by setLocaleFile, setFiles, setLicenseeFiles
     * and setValue. Like the default map it is only added to or overwritten, so loading a second
     * locale keeps any key from the first that the new JSON does not redefine.
     */
    private val localeValues: MutableMap<String, String> = HashMap()

    /**
     * Builds the key by putting language into the "%s_choose_language_title" pattern, so "de"
     * gives "de_choose_language_title", and a null language gives "null_choose_language_title"
     * because %s formats null as that text. The result comes from getValue, so despite the
     * nullable return type it is never null, and an untranslated key comes back unchanged.
     */
    fun getChooseLanguageTitle(language: String?): String? {
        return getValue(String.format(Placeholders.CHOOSE_LANGUAGE, language))
    }

    /**
     * Uses the same pattern lookup with "%s_game_type": a game type of "slots" is looked up as
     * "slots_game_type", and that text is itself returned when no map defines it.
     */
    fun getGameType(gameType: String): String {
        return getValue(String.format(Placeholders.GAME_TYPE, gameType))
    }

    /**
     * Looks up "<language>_language_title", for example "fr_language_title"; like
     * getChooseLanguageTitle, it can only produce a non-null String.
     */
    fun getLanguageTitle(language: String?): String? {
        return getValue(String.format(Placeholders.LANGUAGE, language))
    }

    // Locale values win over default values; an unknown key is returned as is.
    fun getValue(key: String): String {
        // The code checks containsKey rather than a null get result, and the maps are typed String
        // to String and hold only non-null values, so the !! that follows cannot throw for a
        // present key.
        if (localeValues.containsKey(key)) {
            return localeValues[key]!!
        }
        if (defaultValues.containsKey(key)) {
            return defaultValues[key]!!
        }
        // Example: "UNKNOWN_KEY" in neither map returns "UNKNOWN_KEY". That echo of the key is the
        // signal getValueOrNull checks for.
        return key
    }

    /**
     * Turns the key-echo fallback of getValue into null. A key whose translation happens to equal
     * the key text, for example "OK" mapped to "OK", also yields null, because the comparison
     * cannot tell the two cases apart.
     */
    fun getValueOrNull(key: String): String? {
        val value = getValue(key)
        return if (value == key) null else value
    }

    /**
     * Merges the top-level entries of one JSON object into the given map, overwriting keys that
     * already exist and keeping all others. Null or empty input returns at once and leaves the map
     * untouched.
     */
    private fun parseJsonToMap(json: String?, map: MutableMap<String, String>) {
        if (json.isNullOrEmpty()) return
        try {
            // Malformed text, or a root that is not an object such as "[1]", makes the constructor
            // throw JSONException, which the catch turns into a log line with no change to the
            // map.
            val jsonObject = JSONObject(json)
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // Entries are written one at a time, so if getString throws partway through, the
                // keys already copied stay in the map and the remaining keys are skipped.
                map[key] = jsonObject.getString(key)
            }
        } catch (e: JSONException) {
            // The failure is logged and swallowed, so callers get no signal that a file was
            // rejected; lookups then fall through to the other map or to the key text.
            Logger.e("I18N", "Can't parse localization file: ${e.message}")
        }
    }

    /**
     * Adds default entries without touching currentLocale or isInitialized, so setLocaleFile is
     * still needed before currentLocale can be read.
     */
    fun setDefaultFile(defaultJson: String?) {
        parseJsonToMap(defaultJson, defaultValues)
    }

    /**
     * Loads the defaults first and the locale file second. The two steps write to different maps,
     * so their order does not change lookups, but only the second step sets currentLocale and
     * isInitialized.
     */
    fun setFiles(locale: String, localeJson: String?, defaultJson: String?) {
        setDefaultFile(defaultJson)
        setLocaleFile(locale, localeJson)
    }

    /**
     * Merges another pair of JSON objects over the existing maps: localeJson entries overwrite
     * locale entries with the same name, and defaultJson entries overwrite defaults. Unlike
     * setLocaleFile, it leaves currentLocale and isInitialized as they are, so calling it alone
     * does not mark the instance initialized.
     */
    fun setLicenseeFiles(localeJson: String?, defaultJson: String?) {
        parseJsonToMap(localeJson, localeValues)
        parseJsonToMap(defaultJson, defaultValues)
    }

    /**
     * Records the locale before parsing, so currentLocale reflects the argument even when
     * localeJson is null, empty or invalid and adds no entries.
     */
    fun setLocaleFile(locale: String, localeJson: String?) {
        currentLocale = locale
        isInitialized = true
        parseJsonToMap(localeJson, localeValues)
    }

    /**
     * Writes straight into localeValues, so the value wins over both default and locale-file
     * entries until a later load reuses the key.
     */
    @VisibleForTesting
    fun setValue(key: String, value: String) {
        localeValues[key] = value
    }

    /**
     * String constants used to build keys and to mark spots in translated text. Within this class,
     * only PLACEHOLDER, PLACEHOLDER_LENGTH and the three %s patterns are read.
     */
    object Placeholders {
        /**
         * The positional slot that getFormatted fills with each argument in turn.
         */
        const val PLACEHOLDER = "%@"
        const val PLACEHOLDER_LENGTH = PLACEHOLDER.length
        /**
         * Patterns for String.format with a single %s, whose argument becomes the key prefix, as
         * in "en_choose_language_title".
         */
        const val CHOOSE_LANGUAGE = "%s_choose_language_title"
        const val LANGUAGE = "%s_language_title"
        const val GAME_TYPE = "%s_game_type"
        const val TITLE_POSTFIX = "_TITLE"
        /**
         * A bracketed token like this is matched literally by the companion's get(key) once a
         * lambda is registered for the same string through setLambdaForReplacePlaceholder. Every
         * occurrence in the looked-up text is then replaced, brackets included, because
         * String.replace does no pattern matching.
         */
        const val KEY_APP_NAME_PLACEHOLDER = "[appName]"
        const val STATE = "[state]"
        @Deprecated(message = "deprecated starting from 22.9")
        const val KEY_BIOMETRIC_USERNAME_PLACEHOLDER = "[username]"
        const val KEY_BIOMETRIC_USERINFO_PLACEHOLDER = "[userInfo]"
        const val CATEGORY_NAME_PLACEHOLDER = "[category_name]"
        const val COUNTRY = "[country]"
    }

    companion object {
        /**
         * Volatile makes an instance stored by one thread visible to reads on other threads; get()
         * creates the instance on first use.
         */
        @Volatile
        private var instance: I18N? = null
        /**
         * Maps each token to the lambda that produces its current text. Each registration replaces
         * the map with a new one instead of mutating it, and because Map.plus builds a
         * LinkedHashMap, tokens are applied in the order they were registered.
         */
        private var mapForReplacePlaceholder: Map<String, () -> String> = emptyMap()

        /**
         * Returns the stored instance, or creates one, stores it and returns it.
         */
        fun get(): I18N {
            return instance ?: I18N().also { instance = it }
        }

        /**
         * The full lookup behind I18N[key]: it fetches text through the shared instance's getValue
         * and then substitutes registered tokens. A null key is logged and gives an empty string,
         * not the key.
         */
        operator fun get(key: String?): String {
            if (key == null) {
                Logger.e("I18N", "Localization key is null")
                return ""
            }
            // For a key with no entry, getValue returns the key text and the token loop then runs
            // on that text, so an untranslated key that contains a registered token still has that
            // token replaced.
            var value = get().getValue(key)
            // The for loop reads mapForReplacePlaceholder once, so a token registered while it
            // runs takes effect on the next lookup. Because tokens are applied in registration
            // order, text produced by one lambda is still scanned for tokens registered after it,
            // but not for tokens registered before it.
            for ((placeholder, lambda) in mapForReplacePlaceholder) {
                // The contains check means a lambda runs only when its token appears in the text.
                // Each lambda is called at lookup time, once per lookup, so its text can change
                // between calls, and a token that appears twice gets the same result in both
                // places.
                if (value.contains(placeholder)) {
                    // Example: with "[appName]" registered to return "Lobby", "Welcome to
                    // [appName]" becomes "Welcome to Lobby". If a lambda throws, nothing here
                    // catches the exception, so it leaves get(key) and getFormatted.
                    value = value.replace(placeholder, lambda())
                }
            }
            return value
        }

        // Replaces each "%@" in order with the next argument.
        fun getFormatted(key: String, vararg args: Any?): String {
            // Starts from the token-substituted text of get(key), so registered tokens are already
            // filled before the %@ slots are.
            var result = get(key)
            // Example: text "Won %@ of %@" with args (5, 10) becomes "Won 5 of %@" after the first
            // pass and "Won 5 of 10" after the second. A null argument is written as "null", and
            // extra arguments are ignored once no slot is left; with too few arguments, the
            // remaining %@ stay in the text.
            for (arg in args) {
                // The search always starts again at index 0, so if an argument's own text contains
                // %@, the next argument fills that slot instead of the next slot from the
                // template.
                val index = result.indexOf(Placeholders.PLACEHOLDER)
                // indexOf returns -1 when no slot is left, and leaving the loop then skips the
                // remaining arguments.
                if (index <= -1) {
                    break
                }
                // The text before the slot is joined to the argument and then to the text after
                // the slot: "Hi %@!" with "you" gives "Hi " + "you" + "!". Arguments are converted
                // with toString, so 1.5 becomes "1.5", with no locale-aware formatting.
                result = result.substring(0, index) + arg.toString() +
                    result.substring(index + Placeholders.PLACEHOLDER_LENGTH)
            }
            return result
        }

        /**
         * A test hook that stores a value in the shared instance's locale map, where it wins over
         * any loaded entry; get(key) then returns that value with tokens substituted.
         */
        @VisibleForTesting
        fun set(key: String, value: String) {
            get().setValue(key, value)
        }

        /**
         * Registering a token that is already present replaces its lambda but keeps its original
         * place in the order, because a LinkedHashMap keeps a key's first insertion position when
         * the key is overwritten.
         */
        fun setLambdaForReplacePlaceholder(placeholder: String, lambda: () -> String) {
            mapForReplacePlaceholder = mapForReplacePlaceholder + (placeholder to lambda)
        }

        /**
         * getFormatted does not read this constant, because it fills only "%@"; text containing
         * "{0}" passes through get(key) unchanged unless a lambda is registered for that exact
         * string.
         */
        public const val REPLACE_STRING = "{0}"

        /**
         * Each constant below holds the exact key string that is looked up in localeValues and
         * then in defaultValues. For most, the value equals the constant name; where it differs, a
         * JSON file must use the value, not the name, as its key.
         */
        public const val LOBBY_MAINTENANCE_WORKS_INFO = "LOBBY_MAINTENANCE_WORKS_INFO"
        public const val LOBBY_NO_INTERNET_MESSAGE = "LOBBY_NO_INTERNET_MESSAGE"
        public const val LOBBY_ROOTED_DEVICE = "LOBBY_ROOTED_DEVICE"
        public const val LOBBY_CONNECTING_ISSUES_MESSAGE =
            "LOBBY_CONNECTING_ISSUES_MESSAGE"
        public const val LOBBY_SOMETHING_WENT_WRONG_MESSAGE =
            "LOBBY_SOMETHING_WENT_WRONG_MESSAGE"
        public const val LOBBY_JSON_VALIDATION_ERROR =
            "LOBBY_JSON_VALIDATION_ERROR"
        public const val LOBBY_JSON_SYSTEM_ERROR =
            "LOBBY_JSON_SYSTEM_ERROR"
        public const val LOBBY_RESULTS =
            "LOBBY_RESULTS"
        /**
         * GAMEUI_ keys go through the same lookup as LOBBY_ keys; the prefix is just part of the
         * key text and selects nothing in this class.
         */
        public const val GAMEUI_MENU_TRANSFER_FUNDS =
            "GAMEUI_MENU_TRANSFER_FUNDS"
        public const val GAMEUI_MENU_TRANSACTIONS =
            "GAMEUI_MENU_TRANSACTIONS"
        /**
         * For a key such as LOBBY_MENU_SETTINGS, an entry in the locale JSON hides the default
         * JSON's entry completely, and the default entry is read only when the locale map has no
         * such key.
         */
        public const val LOBBY_MENU_SETTINGS = "LOBBY_MENU_SETTINGS"
        public const val LOBBY_MENU_GAME_MANAGEMENT_AUTO = "LOBBY_MENU_GAME_MANAGEMENT_AUTO"
        public const val LOBBY_MENU_GAME_MANAGEMENT_MANUAL = "LOBBY_MENU_GAME_MANAGEMENT_MANUAL"
        public const val LOBBY_MENU_MY_GAMES = "LOBBY_MENU_MY_GAMES"
        public const val LOBBY_MENU_FAVORITES = "LOBBY_MENU_FAVORITES"
        public const val LOBBY_MENU_FREE_SPINS = "LOBBY_MENU_FREE_SPINS"
        public const val LOBBY_MENU_CHANGE_LOCATION = "LOBBY_MENU_CHANGE_LOCATION"
        public const val LOBBY_MENU_READY_TO_PLAY = "LOBBY_MENU_READY_TO_PLAY"
        /**
         * Content-description keys use the same path as visible text, so an accessibility string
         * missing from both maps comes back as the raw key text.
         */
        public const val LOBBY_MENU_SECTION_NAME_CONTENT_DESCRIPTION =
            "LOBBY_MENU_SECTION_NAME_CONTENT_DESCRIPTION"
        public const val LOBBY_MENU_WITHDRAW = "LOBBY_MENU_WITHDRAW"
        public const val LOBBY_RESTORE_PASSWORD_DETAILS = "LOBBY_RESTORE_PASSWORD_DETAILS"
        public const val LOBBY_RESTORE_USERNAME_DETAILS = "LOBBY_RESTORE_USERNAME_DETAILS"
        public const val LOBBY_CHAT_WINDOW_BTN_SEND_CAPTION = "LOBBY_CHAT_WINDOW_BTN_SEND_CAPTION"

        public const val LOBBY_LOGO_BUTTON_DESCRIPTION = "LOBBY_LOGO_BUTTON_DESCRIPTION"

        /**
         * LOBBY_CHAT_WINDOW_INPUT_PLACEHOLDER is only a key name: the word PLACEHOLDER in it means
         * nothing to get(key), which reacts only to tokens registered through
         * setLambdaForReplacePlaceholder and found in the looked-up value.
         */
        public const val LOBBY_CHAT_WINDOW_INPUT_PLACEHOLDER =
            "LOBBY_CHAT_WINDOW_INPUT_PLACEHOLDER"
        public const val LOBBY_CHAT_WINDOW_INPUT_COMPANY = "LOBBY_CHAT_WINDOW_INPUT_COMPANY"
        public const val LOBBY_CHAT_WINDOW_HEADER_TITLE = "LOBBY_CHAT_WINDOW_HEADER_TITLE"
        public const val LOBBY_CHAT_CHAT_WINDOW_CHAT_ICON_INVITE_DECLINE_BUTTON =
            "LOBBY_CHAT_CHAT_WINDOW_CHAT_ICON_INVITE_DECLINE_BUTTON"
        public const val LOBBY_CHAT_WINDOW_POSTSURVEY_TITLE =
            "LOBBY_CHAT_WINDOW_POSTSURVEY_TITLE"
        public const val LOBBY_CHAT_WINDOW_POSTSURVEY_OPINION =
            "LOBBY_CHAT_WINDOW_POSTSURVEY_OPINION"
        public const val LOBBY_CHAT_WINDOW_POSTSURVEY_YES = "LOBBY_CHAT_WINDOW_POSTSURVEY_YES"
        public const val LOBBY_CHAT_WINDOW_POSTSURVEY_NO = "LOBBY_CHAT_WINDOW_POSTSURVEY_NO"
        public const val LOBBY_CHAT_WINDOW_POSTSURVEY_COMPLETED =
            "LOBBY_CHAT_WINDOW_POSTSURVEY_COMPLETED"
        public const val LOBBY_CHAT_MESSAGE_SEND_ERROR_TEXT =
            "LOBBY_CHAT_MESSAGE_SEND_ERROR_TEXT"
        /**
         * The value has an _APP_NAME_PLACEHOLDER suffix that the constant name leaves out. That
         * suffix is part of the key text and is never substituted, because get(key) replaces
         * tokens only in the value it finds, not in the key it searches for.
         */
        public const val LOBBY_CHAT_MESSAGE_ADMIN_LEFT =
            "LOBBY_CHAT_MESSAGE_ADMIN_LEFT_APP_NAME_PLACEHOLDER"
        public const val LOBBY_CHAT_MESSAGE_NO_ADMIN =
            "LOBBY_CHAT_MESSAGE_NO_ADMIN_APP_NAME_PLACEHOLDER"
        public const val LOBBY_CHAT_MESSAGE_CCFORBIDDEN = "LOBBY_CHAT_MESSAGE_CCFORBIDDEN"
        public const val LOBBY_CHAT_CONNECTION_RECONNECTING =
            "LOBBY_CHAT_CONNECTION_RECONNECTING"
        public const val LOBBY_CHAT_CONNECTION_LOST = "LOBBY_CHAT_CONNECTION_LOST"
        public const val LOBBY_CHAT_MESSAGE_BAD_WORDS = "LOBBY_CHAT_MESSAGE_BAD_WORDS"
        public const val LOBBY_CHAT_WINDOW_CHAT_ICON_INVITE_ACCEPT_BUTTON =
            "LOBBY_CHAT_WINDOW_CHAT_ICON_INVITE_ACCEPT_BUTTON"
        public const val LOBBY_CHAT_NOTIFICATION_INVITE_DESCRIPTION =
            "LOBBY_CHAT_NOTIFICATION_INVITE_DESCRIPTION_APP_NAME_PLACEHOLDER"
        public const val LOBBY_CHAT_NOTIFICATION_BROADCAST_DESCRIPTION =
            "LOBBY_CHAT_NOTIFICATION_BROADCAST_DESCRIPTION"
        public const val LOBBY_CHAT_NOTIFICATION_BROADCAST_ACCEPT =
            "LOBBY_CHAT_NOTIFICATION_BROADCAST_ACCEPT"
        public const val LOBBY_CHAT_NOTIFICATION_BROADCAST_DECLINE =
            "LOBBY_CHAT_NOTIFICATION_BROADCAST_DECLINE"
        public const val LOBBY_CHAT_WINDOW_ADMIN_TYPING =
            "LOBBY_CHAT_WINDOW_ADMIN_TYPING_APP_NAME_PLACEHOLDER"
        public const val LOBBY_CHAT_ERROR = "LOBBY_CHAT_ERROR"
        public const val LOBBY_CHAT_WINDOW_PRESURVEY_SUBTOPIC_TITLE =
            "LOBBY_CHAT_WINDOW_PRESURVEY_SUBTOPIC_TITLE"
        public const val LOBBY_CHAT_WINDOW_PRESURVEY_TITLE =
            "LOBBY_CHAT_WINDOW_PRESURVEY_TITLE"
        public const val LOBBY_CHAT_WINDOW_PRESURVEY_OPEN_CHAT_BTN =
            "LOBBY_CHAT_WINDOW_PRESURVEY_OPEN_CHAT_BTN"
        public const val LOBBY_CHAT_WINDOW_PRESURVEY_END_MESSAGE =
            "LOBBY_CHAT_WINDOW_PRESURVEY_END_MESSAGE"
        /**
         * This LOCAL_CLUB key sits apart from the other LOCAL_CLUB keys further down; where a
         * constant is declared has no effect, because each one is an independent map key.
         */
        public const val LOBBY_LOCAL_CLUB_SECTION_TURN_ON_LOCATION =
            "LOBBY_LOCAL_CLUB_SECTION_TURN_ON_LOCATION"
        /**
         * When the loaded text for one of these inbox keys contains %@, only getFormatted fills
         * it; a plain get(key) returns the slot unchanged.
         */
        public const val LOBBY_INBOX_WINDOW_HEADER_TITLE_NEW_MESSAGE =
            "LOBBY_INBOX_WINDOW_HEADER_TITLE_NEW_MESSAGE"
        public const val LOBBY_INBOX_WINDOW_HEADER_TITLE_REPLY =
            "LOBBY_INBOX_WINDOW_HEADER_TITLE_REPLY"
        public const val LOBBY_INBOX_WINDOW_HEADER_TITLE_DETAILS =
            "LOBBY_INBOX_WINDOW_HEADER_TITLE_DETAILS"
        public const val LOBBY_INBOX_WINDOW_LAYOUT_MESSAGELIST_INBOX =
            "LOBBY_INBOX_WINDOW_LAYOUT_MESSAGELIST_INBOX"
        public const val LOBBY_INBOX_WINDOW_LAYOUT_MESSAGELIST_SENT =
            "LOBBY_INBOX_WINDOW_LAYOUT_MESSAGELIST_SENT"
        public const val LOBBY_INBOX_WINDOW_LAYOUT_MESSAGELIST_EMPTY_INBOX =
            "LOBBY_INBOX_WINDOW_LAYOUT_MESSAGELIST_EMPTY_INBOX"
        public const val LOBBY_INBOX_WINDOW_LAYOUT_MESSAGELIST_EMPTY_SENT =
            "LOBBY_INBOX_WINDOW_LAYOUT_MESSAGELIST_EMPTY_SENT"
        public const val LOBBY_INBOX_WINDOW_BUTTONS_NEWMESSAGE =
            "LOBBY_INBOX_WINDOW_BUTTONS_NEWMESSAGE"
        public const val LOBBY_INBOX_WINDOW_BUTTONS_REPLY = "LOBBY_INBOX_WINDOW_BUTTONS_REPLY"
        public const val LOBBY_INBOX_WINDOW_BUTTONS_CANCEL = "LOBBY_INBOX_WINDOW_BUTTONS_CANCEL"
        public const val LOBBY_INBOX_WINDOW_BUTTONS_SEND = "LOBBY_INBOX_WINDOW_BUTTONS_SEND"
        public const val LOBBY_INBOX_WINDOW_BUTTONS_DELETE = "LOBBY_INBOX_WINDOW_BUTTONS_DELETE"
        public const val LOBBY_INBOX_WINDOW_BUTTONS_LOAD_MORE =
            "LOBBY_INBOX_WINDOW_BUTTONS_LOAD_MORE"
        public const val LOBBY_INBOX_WINDOW_FORM_FIELD_CATEGORY =
            "LOBBY_INBOX_WINDOW_FORM_FIELD_CATEGORY"
        public const val LOBBY_INBOX_WINDOW_FORM_FIELD_SUBCATEGORY =
            "LOBBY_INBOX_WINDOW_FORM_FIELD_SUBCATEGORY"
        public const val LOBBY_INBOX_WINDOW_FORM_FIELD_SUBJECT =
            "LOBBY_INBOX_WINDOW_FORM_FIELD_SUBJECT"
        public const val LOBBY_INBOX_WINDOW_FORM_FIELD_BODY =
            "LOBBY_INBOX_WINDOW_FORM_FIELD_BODY"
        public const val LOBBY_INBOX_WINDOW_FORM_FIELD_FROM =
            "LOBBY_INBOX_WINDOW_FORM_FIELD_FROM"
        public const val LOBBY_INBOX_WINDOW_FORM_FIELD_TO =
            "LOBBY_INBOX_WINDOW_FORM_FIELD_TO"
        public const val LOBBY_INBOX_WINDOW_LAYOUT_NEWMESSAGE_GAMING =
            "LOBBY_INBOX_WINDOW_LAYOUT_NEWMESSAGE_GAMING"
        public const val LOBBY_INBOX_WINDOW_LAYOUT_NEWMESSAGE_BONUS =
            "LOBBY_INBOX_WINDOW_LAYOUT_NEWMESSAGE_BONUS"
        public const val LOBBY_INBOX_WINDOW_LAYOUT_NEWMESSAGE_BALANCE =
            "LOBBY_INBOX_WINDOW_LAYOUT_NEWMESSAGE_BALANCE"
        public const val LOBBY_INBOX_WINDOW_LAYOUT_NEWMESSAGE_ACCOUNT =
            "LOBBY_INBOX_WINDOW_LAYOUT_NEWMESSAGE_ACCOUNT"
        public const val LOBBY_INBOX_WINDOW_LAYOUT_NEWMESSAGE_SUPPORT =
            "LOBBY_INBOX_WINDOW_LAYOUT_NEWMESSAGE_SUPPORT"
        public const val LOBBY_INBOX_WINDOW_LAYOUT_NEWMESSAGE_OTHER =
            "LOBBY_INBOX_WINDOW_LAYOUT_NEWMESSAGE_OTHER"
        public const val LOBBY_INBOX_WINDOW_NOTIFICATION_CONNECTION_LOST =
            "LOBBY_INBOX_WINDOW_NOTIFICATION_CONNECTION_LOST"
        public const val LOBBY_INBOX_WINDOW_NOTIFICATION_CONNECTION_RECONNECTING =
            "LOBBY_INBOX_WINDOW_NOTIFICATION_CONNECTION_RECONNECTING"
        public const val LOBBY_INBOX_WINDOW_NOTIFICATION_CONNECTION_LOST_WHILE_CREATE_MESSAGE =
            "LOBBY_INBOX_WINDOW_NOTIFICATION_CONNECTION_LOST_WHILE_CREATE_MESSAGE"
        public const val LOBBY_INBOX_WINDOW_NOTIFICATION_FIELD_REQUIRED_ERROR =
            "LOBBY_INBOX_WINDOW_NOTIFICATION_FIELD_REQUIRED_ERROR"
        public const val LOBBY_INBOX_WINDOW_NOTIFICATION_MESSAGE_CLOSE =
            "LOBBY_INBOX_WINDOW_NOTIFICATION_MESSAGE_CLOSE"
        public const val LOBBY_INBOX_WINDOW_NOTIFICATION_MESSAGE_ERROR_SENT =
            "LOBBY_INBOX_WINDOW_NOTIFICATION_MESSAGE_ERROR_SENT"
        public const val LOBBY_INBOX_WINDOW_NOTIFICATION_MESSAGE_ERROR_DELETE =
            "LOBBY_INBOX_WINDOW_NOTIFICATION_MESSAGE_ERROR_DELETE"
        public const val LOBBY_INBOX_WINDOW_NOTIFICATION_MESSAGE_ERROR_LOAD_MORE =
            "LOBBY_INBOX_WINDOW_NOTIFICATION_MESSAGE_ERROR_LOAD_MORE"
        public const val LOBBY_INBOX_WINDOW_NOTIFICATION_MESSAGE_CONFIRM_DELETE =
            "LOBBY_INBOX_WINDOW_NOTIFICATION_MESSAGE_CONFIRM_DELETE"
        public const val LOBBY_INBOX_WINDOW_NOTIFICATION_MESSAGE_SUCCEED_SENT =
            "LOBBY_INBOX_WINDOW_NOTIFICATION_MESSAGE_SUCCEED_SENT"
        public const val LOBBY_INBOX_WINDOW_DATE_TODAY = "LOBBY_INBOX_WINDOW_DATE_TODAY"
        public const val LOBBY_INBOX_WINDOW_DATE_YESTARDAY = "LOBBY_INBOX_WINDOW_DATE_YESTARDAY"
        public const val LOBBY_INBOX_WINDOW_NOTIFICATION_MESSAGE_RECEIVED =
            "LOBBY_INBOX_WINDOW_NOTIFICATION_MESSAGE_RECEIVED"
        public const val LOBBY_INBOX_WINDOW_NOTIFICATION_MESSAGE_CANCEL =
            "LOBBY_INBOX_WINDOW_NOTIFICATION_MESSAGE_CANCEL"
        public const val LOBBY_INBOX_WINDOW_NOTIFICATION_MESSAGE_SUCCEED_DELETE =
            "LOBBY_INBOX_WINDOW_NOTIFICATION_MESSAGE_SUCCEED_DELETE"
        public const val LOBBY_INBOX_WINDOW_NOTIFICATION_SERVICE_UNAVAILABLE_ERROR =
            "LOBBY_INBOX_WINDOW_NOTIFICATION_SERVICE_UNAVAILABLE_ERROR"
        /**
         * Screen-title keys come back without token substitution when read through the instance's
         * getValue, because only the companion's get(key) applies the registered lambdas. The two
         * lookups of the same key can therefore differ once tokens are registered.
         */
        public const val LOBBY_BET_RECEIPT_SCREEN_TITLE =
            "LOBBY_BET_RECEIPT_SCREEN_TITLE"
        public const val LOBBY_GAME_HISTORY_SCREEN_TITLE =
            "LOBBY_GAME_HISTORY_SCREEN_TITLE"
        public const val LOBBY_MY_ACCOUNT_SCREEN_TITLE =
            "LOBBY_MY_ACCOUNT_SCREEN_TITLE"
        public const val LOBBY_MY_ACCOUNT_LINK_NAME =
            "LOBBY_MY_ACCOUNT_LINK_NAME"
        public const val LOBBY_ABOUT_SCREEN_TITLE =
            "LOBBY_ABOUT_SCREEN_TITLE"
        public const val LOBBY_REGISTRATION_SCREEN_TITLE =
            "LOBBY_REGISTRATION_SCREEN_TITLE"
        public const val LOBBY_DEPOSIT_SCREEN_TITLE =
            "LOBBY_DEPOSIT_SCREEN_TITLE"
        public const val LOBBY_MEMBERSHIP_SCREEN_REQUEST_CARD =
            "LOBBY_MEMBERSHIP_SCREEN_REQUEST_CARD"
        public const val LOBBY_MEMBERSHIP_SCREEN_BACK =
            "LOBBY_MEMBERSHIP_SCREEN_BACK"
        public const val LOBBY_PROMOTIONS_PROMOTIONS_TAB_TITLE =
            "LOBBY_PROMOTIONS_PROMOTIONS_TAB_TITLE"
        public const val LOBBY_PROMOTIONS_EXTERNAL_TAB_TITLE =
            "LOBBY_PROMOTIONS_EXTERNAL_TAB_TITLE"
        /**
         * Several popup buttons share generic keys such as LOBBY_POPUP_OK. getValueOrNull on one
         * of them returns null while neither map has an entry, which lets a caller test whether a
         * translation was loaded.
         */
        public const val LOBBY_POPUP_BIOMETRIC_ID_ENABLED =
            "LOBBY_POPUP_BIOMETRIC_ID_ENABLED"
        public const val LOBBY_POPUP_OK =
            "LOBBY_POPUP_OK"
        public const val LOBBY_POPUP_YES =
            "LOBBY_POPUP_YES"
        public const val LOBBY_POPUP_NO =
            "LOBBY_POPUP_NO"
        public const val LOBBY_POPUP_GDPR_TEXT =
            "LOBBY_POPUP_GDPR_TEXT"
        public const val LOBBY_POPUP_CANCEL =
            "LOBBY_POPUP_CANCEL"
        public const val LOBBY_POPUP_DELETE =
            "LOBBY_POPUP_DELETE"
        public const val LOBBY_POPUP_LEAVE =
            "LOBBY_POPUP_LEAVE"
        public const val LOBBY_POPUP_STAY =
            "LOBBY_POPUP_STAY"
        public const val LOBBY_POPUP_ACCEPT =
            "LOBBY_POPUP_ACCEPT"
        public const val LOBBY_POPUP_CONTINUE =
            "LOBBY_POPUP_CONTINUE"
        public const val LOBBY_POPUP_ERROR =
            "LOBBY_POPUP_ERROR"
        public const val LOBBY_POPUP_HOPE_TO_SEE_YOU_SOON =
            "LOBBY_POPUP_HOPE_TO_SEE_YOU_SOON"
        /**
         * The value is the menu-prefixed key, so this popup constant and any text requested as
         * "LOBBY_MENU_LOGOUT" resolve to the same entry.
         */
        public const val LOBBY_POPUP_LOGOUT =
            "LOBBY_MENU_LOGOUT"
        public const val LOBBY_POPUP_RETRY =
            "LOBBY_POPUP_RETRY"
        /**
         * If only the default JSON defines one of these game-management keys, that text is used
         * whatever locale was loaded, until a locale file supplies its own entry for the key.
         */
        public const val LOBBY_GAME_MANAGEMENT_STORAGE =
            "LOBBY_GAME_MANAGEMENT_STORAGE"
        public const val LOBBY_GAME_MANAGEMENT_FREE_SPACE =
            "LOBBY_GAME_MANAGEMENT_FREE_SPACE"
        public const val LOBBY_GAME_MANAGEMENT_INSTALLED_GAMES =
            "LOBBY_GAME_MANAGEMENT_INSTALLED_GAMES"
        public const val LOBBY_GAME_MANAGEMENT_GAMES =
            "LOBBY_GAME_MANAGEMENT_GAMES"
        public const val LOBBY_GAME_MANAGEMENT_EMPTY_PAGE_TEXT =
            "LOBBY_GAME_MANAGEMENT_EMPTY_PAGE_TEXT"
        public const val LOBBY_POPUP_DECLINE =
            "LOBBY_POPUP_DECLINE"
        public const val LOBBY_GAME_AVAILABLE_VIA_BROWSER =
            "LOBBY_GAME_AVAILABLE_VIA_BROWSER"
        public const val LOBBY_POPUP_FILTRATION_SELECTED_DESCRIPTION =
            "LOBBY_POPUP_FILTRATION_SELECTED_DESCRIPTION"
        public const val LOBBY_POPUP_FILTRATION_UNSELECTED_DESCRIPTION =
            "LOBBY_POPUP_FILTRATION_UNSELECTED_DESCRIPTION"
        public const val LOBBY_RESPONSIBLE_GAMBLING_BUTTON_LEAVE =
            "LOBBY_RESPONSIBLE_GAMBLING_BUTTON_LEAVE"
        public const val LOBBY_RESPONSIBLE_GAMBLING_BUTTON_CONTINUE =
            "LOBBY_RESPONSIBLE_GAMBLING_BUTTON_CONTINUE"
        public const val LOBBY_BUTTON_RESPONSIBLE_GAMING_DESCRIPTION =
            "LOBBY_BUTTON_RESPONSIBLE_GAMING_DESCRIPTION"
        public const val LOBBY_GAME_MANAGEMENT_SCREEN_TITLE =
            "LOBBY_GAME_MANAGEMENT_SCREEN_TITLE"
        public const val LOBBY_GAME_MANAGEMENT_AUTO_REMOVAL_WEEKS_PLURAL =
            "LOBBY_GAME_MANAGEMENT_AUTO_REMOVAL_WEEKS_PLURAL"
        public const val LOBBY_GAME_MANAGEMENT_MARKED =
            "LOBBY_GAME_MANAGEMENT_MARKED"
        /**
         * The N, ONE and MORE_THAN_X variants are separate keys. This class does no plural
         * selection, so each variant is resolved only when it is requested by its exact string.
         */
        public const val LOBBY_GAME_MANAGEMENT_POPUP_DELETE_N_GAMES_TITLE =
            "LOBBY_GAME_MANAGEMENT_POPUP_DELETE_N_GAMES_TITLE"
        public const val LOBBY_GAME_MANAGEMENT_POPUP_DELETE_ONE_GAME_TITLE =
            "LOBBY_GAME_MANAGEMENT_POPUP_DELETE_ONE_GAME_TITLE"
        public const val LOBBY_GAME_MANAGEMENT_POPUP_DELETE_MORE_THAN_X_GAMES =
            "LOBBY_GAME_MANAGEMENT_POPUP_DELETE_MORE_THAN_X_GAMES"
        public const val LOBBY_GAME_MANAGEMENT_POPUP_DELETE_MORE_THAN_X_GAME =
            "LOBBY_GAME_MANAGEMENT_POPUP_DELETE_MORE_THAN_X_GAME"
        public const val LOBBY_GAME_MANAGEMENT_POPUP_DELETE_N_GAMES =
            "LOBBY_GAME_MANAGEMENT_POPUP_DELETE_N_GAMES"
        public const val LOBBY_GAME_MANAGEMENT_POPUP_DELETE_ONE_GAME =
            "LOBBY_GAME_MANAGEMENT_POPUP_DELETE_ONE_GAME"
        public const val LOBBY_GAME_MANAGEMENT_POPUP_BUTTON_DELETE =
            "LOBBY_GAME_MANAGEMENT_POPUP_BUTTON_DELETE"
        public const val LOBBY_ALERT_GAME_MANAGEMENT_AUTO_REMOVAL_TITLE =
            "LOBBY_ALERT_GAME_MANAGEMENT_AUTO_REMOVAL_TITTLE"
        public const val LOBBY_ALERT_GAME_MANAGEMENT_AUTO_REMOVAL_DESCRIPTION =
            "LOBBY_ALERT_GAME_MANAGEMENT_AUTO_REMOVAL_DESCRIPTION"
        public const val LOBBY_ALERT_GAME_MANAGEMENT_AUTO_REMOVAL_POSITIVE =
            "LOBBY_ALERT_GAME_MANAGEMENT_AUTO_REMOVAL_POSITIVE"
        public const val LOBBY_ALERT_GAME_MANAGEMENT_AUTO_REMOVAL_NEGATIVE =
            "LOBBY_ALERT_GAME_MANAGEMENT_AUTO_REMOVAL_NEGATIVE"
        public const val LOBBY_ALERT_GAME_MANAGEMENT_AUTO_REMOVAL_DONT_ASK =
            "LOBBY_ALERT_GAME_MANAGEMENT_AUTO_REMOVAL_DONT_ASK"
        public const val LOBBY_GAME_LAUNCH_EXIT_CONFIRMINATION_MESSAGE =
            "LOBBY_GAME_LAUNCH_EXIT_CONFIRMINATION_MESSAGE"
        public const val LOBBY_GAME_ERROR_GAME_UNAVAILABLE =
            "LOBBY_GAME_ERROR_GAME_UNAVAILABLE"
        public const val LOBBY_GAME_INFO_GAME_UNAVAILABLE =
            "LOBBY_GAME_INFO_GAME_UNAVAILABLE"
        /**
         * These four values drop the GAME_DOWNLOAD_ERROR part of the constant names and use a
         * LOBBY_GAMES_LIMIT_REACHED_ prefix with _TITLE or _TEXT endings, so translations are
         * looked up under those shorter strings.
         */
        public const val LOBBY_GAME_DOWNLOAD_ERROR_GAMES_LIMIT_REACHED_MESSAGE_HEADER =
            "LOBBY_GAMES_LIMIT_REACHED_MESSAGE_TITLE"
        public const val LOBBY_GAME_DOWNLOAD_ERROR_GAMES_LIMIT_REACHED_MESSAGE =
            "LOBBY_GAMES_LIMIT_REACHED_MESSAGE_TEXT"
        public const val LOBBY_GAME_DOWNLOAD_ERROR_GAMES_LIMIT_REACHED_GAME_MANAGEMENT =
            "LOBBY_GAMES_LIMIT_REACHED_GAME_MANAGEMENT_TEXT"
        public const val LOBBY_GAME_DOWNLOAD_ERROR_GAMES_LIMIT_REACHED_DONT_DOWNLOAD =
            "LOBBY_GAMES_LIMIT_REACHED_DONT_DOWNLOAD_TEXT"
        public const val LOBBY_GAME_DOWNLOAD_ERROR_OK =
            "LOBBY_GAME_DOWNLOAD_ERROR_OK"
        /**
         * The value drops the GAME_DOWNLOAD_ERROR part, as do the SERVER_IS_NOT_AVAILABLE and
         * NOT_ENOUGH_SPACE values below, while GAME_DOWNLOAD_ERROR_OK above keeps it.
         */
        public const val LOBBY_GAME_DOWNLOAD_ERROR_UPDATE_ON_WIFI_ONLY_MESSAGE =
            "LOBBY_UPDATE_ON_WIFI_MESSAGE"
        /**
         * The value ends in _APP_NAME_PLACEHOLDER. If the loaded text contains a registered token
         * such as "[appName]", get(key) replaces it when the key is looked up, and the substituted
         * text is never written back into the maps.
         */
        public const val LOBBY_UNFORTUNATELY_CLIENT_IS_NOT_AVAILABLE =
            "LOBBY_UNFORTUNATELY_CLIENT_IS_NOT_AVAILABLE_APP_NAME_PLACEHOLDER"
        public const val LOBBY_GEOLOCATION_ALERT_FAILED_GEOLOCATION =
            "LOBBY_GEOLOCATION_ALERT_FAILED_GEOLOCATION"
        public const val LOBBY_VELVETEC_TIMEOUT_ERROR =
            "LOBBY_VELVETEC_TIMEOUT_ERROR"
        public const val LOBBY_ERROR_TEXT_LOCATION_TIMEOUT =
            "LOBBY_ERROR_TEXT_LOCATION_TIMEOUT_APP_NAME_PLACEHOLDER"
        public const val LOBBY_VELVETEC_ALERT_USER_FORBID_GEOLOCATION =
            "LOBBY_VELVETEC_ALERT_USER_FORBID_GEOLOCATION"
        public const val LOBBY_VELVETEC_ALERT_USER_BLUETOOTH_DISABLED =
            "LOBBY_VELVETEC_ALERT_USER_BLUETOOTH_DISABLED"
        public const val LOBBY_VELVETEC_ALERT_USER_BLUETOOTH_PERMISSION_NOT_GRANTED =
            "LOBBY_VELVETEC_ALERT_USER_BLUETOOTH_PERMISSION_NOT_GRANTED"
        public const val LOBBY_GAME_DOWNLOAD_ERROR_SERVER_IS_NOT_AVAILABLE_MESSAGE =
            "LOBBY_SERVER_IS_NOT_AVAILABLE_MESSAGE"
        public const val LOBBY_GAME_DOWNLOAD_ERROR_NOT_ENOUGH_SPACE_MESSAGE =
            "LOBBY_NOT_ENOUGH_SPACE_MESSAGE"
        /**
         * The close-app prompt uses separate LABEL, YES and NO keys, each looked up on its own, so
         * a locale file that defines only some of them shows a mix of locale and default text.
         */
        public const val LOBBY_MAIN_SCREEN_CATEGORIES =
            "LOBBY_MAIN_SCREEN_CATEGORIES"
        public const val LOBBY_MAIN_SCREEN_CLOSE_APP_LABEL =
            "LOBBY_MAIN_SCREEN_CLOSE_APP_LABEL"
        public const val LOBBY_MAIN_SCREEN_CLOSE_APP_YES =
            "LOBBY_MAIN_SCREEN_CLOSE_APP_YES"
        public const val LOBBY_MAIN_SCREEN_CLOSE_APP_NO =
            "LOBBY_MAIN_SCREEN_CLOSE_APP_NO"
        public const val LOBBY_MAIN_SCREEN_GAME_NOT_FOUND_OK =
            "LOBBY_MAIN_SCREEN_GAME_NOT_FOUND_OK"
        public const val LOBBY_MAIN_SCREEN_GAME_NOT_FOUND_LABEL =
            "LOBBY_MAIN_SCREEN_GAME_NOT_FOUND_LABEL"
        public const val LOBBY_CATEGORY_BUTTON_SELECTED_GAMES =
            "LOBBY_CATEGORY_BUTTON_SELECTED_GAMES"
        public const val LOBBY_CATEGORY_BUTTON_RECENTLY =
            "LOBBY_CATEGORY_BUTTON_RECENTLY"
        public const val LOBBY_CATEGORY_BUTTON_MORE =
            "LOBBY_CATEGORY_BUTTON_MORE"
        public const val LOBBY_CATEGORY_NO_GAMES =
            "LOBBY_CATEGORY_NO_GAMES"
        public const val LOBBY_GAME_SECTION_VIEW_ALL =
            "LOBBY_GAME_SECTION_VIEW_ALL"
        public const val LOBBY_GAME_SECTION_VIEW_ALL_SUBTITLE =
            "LOBBY_GAME_SECTION_VIEW_ALL_SUBTITLE"
        public const val LOBBY_GAME_TILE_SUGGESTED_LABEL =
            "LOBBY_GAME_TILE_SUGGESTED_LABEL"
        /**
         * Lookups are exact, case-sensitive HashMap matches, so "lobby_change_password_ok" in a
         * JSON file would not match LOBBY_CHANGE_PASSWORD_OK, and the key would come back
         * unchanged.
         */
        public const val LOBBY_CHANGE_PASSWORD_CURRENT_PASSWORD =
            "LOBBY_CHANGE_PASSWORD_CURRENT_PASSWORD"
        public const val LOBBY_CHANGE_PASSWORD_NEW_PASSWORD =
            "LOBBY_CHANGE_PASSWORD_NEW_PASSWORD"
        public const val LOBBY_CHANGE_PASSWORD_RE_ENTER_NEW_PASSWORD =
            "LOBBY_CHANGE_PASSWORD_RE_ENTER_NEW_PASSWORD"
        public const val LOBBY_MENU_PREFERRED_HOME_PAGE_TITLE =
            "LOBBY_MENU_PREFERRED_HOME_PAGE_TITLE"
        public const val LOBBY_CHANGE_PASSWORD_ALL_FIELDS_EMPTY =
            "LOBBY_CHANGE_PASSWORD_ALL_FIELDS_EMPTY"
        public const val LOBBY_CHANGE_PASSWORD_NEW_PASSWORD_EMPTY =
            "LOBBY_CHANGE_PASSWORD_NEW_PASSWORD_EMPTY"
        public const val LOBBY_CHANGE_PASSWORD_RE_PASSWORD_EMPTY =
            "LOBBY_CHANGE_PASSWORD_RE_PASSWORD_EMPTY"
        public const val LOBBY_CHANGE_PASSWORD_PASSWORDS_NOT_EQUAL =
            "LOBBY_CHANGE_PASSWORD_PASSWORDS_NOT_EQUAL"
        public const val LOBBY_CHANGE_PASSWORD_OK =
            "LOBBY_CHANGE_PASSWORD_OK"
        public const val LOBBY_CHANGE_PASSWORD_SUCCESS =
            "LOBBY_CHANGE_PASSWORD_SUCCESS"
        public const val LOBBY_CHANGE_PASSWORD_SCREEN_TITLE =
            "LOBBY_CHANGE_PASSWORD_SCREEN_TITLE"
        public const val LOBBY_CHANGE_PASSWORD_SUBMIT =
            "LOBBY_CHANGE_PASSWORD_SUBMIT"
        public const val LOBBY_CHANGE_PASSWORD_DESCRIPTION =
            "LOBBY_CHANGE_PASSWORD_DESCRIPTION"
        /**
         * Button captions come back exactly as parsed from the JSON: nothing between the stored
         * value and the caller trims or changes case.
         */
        public const val LOBBY_REALITY_CHECK_BUTTON_STOP =
            "LOBBY_REALITY_CHECK_BUTTON_STOP"
        public const val LOBBY_REALITY_CHECK_BUTTON_CONTINUE =
            "LOBBY_REALITY_CHECK_BUTTON_CONTINUE"
        public const val LOBBY_POPUP_OBTAINING_BONUSES =
            "LOBBY_POPUP_OBTAINING_BONUSES"
        public const val LOBBY_PROMOTIONS_SCREEN_MORE_INFO =
            "LOBBY_PROMOTIONS_SCREEN_MORE_INFO"
        public const val LOBBY_PROMOTIONS_SCREEN_TITLE =
            "LOBBY_PROMOTIONS_SCREEN_TITLE"
        public const val LOBBY_PROMOTIONS_SCREEN_NO_PROMOTIONS_TEXT =
            "LOBBY_PROMOTIONS_SCREEN_NO_PROMOTIONS_TEXT"
        public const val LOBBY_BONUS_WITH_GAMES_TITLE =
            "LOBBY_BONUS_WITH_GAMES_TITLE"
        public const val LOBBY_SB_BONUS_MESSAGE =
            "LOBBY_SB_BONUS_MESSAGE"
        public const val LOBBY_TOASTER_READ_MORE =
            "LOBBY_TOASTER_READ_MORE"
        /**
         * getValueOrNull on LOBBY_MEMBERSHIP_SCREEN_SCAN_THE_QR_CODE returns null until some JSON
         * defines it, whereas get(key) would return the key text itself.
         */
        public const val LOBBY_MEMBERSHIP_SCREEN_CARD_STATUS_REQUESTING =
            "LOBBY_MEMBERSHIP_SCREEN_CARD_STATUS_REQUESTING"
        public const val LOBBY_MEMBERSHIP_SCREEN_SCAN_THE_QR_CODE =
            "LOBBY_MEMBERSHIP_SCREEN_SCAN_THE_QR_CODE"
        public const val LOBBY_MEMBERSHIP_SCREEN_ACCOUNT_DETAILS_DATE_OF_BIRTH =
            "LOBBY_MEMBERSHIP_SCREEN_ACCOUNT_DETAILS_DATE_OF_BIRTH"
        public const val LOBBY_MEMBERSHIP_SCREEN_ACCOUNT_DETAILS_EMAIL =
            "LOBBY_MEMBERSHIP_SCREEN_ACCOUNT_DETAILS_EMAIL"
        public const val LOBBY_MEMBERSHIP_SCREEN_REQUESTING_YOUR_CARD =
            "LOBBY_MEMBERSHIP_SCREEN_REQUESTING_YOUR_CARD"
        /**
         * LOBBY_PROMOTION_CATEGORY_NAME_PLACEHOLDER is a lookup key. The "[category_name]" token
         * in Placeholders is what get(key) can substitute inside the key's text, provided a lambda
         * is registered for that exact string.
         */
        public const val LOBBY_PROMOTION_CATEGORY_NAME_PLACEHOLDER =
            "LOBBY_PROMOTION_CATEGORY_NAME_PLACEHOLDER"
        public const val LOBBY_PROMOTION_ACTION_BUTTON_TEXT_JOIN_NOW =
            "LOBBY_PROMOTION_ACTION_BUTTON_TEXT_JOIN_NOW"
        public const val LOBBY_PROMOTION_NO_DATA =
            "LOBBY_PROMOTION_NO_DATA"
        public const val LOBBY_PROMOTION_SECTION_TITLE =
            "LOBBY_PROMOTION_SECTION_TITLE"
        /**
         * An entry loaded later by setFiles or setLicenseeFiles overwrites earlier text for the
         * same key, so for these bingo keys, as for the rest, the most recent load wins.
         */
        public const val LOBBY_BINGO_JACKPOT_NOT_AVAILABLE =
            "LOBBY_BINGO_JACKPOT_NOT_AVAILABLE"
        public const val LOBBY_BINGO_JACKPOT_LAST_SEED =
            "LOBBY_BINGO_JACKPOT_LAST_SEED"
        public const val LOBBY_BINGO_JACKPOT_PAYOUT =
            "LOBBY_BINGO_JACKPOT_PAYOUT"
        public const val LOBBY_BINGO_JACKPOT_ALLOCATION =
            "LOBBY_BINGO_JACKPOT_ALLOCATION"
        public const val LOBBY_BINGO_JACKPOT_CONTRIBUTION =
            "LOBBY_BINGO_JACKPOT_CONTRIBUTION"
        public const val LOBBY_BINGO_JACKPOT_COMMUNITY_SHARE_DEFAULT =
            "LOBBY_BINGO_JACKPOT_COMMUNITY_SHARE_DEFAULT"
        public const val LOBBY_BINGO_JACKPOT_WIN_TRIGGER =
            "LOBBY_BINGO_JACKPOT_WIN_TRIGGER"
        public const val LOBBY_BINGO_JACKPOT_ID =
            "LOBBY_BINGO_JACKPOT_ID"
        public const val LOBBY_BINGO_JACKPOT_MULTIPLE_WINNERS_TEXT =
            "LOBBY_BINGO_JACKPOT_MULTIPLE_WINNERS_TEXT"
        public const val LOBBY_BINGO_JACKPOT_MULTIPLE_WINNERS =
            "LOBBY_BINGO_JACKPOT_MULTIPLE_WINNERS"
        public const val LOBBY_BINGO_JACKPOT_VALUE =
            "LOBBY_BINGO_JACKPOT_VALUE"
        public const val LOBBY_BINGO_JACKPOT_WINNER_COMMUNITY =
            "LOBBY_BINGO_JACKPOT_WINNER_COMMUNITY"
        public const val LOBBY_BINGO_JACKPOT_COMMUNITY_SHARE =
            "LOBBY_BINGO_JACKPOT_COMMUNITY_SHARE"
        public const val LOBBY_BINGO_JACKPOT_CASH =
            "LOBBY_BINGO_JACKPOT_CASH"
        public const val LOBBY_BINGO_JACKPOT_EQUAL =
            "LOBBY_BINGO_JACKPOT_EQUAL"
        public const val LOBBY_BINGO_JACKPOT_PROPORTIONAL =
            "LOBBY_BINGO_JACKPOT_PROPORTIONAL"
        /**
         * Nothing caches results: each request reads the maps again, so text loaded after a
         * screen's first lookup is returned from the next lookup on.
         */
        public const val LOBBY_ALERT_FILE_DOWNLOADED =
            "LOBBY_ALERT_FILE_DOWNLOADED"
        public const val LOBBY_REGISTRATION_SUCCESSFUL_MESSAGE =
            "LOBBY_REGISTRATION_SUCCESSFUL_MESSAGE"
        public const val LOBBY_REGISTRATION_ABANDON_TITLE =
            "LOBBY_REGISTRATION_ABANDON_TITLE"
        public const val LOBBY_REGISTRATION_ABANDON_DESCRIPTION =
            "LOBBY_REGISTRATION_ABANDON_DESCRIPTION"
        public const val LOBBY_REGISTRATION_ABANDON_ABANDON_REGISTRATION_BUTTON =
            "LOBBY_REGISTRATION_ABANDON_ABANDON_REGISTRATION_BUTTON"
        public const val LOBBY_REGISTRATION_ABANDON_CONTINUE_REGISTRATION_BUTTON =
            "LOBBY_REGISTRATION_ABANDON_CONTINUE_REGISTRATION_BUTTON"
        /**
         * A translation for these reconnection keys may contain several registered tokens; each is
         * replaced in registration order, all occurrences at once.
         */
        public const val LOBBY_RECONNECTION_LOGIN_FAILED_TITLE =
            "LOBBY_RECONNECTION_LOGIN_FAILED_TITLE"
        public const val LOBBY_RECONNECTION_LOGIN_FAILED_MESSAGE =
            "LOBBY_RECONNECTION_LOGIN_FAILED_MESSAGE"
        public const val LOBBY_RECONNECTION_RECONNECTING =
            "LOBBY_RECONNECTION_RECONNECTING"
        public const val LOBBY_RECONNECTION_CANNOT_CONNECT =
            "LOBBY_RECONNECTION_CANNOT_CONNECT"
        public const val LOBBY_RECONNECTION_RECONNECTING_TAKING_LONGER =
            "LOBBY_RECONNECTION_RECONNECTING_TAKING_LONGER"
        public const val LOBBY_NOTICE_ALERT_TITLE =
            "LOBBY_NOTICE_ALERT_TITLE"
        public const val LOBBY_BUTTON_DISMISS =
            "LOBBY_BUTTON_DISMISS"
        /**
         * Before any file is loaded, both maps are empty, so each of these biometric keys resolves
         * to its own string; looking a key up on an unloaded instance throws nothing.
         */
        public const val LOBBY_BIOMETRIC_LOGIN_DIALOG_TITLE =
            "LOBBY_BIOMETRIC_LOGIN_DIALOG_TITLE_APP_NAME_PLACEHOLDER"
        public const val LOBBY_BIOMETRIC_LOGIN_DIALOG_MESSAGE =
            "LOBBY_BIOMETRIC_LOGIN_DIALOG_MESSAGE"
        public const val LOBBY_BIOMETRIC_LOGIN_DIALOG_NEGATIVE_BUTTON =
            "LOBBY_BIOMETRIC_LOGIN_DIALOG_NEGATIVE_BUTTON"
        public const val LOBBY_BIOMETRIC_FAILURE_SETUP_DIALOG_MESSAGE =
            "LOBBY_BIOMETRIC_FAILURE_SETUP_DIALOG_MESSAGE"
        public const val LOBBY_BIOMETRIC_ENABLED_DIALOG_MESSAGE =
            "LOBBY_BIOMETRIC_ENABLED_DIALOG_MESSAGE"
        public const val LOBBY_BIOMETRIC_SETUP_DIALOG_MESSAGE =
            "LOBBY_BIOMETRIC_SETUP_DIALOG_MESSAGE"
        public const val LOBBY_BIOMETRIC_SETUP_DIALOG_NEUTRAL_BUTTON =
            "LOBBY_BIOMETRIC_SETUP_DIALOG_NEUTRAL_BUTTON"
        public const val LOBBY_BIOMETRIC_SETUP_DIALOG_NEGATIVE_BUTTON =
            "LOBBY_BIOMETRIC_SETUP_DIALOG_NEGATIVE_BUTTON"
        public const val LOBBY_BIOMETRIC_SETUP_DIALOG_TITLE =
            "LOBBY_BIOMETRIC_SETUP_DIALOG_TITLE"
        public const val LOBBY_BIOMETRIC_SETUP_DIALOG_POSITIVE_BUTTON =
            "LOBBY_BIOMETRIC_SETUP_DIALOG_POSITIVE_BUTTON"
        public const val LOBBY_BIOMETRIC_ERROR_DIALOG_POSITIVE_BUTTON =
            "LOBBY_BIOMETRIC_ERROR_DIALOG_POSITIVE_BUTTON"
        public const val LOBBY_BIOMETRIC_ERROR_DIALOG_TITLE =
            "LOBBY_BIOMETRIC_ERROR_DIALOG_TITLE"
        /**
         * The locale and default maps are searched with the same string, so a default JSON and a
         * locale JSON must use identical key names for the locale entry to take over.
         */
        public const val LOBBY_AGE_VERIFICATION_IN_DEMO_CONFIRMATION =
            "LOBBY_AGE_VERIFICATION_IN_DEMO_CONFIRMATION"
        public const val LOBBY_AGE_VERIFICATION_IN_DEMO_DECLINE =
            "LOBBY_AGE_VERIFICATION_IN_DEMO_DECLINE"
        public const val LOBBY_AGE_VERIFICATION_IN_DEMO_MESSAGE =
            "LOBBY_AGE_VERIFICATION_IN_DEMO_MESSAGE"
        public const val LOBBY_AGE_VERIFICATION_IN_DEMO_HEADER =
            "LOBBY_AGE_VERIFICATION_IN_DEMO_HEADER"
        public const val LOBBY_AGREE_BUTTON_TITLE =
            "LOBBY_AGREE_BUTTON_TITLE"
        public const val LOBBY_AGE_VERIFICATION_DIALOG_YES_BUTTON =
            "LOBBY_AGE_VERIFICATION_DIALOG_YES_BUTTON"
        public const val LOBBY_AGE_VERIFICATION_DIALOG_MESSAGE =
            "LOBBY_AGE_VERIFICATION_DIALOG_MESSAGE"
        public const val LOBBY_URL_NOT_AVAILABLE_MESSAGE =
            "LOBBY_URL_NOT_AVAILABLE_MESSAGE"
        public const val LOBBY_USER_POLICY_DIALOG_MESSAGE =
            "LOBBY_USER_POLICY_DIALOG_MESSAGE"
        public const val LOBBY_PERMISSION_AUDIO_ENABLE_BUTTON =
            "LOBBY_PERMISSION_AUDIO_ENABLE_BUTTON"
        public const val LOBBY_PERMISSION_AUDIO_DESCRIPTION =
            "LOBBY_PERMISSION_AUDIO_DESCRIPTION"
        /**
         * Both update labels carry _APP_NAME_PLACEHOLDER in their values but not in their constant
         * names, while the DOWNLOAD and CONTINUE keys keep plain values.
         */
        public const val LOBBY_UPDATE_FORCE_UPDATE_LABEL =
            "LOBBY_UPDATE_FORCE_UPDATE_LABEL_APP_NAME_PLACEHOLDER"
        public const val LOBBY_UPDATE_FORCE_UPDATE_DOWNLOAD =
            "LOBBY_UPDATE_FORCE_UPDATE_DOWNLOAD"
        public const val LOBBY_UPDATE_OPTIONAL_UPDATE_LABEL =
            "LOBBY_UPDATE_OPTIONAL_UPDATE_LABEL_APP_NAME_PLACEHOLDER"
        public const val LOBBY_UPDATE_OPTIONAL_UPDATE_DOWNLOAD =
            "LOBBY_UPDATE_OPTIONAL_UPDATE_DOWNLOAD"
        public const val LOBBY_UPDATE_OPTIONAL_UPDATE_CONTINUE =
            "LOBBY_UPDATE_OPTIONAL_UPDATE_CONTINUE"
        /**
         * Lookup never reads currentLocale; whatever entries the maps hold are returned regardless
         * of the locale that was recorded.
         */
        public const val LOBBY_BUTTON_DEPOSIT =
            "LOBBY_BUTTON_DEPOSIT"
        public const val LOBBY_BUTTON_CONFIRM =
            "LOBBY_BUTTON_CONFIRM"
        /**
         * Only the title value adds the _APP_NAME_PLACEHOLDER suffix; the other RATE_US values
         * match their constant names.
         */
        public const val LOBBY_RATE_US_POPUP_TITLE =
            "LOBBY_RATE_US_POPUP_TITLE_APP_NAME_PLACEHOLDER"
        public const val LOBBY_RATE_US_POPUP_TEXT =
            "LOBBY_RATE_US_POPUP_TEXT"
        public const val LOBBY_RATE_US_POPUP_OK =
            "LOBBY_RATE_US_POPUP_OK"
        public const val LOBBY_RATE_US_POPUP_CANCEL =
            "LOBBY_RATE_US_POPUP_CANCEL"
        public const val LOBBY_BINGO_NEXT_GEN_EXIT_CONFIRMATION_MESSAGE =
            "LOBBY_BINGO_NEXT_GEN_EXIT_CONFIRMATION_MESSAGE"
        public const val LOBBY_BINGO_NEXT_GEN_EXIT_CONFIRMATION_DO_NOT_SHOW_AGAIN =
            "LOBBY_BINGO_NEXT_GEN_EXIT_CONFIRMATION_DO_NOT_SHOW_AGAIN"
        public const val LOBBY_BINGO_NEXT_GEN_ERROR_CLIENT_UNAVAILABLE =
            "LOBBY_BINGO_NEXT_GEN_ERROR_CLIENT_UNAVAILABLE"
        public const val LOBBY_GAME_EXIT_CONFIRMINATION_MESSAGE =
            "LOBBY_GAME_GAME_EXIT_CONFIRMINATION_MESSAGE"
        public const val LOBBY_GAME_EXIT_CONFIRMATION_DONT_SHOW_AGAIN =
            "LOBBY_GAME_GAME_EXIT_CONFIRMATION_DONT_SHOW_AGAIN"
        /**
         * To put the app name into these permission alerts, a lambda for "[appName]" has to be
         * registered before the lookup, because substitution happens at lookup time and is not
         * stored.
         */
        public const val LOBBY_NOTIFICATION_CHECK_ALERT_TEXT =
            "LOBBY_NOTIFICATION_CHECK_ALERT_TEXT"
        public const val LOBBY_NEARBY_DEVICES_CHECK_ALERT_TEXT =
            "LOBBY_NEARBY_DEVICES_CHECK_ALERT_TEXT"
        public const val LOBBY_ALERT_ALLOW =
            "LOBBY_ALERT_ALLOW"
        public const val LOBBY_ALERT_DENY =
            "LOBBY_ALERT_DENY"
        /**
         * The value carries _APP_NAME_PLACEHOLDER, which the constant name leaves out.
         */
        public const val LOBBY_ALERT_ALLOW_SEND_PUSH_NOTIFICATION =
            "LOBBY_ALERT_ALLOW_SEND_PUSH_NOTIFICATION_APP_NAME_PLACEHOLDER"
        /**
         * Here the constant name itself includes APP_NAME_PLACEHOLDER, matching its value, unlike
         * the suffixed keys above.
         */
        public const val LOBBY_ALERT_TRACKING_ACTIVITY_CONSENT_APP_NAME_PLACEHOLDER =
            "LOBBY_ALERT_TRACKING_ACTIVITY_CONSENT_APP_NAME_PLACEHOLDER"
        public const val LOBBY_ALERT_TRACKING_ACTIVITY_CONSENT_DESCRIPTION =
            "LOBBY_ALERT_TRACKING_ACTIVITY_CONSENT_DESCRIPTION"
        public const val LOBBY_ALERT_TRACKING_ACTIVITY_CONSENT_DENY =
            "LOBBY_ALERT_TRACKING_ACTIVITY_CONSENT_DENY"
        public const val LOBBY_STORAGE_CHECK_ALERT_TEXT =
            "LOBBY_STORAGE_CHECK_ALERT_TEXT"
        public const val LOBBY_MICROPHONE_CHECK_ALERT_TEXT =
            "LOBBY_MICROPHONE_CHECK_ALERT_TEXT"
        public const val LOBBY_LOCATION_INITIAL_CHECK_ALERT_TEXT =
            "LOBBY_LOCATION_INITIAL_CHECK_ALERT_TEXT"
        public const val LOBBY_LOCATION_GAME_CHECK_ALERT_TEXT =
            "LOBBY_LOCATION_GAME_CHECK_ALERT_TEXT"
        public const val LOBBY_CAMERA_CHECK_ALERT_TEXT =
            "LOBBY_CAMERA_CHECK_ALERT_TEXT"
        /**
         * The blocked-country and unknown-country labels both have suffixed values; a "[country]"
         * token in their text is filled only when a lambda is registered for that exact string.
         */
        public const val LOBBY_LOCATION_BLOCKED_COUNTRY_LABEL =
            "LOBBY_LOCATION_BLOCKED_COUNTRY_LABEL_APP_NAME_PLACEHOLDER"
        public const val LOBBY_LOCATION_UNKNOWN_COUNTRY_LABEL =
            "LOBBY_LOCATION_UNKNOWN_COUNTRY_LABEL_APP_NAME_PLACEHOLDER"
        /**
         * The enable and cancel button values end in _BUTTON_TITLE, while their constant names
         * stop at _BUTTON.
         */
        public const val LOBBY_LOCATION_CHECK_ALERT_ENABLE_BUTTON =
            "LOBBY_LOCATION_CHECK_ALERT_ENABLE_BUTTON_TITLE"
        public const val LOBBY_LOCATION_CHECK_ALERT_CANCEL_BUTTON =
            "LOBBY_LOCATION_CHECK_ALERT_CANCEL_BUTTON_TITLE"
        public const val LOBBY_LOCATION_NOT_ENABLED_LABEL =
            "LOBBY_LOCATION_NOT_ENABLED_LABEL"
        public const val LOBBY_LOCATION_NOT_ENABLED_BUTTON =
            "LOBBY_LOCATION_NOT_ENABLED_BUTTON"
        /**
         * Keys loaded by setLicenseeFiles after setFiles overwrite these local-club entries when
         * they share a name, because both methods write into the same two maps.
         */
        public const val LOBBY_LOCAL_CLUB_SECTION_YOUR_LOCAL_CLUB =
            "LOBBY_LOCAL_CLUB_SECTION_YOUR_LOCAL_CLUB"
        public const val LOBBY_LOCAL_CLUB_SECTION_TAP_HERE_TO_FIND =
            "LOBBY_LOCAL_CLUB_SECTION_TAP_HERE_TO_FIND"
        public const val LOBBY_LOCAL_CLUB_SECTION_NEAREST_CLUBS =
            "LOBBY_LOCAL_CLUB_SECTION_NEAREST_CLUBS"
        public const val LOBBY_LOCAL_CLUB_SECTION_BUTTON_TURN_ON_LOCATION =
            "LOBBY_LOCAL_CLUB_SECTION_BUTTON_TURN_ON_LOCATION"
        public const val LOBBY_LOCAL_CLUB_SECTION_BUTTON_CHANGE =
            "LOBBY_LOCAL_CLUB_SECTION_BUTTON_CHANGE"
        public const val LOBBY_LOCAL_CLUB_SECTION_BUTTON_VIEW_THE_CLUB =
            "LOBBY_LOCAL_CLUB_SECTION_BUTTON_VIEW_THE_CLUB"
        public const val LOBBY_LOCAL_LOCATION_NOT_ENABLED =
            "LOBBY_LOCAL_LOCATION_NOT_ENABLED"
        public const val LOBBY_LOCAL_CANNOT_FIND_CLUB_ALERT_MESSAGE =
            "LOBBY_LOCAL_CANNOT_FIND_CLUB_ALERT_MESSAGE"
        public const val LOBBY_LOCAL_CANNOT_FIND_CLUB_ALERT_POSITIVE_BUTTON =
            "LOBBY_LOCAL_CANNOT_FIND_CLUB_ALERT_POSITIVE_BUTTON"
        public const val LOBBY_LOCAL_CANNOT_FIND_CLUB_ALERT_TITLE =
            "LOBBY_LOCAL_CANNOT_FIND_CLUB_ALERT_TITLE"
        public const val LOBBY_ENABLE_GEOLOCATION_DESCRIPTION =
            "LOBBY_ENABLE_GEOLOCATION_DESCRIPTION"
        public const val LOBBY_SEARCH_HINT =
            "LOBBY_SEARCH_HINT"
        public const val LOBBY_SEARCH_CANCEL =
            "LOBBY_SEARCH_CANCEL"
        public const val LOBBY_SEARCH_SCREEN_SEARCH_BAR_PLACEHOLDER =
            "LOBBY_SEARCH_SCREEN_SEARCH_BAR_PLACEHOLDER"
        public const val LOBBY_RECENTLY_SEARCHED =
            "LOBBY_RECENTLY_SEARCHED"
        public const val LOBBY_CLICK_TO =
            "LOBBY_CLICK_TO"
        /**
         * A game-info label that only defaultValues defines still appears after a locale file
         * without it is loaded, so a partial locale file is completed key by key.
         */
        public const val LOBBY_GAMEINFO_LINES =
            "LOBBY_GAMEINFO_LINES"
        public const val LOBBY_GAMEINFO_BETPERLINE =
            "LOBBY_GAMEINFO_BETPERLINE"
        public const val LOBBY_GAMEINFO_JACKPOT =
            "LOBBY_GAMEINFO_JACKPOT"
        public const val LOBBY_GAMEINFO_GAMEINFO_LABEL =
            "LOBBY_GAMEINFO_GAMEINFO_LABEL"
        public const val LOBBY_LOGOUT_MESSAGE =
            "LOBBY_LOGOUT_MESSAGE"
        public const val LOBBY_RESTORE_USERNAME_ERROR_MESSAGE =
            "LOBBY_RESTORE_USERNAME_ERROR_MESSAGE"
        public const val LOBBY_RESTORE_USERNAME_SEND =
            "LOBBY_RESTORE_USERNAME_SEND"
        public const val LOBBY_RESTORE_USERNAME_SUCCESS_MESSAGE =
            "LOBBY_RESTORE_USERNAME_SUCCESS_MESSAGE"
        /**
         * The value is the LOBBY_POPUP_BUSINESS_PHASE key, and the notification constant below
         * maps to LOBBY_NOTIFICATION_BUSINESS_PHASE; translations must use those strings.
         */
        public const val LOBBY_USER_VERIFICATION_MESSAGE =
            "LOBBY_POPUP_BUSINESS_PHASE"
        public const val LOBBY_USER_VERIFICATION_NOTIFICATION =
            "LOBBY_NOTIFICATION_BUSINESS_PHASE"
        public const val LOBBY_TEXT_GDPR =
            "LOBBY_TEXT_GDPR"
        public const val LOBBY_LICENSE_PAGE_CASINO_DESCRIPTION =
            "LOBBY_LICENSE_PAGE_CASINO_DESCRIPTION"
        public const val LOBBY_LICENSE_PAGE_SPORTS_DESCRIPTION =
            "LOBBY_LICENSE_PAGE_SPORTS_DESCRIPTION"
        /**
         * getFormatted with no arguments returns the same text as get(key), because the slot loop
         * never runs.
         */
        public const val LOBBY_LOGIN_ENTER_LOGIN_DETAILS =
            "LOBBY_LOGIN_ENTER_LOGIN_DETAILS"
        public const val LOBBY_LOGIN_INCORRECT_USERNAME_OR_PASSWORD =
            "LOBBY_LOGIN_INCORRECT_USERNAME_OR_PASSWORD"
        public const val LOBBY_LOGIN_TEXT_PLACEHOLDER_LOGIN =
            "LOBBY_LOGIN_TEXT_PLACEHOLDER_LOGIN"
        public const val LOBBY_LOGIN_TEXT_PLACEHOLDER_PASSWORD =
            "LOBBY_LOGIN_TEXT_PLACEHOLDER_PASSWORD"
        public const val LOBBY_LOGIN_SCREEN_TITLE =
            "LOBBY_LOGIN_SCREEN_TITLE"
        public const val LOBBY_LOGIN_NAME_VERIFICATION_FAIL_DIALOG_TITLE =
            "LOBBY_LOGIN_NAME_VERIFICATION_FAIL_DIALOG_TITLE"
        public const val LOBBY_LOGIN_NAME_VERIFICATION_FAIL_DIALOG_MESSAGE =
            "LOBBY_LOGIN_NAME_VERIFICATION_FAIL_DIALOG_MESSAGE"
        public const val LOBBY_AFTER_LOGIN_MESSAGE =
            "LOBBY_AFTER_LOGIN_MESSAGE"
        public const val LOBBY_LAST_LOGIN_POPUP_TITLE =
            "LOBBY_LAST_LOGIN_POPUP_TITLE"
        public const val LOBBY_LAST_LOGIN_POPUP_MESSAGE =
            "LOBBY_LAST_LOGIN_POPUP_MESSAGE"
        public const val LOBBY_RECENTLY_DOWNLOADED_TOAST_MESSAGE =
            "LOBBY_RECENTLY_DOWNLOADED_TOAST_MESSAGE"
        public const val LOBBY_RECENTLY_DOWNLOADED_TOAST_CLICK_TO_PLAY =
            "LOBBY_RECENTLY_DOWNLOADED_TOAST_CLICK_TO_PLAY"
        /**
         * Template keys such as LOBBY_PASSKEY_DISPLAY_NAME_TEMPLATE are still plain lookups; only
         * "%@" slots in the loaded text are positional, and getFormatted fills them in argument
         * order.
         */
        public const val LOBBY_PASSKEY_AUTH_GENERIC_ERROR_MESSAGE =
            "LOBBY_PASSKEY_AUTH_GENERIC_ERROR_MESSAGE"
        public const val LOBBY_PASSKEY_AUTH_TIMEOUT_ERROR_MESSAGE =
            "LOBBY_PASSKEY_AUTH_TIMEOUT_ERROR_MESSAGE"
        public const val LOBBY_PASSKEY_AUTH_NO_PASSKEY_ERROR_MESSAGE =
            "LOBBY_PASSKEY_AUTH_NO_PASSKEY_ERROR_MESSAGE"
        public const val LOBBY_PASSKEY_DISPLAY_NAME_TEMPLATE =
            "LOBBY_PASSKEY_DISPLAY_NAME_TEMPLATE"
        public const val LOBBY_PASSKEY_ENROLL_GENERIC_ERROR_MESSAGE =
            "LOBBY_PASSKEY_ENROLL_GENERIC_ERROR_MESSAGE"
        public const val LOBBY_PASSKEY_ENROLL_DUPLICATED_CREDENTIALS_ERROR_MESSAGE =
            "LOBBY_PASSKEY_ENROLL_DUPLICATED_CREDENTIALS_ERROR_MESSAGE"
        public const val LOBBY_PASSKEY_ENROLL_NOT_AVAILABLE_ERROR_MESSAGE =
            "LOBBY_PASSKEY_ENROLL_NOT_AVAILABLE_ERROR_MESSAGE"
        public const val LOBBY_PASSKEY_ENROLL_TIMEOUT_ERROR_MESSAGE =
            "LOBBY_PASSKEY_ENROLL_TIMEOUT_ERROR_MESSAGE"
        public const val LOBBY_LOGIN_REMEMBER_ME =
            "LOBBY_LOGIN_REMEMBER_ME"
        public const val LOBBY_LOGIN_ACCOUNT_CHECK_TEXT =
            "LOBBY_LOGIN_ACCOUNT_CHECK_TEXT"
        public const val LOBBY_LOGIN_FORGOT_PASSWORD =
            "LOBBY_LOGIN_FORGOT_PASSWORD"
        public const val LOBBY_BUTTON_LOGIN =
            "LOBBY_BUTTON_LOGIN"
        public const val LOBBY_LOGIN_TEXT_JOIN_NOW =
            "LOBBY_LOGIN_TEXT_JOIN_NOW"
        public const val LOBBY_FORGOT_PASSWORD_SCREEN_TITLE =
            "LOBBY_FORGOT_PASSWORD_SCREEN_TITLE"
        public const val LOBBY_FORGOT_PASSWORD_EMAIL_NOT_VALID =
            "LOBBY_FORGOT_PASSWORD_EMAIL_NOT_VALID"
        public const val LOBBY_FORGOT_PASSWORD_SERVER_ERROR =
            "LOBBY_FORGOT_PASSWORD_SERVER_ERROR"
        public const val LOBBY_FORGOT_PASSWORD_EMAIL =
            "LOBBY_FORGOT_PASSWORD_EMAIL"
        public const val LOBBY_FORGOT_PASSWORD_EMAIL_EMPTY =
            "LOBBY_FORGOT_PASSWORD_EMAIL_EMPTY"
        public const val LOBBY_FORGOT_PASSWORD_DATE_OF_BIRTH =
            "LOBBY_FORGOT_PASSWORD_DATE_OF_BIRTH"
        public const val LOBBY_FORGOT_PASSWORD_DATE_OF_BIRTH_EMPTY =
            "LOBBY_FORGOT_PASSWORD_DATE_OF_BIRTH_EMPTY"
        public const val LOBBY_FORGOT_PASSWORD_NEXT =
            "LOBBY_FORGOT_PASSWORD_NEXT"
        /**
         * LOBBY_TEXT_LAST_LOGIN and the LAST_LOGIN_POPUP keys are distinct strings; a date shown
         * with them can be passed in as a getFormatted argument.
         */
        public const val LOBBY_TEXT_LAST_LOGIN =
            "LOBBY_TEXT_LAST_LOGIN"
        public const val LOBBY_TEXT_TERMS_AND_CONDITIONS =
            "LOBBY_TEXT_TERMS_AND_CONDITIONS"
        public const val LOBBY_FOOTER_TEXT =
            "LOBBY_FOOTER_TEXT"
        public const val LOBBY_BUTTON_LATER =
            "LOBBY_BUTTON_LATER"
        public const val ACTION_LATER_PERFORM_NOTIFICATION =
            "ACTION_LATER_PERFORM_NOTIFICATION"
        public const val LOBBY_MOBILE_WEB =
            "LOBBY_MOBILE_WEB"
        public const val LOBBY_POPUP_CLOSE =
            "LOBBY_POPUP_CLOSE"
        public const val LOBBY_DEPOSIT_THRESHOLD_CONFIRMATION_TITLE =
            "LOBBY_DEPOSIT_THRESHOLD_CONFIRMATION_TITLE"
        public const val LOBBY_DEPOSIT_THRESHOLD_CONFIRMATION_MESSAGE =
            "LOBBY_DEPOSIT_THRESHOLD_CONFIRMATION_MESSAGE"
        /**
         * If these balance texts hold a %@ slot, an amount passed to getFormatted is inserted
         * through toString, so 12.5 becomes "12.5" with no currency formatting.
         */
        public const val LOBBY_BALANCE_POPUP_TOTAL_BALANCE =
            "LOBBY_BALANCE_POPUP_TOTAL_BALANCE"
        public const val LOBBY_BALANCE_POPUP_KRISE_BALANCE =
            "LOBBY_BALANCE_POPUP_KRISE_BALANCE"
        public const val LOBBY_KRISE_PENDING_MESSAGE =
            "LOBBY_KRISE_PENDING_MESSAGE"
        public const val LOBBY_FSB2_GAME_SELECTION_DIALOG_TEXT =
            "LOBBY_FSB2_GAME_SELECTION_DIALOG_TEXT"
        public const val LOBBY_FSB2_POST_CONFIRMATION_DIALOG_TEXT =
            "LOBBY_FSB2_POST_CONFIRMATION_DIALOG_TEXT"
        /**
         * The MIN and MAX deposit messages are separate keys. If their text holds several %@
         * slots, getFormatted fills them left to right, so arguments must follow the order the
         * translation uses.
         */
        public const val QUICK_DEPOSIT_SCREEN_TITLE =
            "QUICK_DEPOSIT_SCREEN_TITLE"
        public const val QUICK_DEPOSIT_PROMO_CODE_PLACEHOLDER =
            "QUICK_DEPOSIT_PROMO_CODE_PLACEHOLDER"
        public const val QUICK_DEPOSIT_CVV_PLACEHOLDER =
            "QUICK_DEPOSIT_CVV_PLACEHOLDER"
        public const val QUICK_DEPOSIT_ACCOUNTS_SCREEN_TITLE =
            "QUICK_DEPOSIT_ACCOUNTS_SCREEN_TITLE"
        public const val QUICK_DEPOSIT_VALIDATION_ERROR_FIELD_IS_REQUIRED =
            "QUICK_DEPOSIT_VALIDATION_ERROR_FIELD_IS_REQUIRED"
        public const val QUICK_DEPOSIT_VALIDATION_ERROR_INVALID_FORMAT =
            "QUICK_DEPOSIT_VALIDATION_ERROR_INVALID_FORMAT"
        public const val QUICK_DEPOSIT_VALIDATION_ERROR_MAX_DEPOSIT =
            "QUICK_DEPOSIT_VALIDATION_ERROR_MAX_DEPOSIT"
        public const val QUICK_DEPOSIT_VALIDATION_ERROR_MIN_DEPOSIT =
            "QUICK_DEPOSIT_VALIDATION_ERROR_MIN_DEPOSIT"
        public const val QUICK_DEPOSIT_ALERT_TITLE =
            "QUICK_DEPOSIT_ALERT_TITLE"
        public const val QUICK_DEPOSIT_SUCCESS_ALERT_TITLE =
            "QUICK_DEPOSIT_SUCCESS_ALERT_TITLE"
        public const val QUICK_DEPOSIT_SUCCESS_ALERT_MESSAGE =
            "QUICK_DEPOSIT_SUCCESS_ALERT_MESSAGE"
        /**
         * The value is the self-exclusion alert title key, not a key built from the constant name,
         * so the failed-alert title is looked up under that string.
         */
        public const val QUICK_DEPOSIT_FAILED_ALERT_TITLE =
            "QUICK_DEPOSIT_SELF_EXCLUSION_ALERT_TITLE"
        public const val LOBBY_LOGIN_FAILED_TITLE =
            "LOBBY_LOGIN_FAILED_TITLE"
        public const val LOBBY_LOGIN_FAILED_MESSAGE =
            "LOBBY_LOGIN_FAILED_MESSAGE"
        public const val LOBBY_ERROR_LOGIN_PASSWORD_EMPTY =
            "LOBBY_ERROR_LOGIN_PASSWORD_EMPTY"
        public const val LOBBY_ERROR_LOGIN_USER_NAME_EMPTY =
            "LOBBY_ERROR_LOGIN_USER_NAME_EMPTY"
        public const val LOBBY_ERROR_LOGIN_USER_NAME_AND_PASSWORD_EMPTY =
            "LOBBY_ERROR_LOGIN_USER_NAME_AND_PASSWORD_EMPTY"
        public const val LOBBY_ERROR_PERFORMING_LOGIN =
            "LOBBY_ERROR_PERFORMING_LOGIN"
        public const val LOBBY_EXTERNAL_PAGE_CANT_OPEN_PAGE =
            "LOBBY_EXTERNAL_PAGE_CANT_OPEN_PAGE"
        public const val LOBBY_BUTTON_OK =
            "LOBBY_BUTTON_OK"
        /**
         * ABOUT_SCREEN_ keys have no LOBBY_ prefix; prefixes mean nothing to the lookup, only the
         * full string has to match.
         */
        public const val ABOUT_SCREEN_DATE =
            "ABOUT_SCREEN_DATE"
        public const val ABOUT_SCREEN_VERSION_NUMBER =
            "ABOUT_SCREEN_VERSION_NUMBER"
        public const val LOBBY_NATIVE_LOGIN_LIVE_CHAT_TITLE =
            "LOBBY_NATIVE_LOGIN_LIVE_CHAT_TITLE"
        /**
         * The _1 and _2 suffixes make separate keys, and each part is resolved and substituted on
         * its own.
         */
        public const val PHONE_VERIFICATION_ALERT_INPUT_PLACEHOLDER =
            "PHONE_VERIFICATION_ALERT_INPUT_PLACEHOLDER"
        public const val PHONE_VERIFICATION_ALERT_INPUT_HINT_EMPTY_CODE =
            "PHONE_VERIFICATION_ALERT_INPUT_HINT_EMPTY_CODE"
        public const val PHONE_VERIFICATION_ALERT_INPUT_HINT_WRONG_CODE =
            "PHONE_VERIFICATION_ALERT_INPUT_HINT_WRONG_CODE"
        public const val PHONE_VERIFICATION_ALERT_MESSAGE =
            "PHONE_VERIFICATION_ALERT_MESSAGE"
        public const val PHONE_VERIFICATION_ALERT_MESSAGE_CALL_SUPPORT_1 =
            "PHONE_VERIFICATION_ALERT_MESSAGE_CALL_SUPPORT_1"
        public const val PHONE_VERIFICATION_ALERT_MESSAGE_CALL_SUPPORT_2 =
            "PHONE_VERIFICATION_ALERT_MESSAGE_CALL_SUPPORT_2"
        /**
         * If the loaded text for this key were "%@ percent", getFormatted with 40 would give "40
         * percent".
         */
        public const val ACCESSIBILITY_GAME_DOWNLOAD_PROGRESS_PERCENT =
            "ACCESSIBILITY_GAME_DOWNLOAD_PROGRESS_PERCENT"
        public const val BANNER_INDICATOR_DESCRIPTION =
            "BANNER_INDICATOR_DESCRIPTION"
        public const val SELECTED_DESCRIPTION =
            "SELECTED_DESCRIPTION"
        public const val UNSELECTED_DESCRIPTION =
            "UNSELECTED_DESCRIPTION"
        public const val LOBBY_INBOX_ERROR =
            "LOBBY_INBOX_ERROR"
        /**
         * Kotlin identifiers cannot start with a digit, so these constants spell TWO_FA while
         * their values begin with "2FA", which is the form a JSON file must use.
         */
        public const val TWO_FA_VERIFICATION_RESEND_TIMER =
            "2FA_VERIFICATION_RESEND_TIMER"
        public const val TWO_FA_ENTER_6_DIGIT_CODE_ERROR =
            "2FA_ENTER_6_DIGIT_CODE_ERROR"
        /**
         * As const vals, these keys are compile-time constants, so they can serve as when-branch
         * labels or annotation arguments.
         */
        public const val LOBBY_MENU_PASSKEYS_MANAGEMENT_TITLE =
            "LOBBY_MENU_PASSKEYS_MANAGEMENT_TITLE"
        public const val LOBBY_MENU_PASSKEYS_MANAGEMENT_CREATION_DATE_TEMPLATE =
            "LOBBY_MENU_PASSKEYS_MANAGEMENT_CREATION_DATE_TEMPLATE"
        public const val LOBBY_MENU_PASSKEYS_MANAGEMENT_DELETE_PASSKEY_MESSAGE =
            "LOBBY_MENU_PASSKEYS_MANAGEMENT_DELETE_PASSKEY_MESSAGE"
        public const val LOBBY_MENU_PASSKEYS_MANAGEMENT_DELETE_PASSKEY_TITLE =
            "LOBBY_MENU_PASSKEYS_MANAGEMENT_DELETE_PASSKEY_TITLE"
        public const val LOBBY_MENU_PASSKEYS_MANAGEMENT_RENAME_PASSKEY_ERROR =
            "LOBBY_MENU_PASSKEYS_MANAGEMENT_RENAME_PASSKEY_ERROR"
        public const val LOBBY_MENU_PASSKEYS_MANAGEMENT_DELETE_PASSKEY_ERROR =
            "LOBBY_MENU_PASSKEYS_MANAGEMENT_DELETE_PASSKEY_ERROR"
        public const val LOBBY_MENU_PASSKEYS_MANAGEMENT_LOAD_ERROR =
            "LOBBY_MENU_PASSKEYS_MANAGEMENT_LOAD_ERROR"
        /**
         * The rate-app review keys are separate from the RATE_US popup keys above; both sets share
         * one flat namespace, where any repeated string would resolve to the same entry.
         */
        public const val LOBBY_RATE_APP_REVIEW_ALERT_MESSAGE =
            "LOBBY_RATE_APP_REVIEW_ALERT_MESSAGE"
        public const val LOBBY_RATE_APP_REVIEW_ALERT_TITLE =
            "LOBBY_RATE_APP_REVIEW_ALERT_TITLE"
        public const val LOBBY_RATE_APP_REVIEW_DECLINE =
            "LOBBY_RATE_APP_REVIEW_DECLINE"
        public const val LOBBY_RATE_APP_REVIEW_ACCEPT =
            "LOBBY_RATE_APP_REVIEW_ACCEPT"
        /**
         * In tests, set(key, value) on the companion can give any of these virtual-card keys a
         * known text, which wins over loaded entries.
         */
        public const val LOBBY_VIRTUAL_CARD_TITLE =
            "LOBBY_VIRTUAL_CARD_TITLE"
        public const val LOBBY_VIRTUAL_CARD_MESSAGE =
            "LOBBY_VIRTUAL_CARD_MESSAGE"
        public const val LOBBY_VIRTUAL_CARD_ERROR =
            "LOBBY_VIRTUAL_CARD_ERROR"
        public const val LOBBY_VIRTUAL_CARD_POSITIVE_BUTTON =
            "LOBBY_VIRTUAL_CARD_POSITIVE_BUTTON"
        public const val LOBBY_VIRTUAL_CARD_GENDER_MALE =
            "LOBBY_VIRTUAL_CARD_GENDER_MALE"
        public const val LOBBY_VIRTUAL_CARD_GENDER_FEMALE =
            "LOBBY_VIRTUAL_CARD_GENDER_FEMALE"
        /**
         * SINGLE_APP_WRONG_LOCATION and its _DEFAULT variant are distinct keys. Nothing falls back
         * from one to the other; the only fallback order is the locale map, then the default map,
         * then the key.
         */
        public const val SINGLE_APP_WRONG_LOCATION =
            "SINGLE_APP_WRONG_LOCATION"
        public const val SINGLE_APP_WRONG_LOCATION_DEFAULT =
            "SINGLE_APP_WRONG_LOCATION_DEFAULT"
        public const val GAME_SELECTED_DESCRIPTION =
            "GAME_SELECTED_DESCRIPTION"
        public const val GAME_NOT_SELECTED_DESCRIPTION =
            "GAME_NOT_SELECTED_DESCRIPTION"
        /**
         * GAME_UNAVAILABLE and GAMES_UNAVAILABLE differ by one letter and are separate entries, so
         * a file that defines only one leaves the other returning its key.
         */
        public const val GAME_SCROLL_TUTORIAL_HEADER =
            "GAME_SCROLL_TUTORIAL_HEADER"
        public const val GAME_SCROLL_TUTORIAL_DESCRIPTION_1 =
            "GAME_SCROLL_TUTORIAL_DESCRIPTION_1"
        public const val GAME_SCROLL_TUTORIAL_DESCRIPTION_2 =
            "GAME_SCROLL_TUTORIAL_DESCRIPTION_2"
        public const val GAME_SCROLL_TUTORIAL_DO_NOT_NOTIFY =
            "GAME_SCROLL_TUTORIAL_DO_NOT_NOTIFY"
        public const val GAME_SCROLL_GAMEPLAY_IS_BUSY_MESSAGE =
            "GAME_SCROLL_GAMEPLAY_IS_BUSY_MESSAGE"
        public const val GAME_SCROLL_GAME_NAVIGATION_SWIPE_NOT_SUPPORTED =
            "GAME_SCROLL_GAME_NAVIGATION_SWIPE_NOT_SUPPORTED"
        public const val GAME_UNAVAILABLE =
            "GAME_UNAVAILABLE"
        public const val GAMES_UNAVAILABLE =
            "GAMES_UNAVAILABLE"
        public const val GAME_SCROLL_TUTORIAL_GOT_IT =
            "GAME_SCROLL_TUTORIAL_GOT_IT"
        public const val GAME_DOWNLOAD_LAUNCH_SCREEN_GETTING_READY =
            "GAME_DOWNLOAD_LAUNCH_SCREEN_GETTING_READY"
        public const val GAME_DOWNLOAD_LAUNCH_SCREEN_PREPARING_GAME =
            "GAME_DOWNLOAD_LAUNCH_SCREEN_PREPARING_GAME"
        /**
         * If a registered lambda throws while one of these texts is being substituted, the
         * exception passes out of get(key) unchanged.
         */
        public const val FIT_TO_PLAY_POPUP_TITLE =
            "FIT_TO_PLAY_POPUP_TITLE"
        public const val FIT_TO_PLAY_POPUP_MESSAGE =
            "FIT_TO_PLAY_POPUP_MESSAGE"
        /**
         * A "%@" inside these live-casino texts stays literal in get(key) output until
         * getFormatted replaces it.
         */
        public const val LIVE_CASINO_INTEGRATION_DEALER_DESCRIPTION =
            "LIVE_CASINO_INTEGRATION_DEALER_DESCRIPTION"
        public const val LIVE_CASINO_INTEGRATION_PLAYERS_DESCRIPTION =
            "LIVE_CASINO_INTEGRATION_PLAYERS_DESCRIPTION"
        public const val LIVE_CASINO_INTEGRATION_LANGUAGE_DESCRIPTION =
            "LIVE_CASINO_INTEGRATION_LANGUAGE_DESCRIPTION"
        public const val LIVE_CASINO_INTEGRATION_SCHEDULED_TABLE_TEXT =
            "LIVE_CASINO_INTEGRATION_SCHEDULED_TABLE_TEXT"
        public const val LIVE_CASINO_INTEGRATION_LIMITS_DESCRIPTION =
            "LIVE_CASINO_INTEGRATION_LIMITS_DESCRIPTION"
        /**
         * Key strings must match exactly, including whitespace, so
         * "LOBBY_CARD_INDICATOR_DESCRIPTION " with a trailing space in a JSON file would not
         * match.
         */
        public const val LOBBY_ACCESSIBILITY_BUTTON_ROLE_DESCRIPTION =
            "LOBBY_ACCESSIBILITY_BUTTON_ROLE_DESCRIPTION"
        public const val LOBBY_CARD_INDICATOR_DESCRIPTION =
            "LOBBY_CARD_INDICATOR_DESCRIPTION"
        public const val LOBBY_SWIPE_LEFT_GAME_DESCRIPTION =
            "LOBBY_SWIPE_LEFT_GAME_DESCRIPTION"
        public const val LOBBY_SWIPE_RIGHT_GAME_DESCRIPTION =
            "LOBBY_SWIPE_RIGHT_GAME_DESCRIPTION"
        public const val LOBBY_SWIPE_LEFT_RIGHT_GAME_DESCRIPTION =
            "LOBBY_SWIPE_LEFT_RIGHT_GAME_DESCRIPTION"
        public const val LOBBY_TOP_VIEW_TOP_DESCRIPTION =
            "LOBBY_TOP_VIEW_TOP_DESCRIPTION"
        public const val ACCESSIBILITY_PAUSE_CAROUSEL =
            "ACCESSIBILITY_PAUSE_CAROUSEL"
        public const val ACCESSIBILITY_PLAY_CAROUSEL =
            "ACCESSIBILITY_PLAY_CAROUSEL"
        /**
         * If these titles hold a %@ amount, getFormatted inserts an argument like 1000 as "1000"
         * through toString, without grouping separators.
         */
        public const val LOBBY_DEPOSIT_LIMITS_POPUP_DEPOSIT_AMOUNT_MINIMUM_ERROR_TITLE =
            "LOBBY_DEPOSIT_LIMITS_POPUP_DEPOSIT_AMOUNT_MINIMUM_ERROR_TITLE"
        public const val LOBBY_DEPOSIT_LIMITS_POPUP_DEPOSIT_AMOUNT_MAXIMUM_ERROR_TITLE =
            "LOBBY_DEPOSIT_LIMITS_POPUP_DEPOSIT_AMOUNT_MAXIMUM_ERROR_TITLE"
        public const val LOBBY_UPDATE_UPDATE_FAILED =
            "LOBBY_UPDATE_UPDATE_FAILED"
        public const val LOBBY_UPDATE_LABEL_DOWNLOADING =
            "LOBBY_UPDATE_LABEL_DOWNLOADING"
        public const val LOBBY_UPDATE_OK =
            "LOBBY_UPDATE_OK"
        /**
         * Each field has separate _1, _2 and _3 keys for its messages, and each one is looked up
         * on its own, so a missing entry leaves only that message showing its key.
         */
        public const val LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_EMAIL_ERROR_MESSAGE_1 =
            "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_EMAIL_ERROR_MESSAGE_1"
        public const val LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_EMAIL_ERROR_MESSAGE_2 =
            "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_EMAIL_ERROR_MESSAGE_2"
        public const val LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_EMAIL_ERROR_MESSAGE_3 =
            "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_EMAIL_ERROR_MESSAGE_3"
        public const val LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_HOUSE_NUMBER_ERROR_MESSAGE_1 =
            "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_HOUSE_NUMBER_ERROR_MESSAGE_1"
        public const val LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_HOUSE_NUMBER_ERROR_MESSAGE_2 =
            "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_HOUSE_NUMBER_ERROR_MESSAGE_2"
        public const val LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_HOUSE_NUMBER_ERROR_MESSAGE_3 =
            "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_HOUSE_NUMBER_ERROR_MESSAGE_3"
        public const val LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_PHONE_NUMBER_ERROR_MESSAGE_1 =
            "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_PHONE_NUMBER_ERROR_MESSAGE_1"
        public const val LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_PHONE_NUMBER_ERROR_MESSAGE_2 =
            "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_PHONE_NUMBER_ERROR_MESSAGE_2"
        public const val LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_PHONE_NUMBER_ERROR_MESSAGE_3 =
            "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_PHONE_NUMBER_ERROR_MESSAGE_3"
        public const val LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_POSTCODE_ERROR_MESSAGE_1 =
            "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_POSTCODE_ERROR_MESSAGE_1"
        public const val LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_POSTCODE_ERROR_MESSAGE_2 =
            "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_POSTCODE_ERROR_MESSAGE_2"
        public const val LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_POSTCODE_ERROR_MESSAGE_3 =
            "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_POSTCODE_ERROR_MESSAGE_3"
        public const val LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_STREET_ERROR_MESSAGE_1 =
            "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_STREET_ERROR_MESSAGE_1"
        public const val LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_STREET_ERROR_MESSAGE_2 =
            "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_STREET_ERROR_MESSAGE_2"
        public const val LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_STREET_ERROR_MESSAGE_3 =
            "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_STREET_ERROR_MESSAGE_3"
        public const val LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_TOWN_ERROR_MESSAGE_1 =
            "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_TOWN_ERROR_MESSAGE_1"
        public const val LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_TOWN_ERROR_MESSAGE_2 =
            "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_TOWN_ERROR_MESSAGE_2"
        public const val LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_TOWN_ERROR_MESSAGE_3 =
            "LOBBY_REVERIFICATION_PROMPT_EDIT_CONTACT_DETAILS_TOWN_ERROR_MESSAGE_3"
    }
}
