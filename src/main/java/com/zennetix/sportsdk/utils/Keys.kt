/*
 * Gathers fixed values the SDK shares: portal query parameters, activity request codes, launcher
 * and CI keys, notification channel names, a ten-minute interval, and JavaScript snippets that
 * call into a page's script API. Nothing here holds state, and the script builders only format
 * strings from their arguments.
 */
package com.zennetix.sportsdk.utils

import org.json.JSONObject

internal object Keys {

    object URL {
        /**
         * Reused inside PORTAL_QUERY_PARAMS_STRING through a string template, which a const allows
         * because both values are compile-time constants.
         */
        const val ADDITIONAL_CONTEXT = "additionalContext=native"
        /**
         * Carries the same four pairs as PORTAL_QUERY_PARAMETERS, already joined, so a change to
         * one must be made to the other.
         */
        const val PORTAL_QUERY_PARAMS_STRING = "deliveryPlatform=Native&$ADDITIONAL_CONTEXT&hideMenu=1&isWrapper=1"
        val PORTAL_QUERY_PARAMETERS = mapOf("deliveryPlatform" to "Native", "additionalContext" to "native", "hideMenu" to "1", "isWrapper" to "1")
    }

    object ErrorCodes {
        const val APK_FAILED_TO_OPEN = 40125
    }

    /**
     * Every code here and in ErrorCodes has a different value, so a result callback can tell them
     * apart by code alone.
     */
    object Permissions {
        const val REQUEST_PERMISSION_LOCATION = 10123
        const val REQUEST_WRITE_PERMISSION = 20123
        const val REQUESTCODE_READ_CAMERA_PERMISSION = 30123
        const val REQUEST_FINE_LOCATION = 50123
        const val REQUEST_COARSE_LOCATION = 60123
        const val REQUEST_BACKGROUND_LOCATION = 70123
        const val REQUEST_POST_NOTIFICATION = 80123
        const val GEO_COMPLY = 123
        const val ACTION_MANAGE_UNKNOWN_APP_SOURCES = 40124
        const val LOCATION_ENABLE = 124
        const val REQUESTCODE_SETTINGS_ACTIVITY = 40123
        const val REQUEST_PUSH_PERMISSION = 40126
        const val REQUESTCODE_IN_APP_UPDATE = 40127
    }

    object Launcher {
        const val URL_KEY = "launcherUrl"
        const val USER_KEY = "launcherUser"
        const val PASSWORD_KEY = "launcherPassword"
        const val PORTAL_HOST_KEY = "launcherPortalUrl"
        const val PORTAL_USER_KEY = "launcherPortalUser"
        const val PORTAL_PASSWORD_KEY = "launcherPortalPassword"
        const val LAUNCHER_INTENT = "launcherData"
    }

    object PushNotification {
        const val NotificationChannel = "custom_notification_channel"
        const val NotificationChannelRegular = "custom_notification_channel_regular"
    }

    object GeoLocation {
        /**
         * Equals ten minutes only when read as milliseconds: 10 × 60 × 1000 = 600,000.
         */
        const val TEN_MINUTE_INTERVAL: Long = 600_000
    }

    object ConfigJson {
        const val LANGUAGE_KEY = "insertCurrentLanguageHere"
    }

    object CI {
        const val baseUrlFromCi = "baseUrlFromCI"
        const val envTypeFromCi = "envTypeFromCI"
        const val appNameFromCI = "appNameFromCI"
    }

    object JavascriptString {
        const val logoutScript = "mojitoNative.api.logout();"
        // Credentials are emitted as escaped JS string literals
        fun loginScript(userName: String, password: String) = "mojitoNative.api.login(${JSONObject.quote(userName)}, ${JSONObject.quote(password)}); console.log(\"send username\");"
        val initWebView = "mojitoNative.api.init();"
        /**
         * view defaults to the text null, so the script passes a JavaScript null. key and message
         * are inserted unquoted, so message must already be valid JavaScript. For example, key a
         * with message {"x":1} yields postData(null, { a: {"x":1} }).
         */
        fun postMessageScript(view: String = "null", key: String, message: String) = "mojitoNative.postData($view, { $key: $message });"
        /**
         * appVersion goes between double quotes without escaping, so it must not contain a quote
         * or a backslash.
         */
        fun setWrapperVersionScript(appVersion: String) = "mojitoNative.api.setWrapperVersion({name: \"native\", version: \"$appVersion\"});"
        /**
         * The ternary first checks that the function exists, so on a page without it the
         * expression yields null instead of throwing.
         */
        const val getLanguage = "mojitoNative.api.getLanguage ? mojitoNative.api.getLanguage() : null"
        const val languageKey = "language"
        /**
         * These enable and disable calls go to a different global object from the other scripts.
         */
        const val disableCashoutButtonScript = "mojito_versioned_api.default.disableCashoutButton();"
        const val enableCashoutButtonScript = "mojito_versioned_api.default.enableCashoutButton();"
        const val disableBetPlacementButtonScript = "mojito_versioned_api.default.disableBetPlacementButton();"
        const val enableBetPlacementButtonScript = "mojito_versioned_api.default.enableBetPlacementButton();"

        @Deprecated("Not available in Mojito 1.71.0")
        const val getDefaultLanguage = "mojitoNative.api.getDefaultLanguage ? mojitoNative.api.getDefaultLanguage() : null"

        @Deprecated("Not available in Mojito 1.71.0")
        const val getSelectedLanguage = "mojitoNative.api.getSelectedLanguage ? mojitoNative.api.getSelectedLanguage() : null"

        @Deprecated("Not available in Mojito 1.71.0")
        const val defaultLanguageKey = "defaultLanguage"

        @Deprecated("Not available in Mojito 1.71.0")
        const val selectedLanguageKey = "selectedLanguage"
        const val closeSettingsView = "mojitoNative.api.hideAppSettings();"
        const val closeLoginView = "mojitoNative.api.hideLoginView();"
        /**
         * Reads a property instead of calling a function, so evaluating it returns that property's
         * current value.
         */
        const val isInitialized = "mojitoNative.api.isInitialized;"
    }

}
