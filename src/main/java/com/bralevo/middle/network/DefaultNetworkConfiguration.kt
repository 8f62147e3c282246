/*
 * Supplies the values a NetworkConfiguration exposes for building requests: fixed constants,
 * device and OS facts from the Android platform, and licensee settings read from the repository's
 * environment config. Each config-backed property reads the repository on every access, so it
 * always reflects whatever config is current. The web view user agent is fetched once and then
 * cached.
 */
package com.bralevo.middle.network

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.webkit.WebSettings
import com.bralevo.middle.data.Repository
import com.bralevo.middle.language.CasinoLanguageManager
import com.bralevo.middle.model.config.TokenInfo
import com.bralevo.unified.commons.AndroidUtils

class DefaultNetworkConfiguration(private val repository:Repository, private val languageManager: CasinoLanguageManager?, private val context: Context) : NetworkConfiguration {

    override val responseType = "json"
    override val deliveryPlatform = "Native"
    private val DEVICE_FAMILY_SMARTPHONE = "Smartphone"
    private val DEVICE_FAMILY_TABLET = "Tablet"
    override val deviceBrowser = DEVICE_BROWSER
    override val osName = "Android"
    override val multiDialogSupport = "1"
    override val mode = "1"
    /**
     * Created on the first read of webViewUserAgent and reused afterwards, so the platform is
     * asked for it at most once per instance.
     */
    private val webViewUserAgentLazy = lazy { WebSettings.getDefaultUserAgent(context) }

    override val passAddress: String
        get() = repository.configs.licenseeEnvironmentConfig.passAddress

    override val clientVersion: String
        get() = repository.configs.licenseeEnvironmentConfig.clientVersion

    override val clientPlatform: String
        get() = repository.configs.licenseeEnvironmentConfig.clientPlatform

    override val clientType: String
        get() = repository.configs.licenseeEnvironmentConfig.clientType

    override val deviceFamily: String
        get() {
            return if (AndroidUtils.isTablet(context)) {
                DEVICE_FAMILY_TABLET
            } else {
                DEVICE_FAMILY_SMARTPHONE
            }
        }

    override val clientSkin: String
        get() = repository.configs.licenseeEnvironmentConfig.clientSkin

    override val deviceType: String
        get() = AndroidUtils.getDeviceManufacturerAndModel()

    override val osVersion: String?
        get() = Build.VERSION.RELEASE

    /**
     * Reads the platform's per-device ANDROID_ID setting. The suppression only silences the
     * hardware-identifier lint check.
     */
    override val deviceId: String?
        @SuppressLint("HardwareIds")
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    override val language: String
        get() {
            // Prefers the language manager's value. When the manager is absent or returns null,
            // falls back to the licensee settings for the context locale, and the !! throws if
            // that is null as well.
            return languageManager?.getLanguageForUrlRequest(context)
                ?: repository.configs.licenseeSettings.getLanguageForLocale(context)!!
        }

    override val casinoName: String
        get() = repository.configs.licenseeEnvironmentConfig.casinoName

    /**
     * Delegates to the environment config and passes the token type through unchanged, including
     * null.
     */
    override fun getTokenInfo(@TokenInfo.TokenType tokenType: String?): TokenInfo? {
        return repository.configs.licenseeEnvironmentConfig.getTokenInfo(tokenType)
    }

    override val webViewUserAgent: String
        get() = webViewUserAgentLazy.value

    companion object {
        const val DEVICE_BROWSER = "Android Webview"
    }
}
