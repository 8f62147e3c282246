/*
 * Holds a set of on/off feature flags and a nested opt-in block, which Gson fills from JSON by
 * their @SerializedName keys. Every constructor parameter has a default, so on the JVM Kotlin also
 * generates a no-argument constructor for each class. Gson can build objects through that
 * constructor, so a key missing from the JSON leaves its flag false, its number zero, or the
 * nested block equal to OptIn().
 */
package com.zennetix.sportsdk.repository.data

import com.google.gson.annotations.SerializedName

data class Features(
    @SerializedName("registration")
    val registration: Boolean = false,
    @SerializedName("lostPassword")
    val lostPassword: Boolean = false,
    @SerializedName("keepMeLoggedIn")
    val keepMeLoggedIn: Boolean = false,
    @SerializedName("loginOptionPicker")
    val loginOptionPicker: Boolean = false,
    @SerializedName("pinLogin")
    val pinLogin: Boolean = false,
    @SerializedName("biometricsLogin")
    val biometricsLogin: Boolean = false,
    @SerializedName("patternLockLogin")
    val patternLockLogin: Boolean = false,
    @SerializedName("validateLogin")
    val validateLogin: Boolean = false,
    @SerializedName("rootChecker")
    val rootChecker: Boolean = false,
    @SerializedName("emulatorChecker")
    val emulatorChecker: Boolean = false,
    @SerializedName("blockScreenshot")
    val blockScreenshot: Boolean = false,
    @SerializedName("useHtcmd")
    val useHtcmd: Boolean = false,
    @SerializedName("firebaseAnalytics")
    val firebaseAnalytics: Boolean = false,
    @SerializedName("fetchJsonForExternalLinks")
    val fetchJsonForExternalLinks: Boolean = false,
    @SerializedName("externalLinksConfiguredByDbx")
    val externalLinksConfiguredByDbx: Boolean = false,
    @SerializedName("pushNotification")
    val pushNotification: Boolean = false,
    @SerializedName("connectivityMonitoring")
    val connectivityMonitoring: Boolean = false,
    @SerializedName("refreshControl")
    val refreshControl: Boolean = false,
    @SerializedName("shortcutItems")
    val shortcutItems: Boolean = false,
    @SerializedName("trackingTransparency")
    val trackingTransparency: Boolean = false,
    @SerializedName("landingPage")
    val landingPage: Boolean = false,
    @SerializedName("nuvei")
    val nuvei: Boolean = false,
    @SerializedName("performanceTimeMetrics")
    val performanceTimeMetrics: Boolean = false,
    @SerializedName("reloginAfterBackgroundLogout")
    val reloginAfterBackgroundLogout: Boolean = false,
    @SerializedName("pushOptIn")
    val optIn: OptIn = OptIn(),
    @SerializedName("keepMeLoggedInDelay")
    val keepMeLoggedInDelay: Long = 0L
) {
    // Parsed from the object under pushOptIn. enabled defaults to false and the three Int fields
    // default to 0, so an empty {} or a missing object gives a value equal to OptIn(). Data class
    // equality compares all four fields.
    data class OptIn(
        @SerializedName("enabled")
        val enabled: Boolean = false,
        @SerializedName("offset")
        val offset: Int = 0,
        @SerializedName("interval")
        val interval: Int = 0,
        @SerializedName("showTimes")
        val showTimes: Int = 0
    )
}
