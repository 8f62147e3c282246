/*
 * Holds one licensee's environment settings as parsed from JSON by Moshi: server and front-end
 * addresses, client identity strings, jackpot ticker endpoints, cookie and local-storage policies,
 * maintenance URLs and the pass-token definitions. Every JSON field is a constructor parameter
 * with a default, so a missing key yields an empty string, false, 0.01 or null instead of a parse
 * failure. The CDN path properties are not part of the JSON and must be assigned before anything
 * reads them. Token lookups go through a name-keyed map that is built from the token list the
 * first time it is needed.
 */
package com.bralevo.middle.model.config

import com.bralevo.middle.promotions.portalApi.model.CMSConfig
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter fills absent keys from the defaults below. For example, JSON without
 * "SSL_enabled" or "jackpot_tickers_counting_step" gives isSslEnabled = false and
 * jackpotTickersStepDollar = 0.01. "application" is a plain parameter rather than a property, so
 * its value survives only through _application.
 */
@JsonClass(generateAdapter  = true)
class LicenseeEnvironmentConfig(
        @Json(name = "ims_push_notification_application_name")
        var ims_push_notification_application_name: String? = null,
        @Json(name = "application")
        application: String? = null,
        @Json(name = "ims_push_notification_application_name_android")
        var imsPushApplicationNameAndroid: String? = null,
        @Json(name = "ims_push_notification_sdk_name")
        var imsPushApplicationSdkName: String? = null,
        @Json(name = "casino_name")
        val casinoName: String = "",
        @Json(name = "address")
        val address: String = "",
        @Json(name = "bingoDomain")
        val bingoDomain: String = "",
        @Json(name = "port")
        val port: String = "",
        @Json(name = "pass_tokens")
        val passTokens: List<TokenInfo> = listOf(),
        @Json(name = "SSL_enabled")
        val isSslEnabled: Boolean = false,
        @Json(name = "pass_address")
        val passAddress: String = "",
        @Json(name = "front_end_server")
        val frontEndServer: String? = null,
        @Json(name = "front_end_port")
        val frontEndPort: String? = null,
        @Json(name = "clientPlatform")
        val clientPlatform: String = "",
        @Json(name = "clientType")
        val clientType: String = "",
        @Json(name = "clientVersion")
        val clientVersion: String = "",
        @Json(name = "clientSkin")
        val clientSkin: String = "",
        @Json(name = "usernameCaseSensitivityPolicy")
        val usernameCaseSensitivityPolicy: String? = null,
        @Json(name = "jackpot_tickers_url")
        val jackpotUrl: String = "",
        @Json(name = "skywind_jackpot_tickers_url")
        val skywindJackpotUrl: String = "",
        @Json(name = "jackpot_tickers_api_url")
        val jackpotTickersUrl: String = "",
        @Json(name = "jackpot_tickers_counting_step")
        val jackpotTickersStepDollar: Double = 0.01,
        @Json(name = "default_maintenance_url")
        val defaultMaintenanceUrls: Map<String?, String?>? = null,
        @Json(name = "biometricsHandledByLicensee")
        val isBiometricsHandledByLicensee: Boolean = false,
        @Json(name = "fingerprint_cookies")
        val biometricsCookies: List<String?>? = null,
        @Json(name = "clear_local_storage_before_external_page_open")
        var clearLocalStorageBeforeExternalPage: Boolean = false,
        @Json(name = "pas_token_parameter")
        val pasTokenParameter: String? = null,
        @Json(name = "storing_cookies_for_urls")
        val storingCookies: List<String?>? = null,
        @Json(name = "remove_non_session_cookies")
        val removeNonSessionCookies: Boolean? = false,
        @Json(name = "tokenInfoMap")
        var tokenInfoMap: MutableMap<String?, TokenInfo?>? = null,
        @Json(name = "cms")
        var cms: CMSConfig? = null,
        @Json(name = "live_component_endpoint")
        var liveComponentEndpoint: String? = null,
) {
    // These are lateinit and declared in the class body, so the adapter never sets them. Reading
    // any of them before it is assigned throws UninitializedPropertyAccessException.
    @Transient lateinit var configsCdnPath: String
    @Transient lateinit var gamesCdnPath: String
    @Transient lateinit var gamesAssetsCdnPath: String
    @Transient lateinit var gamesPortalCdnPath: String
    @Transient lateinit var lobbyAssetsCdnPath: String
    @Transient lateinit var gameAssetsBrandingCdnPath: String

    // Keeps the constructor's application value. imsPushApplicationName reads it once during
    // construction, so assigning _application later does not change that fallback.
    var _application: String? = application

    // Falls back to the generic application name when no push-specific name is configured
    val imsPushApplicationName: String? = ims_push_notification_application_name ?: _application

    // If JSON supplied "tokenInfoMap", the map is used as given and passTokens is ignored.
    // Otherwise the first call indexes passTokens by name and caches the result in tokenInfoMap. A
    // tokenType with no entry returns null.
    fun getTokenInfo(@TokenInfo.TokenType tokenType: String?): TokenInfo? {
        if (tokenInfoMap == null) {
            tokenInfoMap = HashMap()
            for (tokenInfo in passTokens) {
                // If two tokens share a name, the later one overwrites the earlier. For example,
                // tokens A and B both named "x" leave map["x"] = B.
                tokenInfoMap!![tokenInfo.name] = tokenInfo
            }
        }
        return tokenInfoMap!![tokenType]
    }

    // False unless the JSON key was true or setClearLocalStorage changed it at runtime.
    fun needClearLocalStorage(): Boolean {
        return clearLocalStorageBeforeExternalPage
    }

    @Suppress("unused")
    fun setClearLocalStorage(mode: Boolean) {
        clearLocalStorageBeforeExternalPage = mode
    }
}
