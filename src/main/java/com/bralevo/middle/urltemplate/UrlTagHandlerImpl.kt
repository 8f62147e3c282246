/*
 * Supplies the string value for each URL template tag the UrlTagHandler contract asks for. Values
 * come from the middle layer's repository (user info, login credentials, configs), network
 * configuration, settings and language manager, from the query parameters given at construction,
 * or are fixed literals. Suspend handlers fetch tokens through the user service and may return
 * null. The constructor query map and the single CredentialPolicy are the only state kept, and no
 * handler depends on another having run first, except that regulationPath and environmentNamePath
 * delegate to their siblings.
 */
package com.bralevo.middle.urltemplate

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.analytics.appsflyer.AppsFlyerConversationData
import com.bralevo.middle.data.Repository
import com.bralevo.middle.network.NetworkConfiguration
import com.bralevo.middle.userservice.CredentialPolicy
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.ext.toInt
import com.bralevo.utils.getCurrent
import java.util.Locale
import org.json.JSONObject

/**
 * Open so that subclasses can override single tags while inheriting the rest; queryParams is read
 * by the game, table and network handlers only.
 */
open class UrlTagHandlerImpl(
    protected val context: Context,
    protected val middleLayer: MiddleLayer,
    queryParams: Map<String, String>,
) : UrlTagHandler {

    companion object {
        /**
         * Returned by backUrl, and by closeUrl whenever no licensee back url is configured.
         */
        const val BACK_URL = "native_back"
    }

    val repository: Repository = middleLayer.repository
    private val networkConfiguration: NetworkConfiguration = middleLayer.network.networkConfiguration
    private val queryParams: Map<String, String>? = queryParams
    private val credentialPolicy = CredentialPolicy()

    override fun appsflyerAfSub1(): String = ""

    /**
     * An empty stored conversation string yields an empty result without parsing; otherwise it is
     * parsed into a JSONObject and serialized again.
     */
    override fun getAppsFlyerConversationData(): String =
        AppsFlyerConversationData.fullConversationData.takeIf { it.isNotEmpty() }?.let { JSONObject(it) }?.toString().orEmpty()

    override fun getAppsFlyerDeviceId(): String = AppsFlyerLib.getInstance().getAppsFlyerUID(context).orEmpty()

    override fun getSGACallBackUrl(): String = "intent://${context.applicationInfo.packageName}"

    override fun handleAppVersion(): String = repository.aboutInfo?.versionName.orEmpty()

    /**
     * The bingo region is looked up from the user's balance currency, so it changes when that
     * currency changes.
     */
    override fun handleBingoRegion(): String = middleLayer.repository.configs.currencyConfig
        .getBingoRegionForCurrency(repository.getUserInfo().balanceInfo.currencyId)

    override fun handleClientType(): String = networkConfiguration.clientType

    override fun handleClientTypeUrl(): String =
        middleLayer.repository.configs.licenseeSettings.clientType.getCurrent().orEmpty()

    /**
     * requireNotNull throws IllegalArgumentException when no club name is set.
     */
    override fun handleClubName(): String =
        requireNotNull(middleLayer.clubSelector.currentClubName)

    override fun handleCookiesTracking(): String =
        middleLayer.settings.allowTrackingActivity.toInt().toString()

    override fun handleCountryCode(): String =
        repository.currentCountryCode

    override fun handleCurrency(): String =
        repository.getUserInfo().balanceInfo.currencyId

    override fun handleDeviceModel(): String = "Android"

    override fun handleDeviceType(): String = AndroidUtils.getDeviceManufacturerAndModel()

    /**
     * The double-bang throws NullPointerException when the credentials carry no "ExternalToken2"
     * entry.
     */
    override fun handleExternalToken(): String =
        middleLayer.repository.getUserInfo().loginCredentials.getCustomToken("ExternalToken2")!!

    /**
     * Prefers "game_code" and falls back to "gamecode"; for example {"gamecode" to "abc"} gives
     * "abc", and a map with neither key gives "".
     */
    override fun handleGameCode(): String =
        queryParams?.get("game_code") ?: queryParams?.get("gamecode").orEmpty()

    /**
     * Same key order as handleGameCode, but every "-sa" occurrence is removed, so "slot-sa"
     * becomes "slot".
     */
    override fun handleGameCodeBingo(): String =
        queryParams?.get("game_code")?.replace("-sa", "") ?: queryParams?.get("gamecode")?.replace("-sa", "").orEmpty()

    override fun handleGameVersion(): String =
        queryParams?.get("game_version").orEmpty()

    override fun handleHtcmd(): String = "1"

    override fun handleHub(): String = "2"

    override fun handleIsAuthenticated(): String = repository.getUserInfo().isLoggedIn.toString()

    override fun handleLanguage(): String =
        middleLayer.languageManager.getLanguageForUrlTemplate(context)

    override fun handleNetworkId(): String = queryParams?.get("network_id").orEmpty()

    override fun handlePassword(): String =
        repository.getUserInfo().loginCredentials.password

    override fun handlePhysicalTableId(): String =
        queryParams?.get("physical_table_id").orEmpty()

    override fun handlePlatform(): String = "android"

    override fun handleRealMode(): String =
        if (middleLayer.userGameService.isRealMode()) "1" else "0"

    override fun handleRemoteIp(): String = ""

    override fun handleRunType(): String = "nativeapp_android"

    override fun handleSGATypeRealMode(): String =
        if (middleLayer.userGameService.isRealMode()) "real" else "demo"

    override fun handleTableId(): String =
        queryParams?.get("table_id").orEmpty()

    /**
     * A stored "token" credential wins; only when it is absent is a casino auth pass token
     * requested, which may itself be null.
     */
    override suspend fun handleToken(): String? =
        middleLayer.repository.getUserInfo().loginCredentials.getCustomToken("token")
            ?: middleLayer.userService.getCasinoAuthPassToken()

    /**
     * Throws NullPointerException when the credentials hold no "ukey" token.
     */
    override fun handleUkey(): String =
        middleLayer.repository.getUserInfo().loginCredentials.getCustomToken("ukey")!!

    /**
     * A blank user name, whether empty or whitespace only, falls back to the login name before the
     * policy converts it with the licensee environment config.
     */
    override fun handleUserName(): String =
        credentialPolicy.convertUsername(
            username = repository.getUserInfo().loginCredentials.userName.takeUnless { it.isBlank() } ?: repository.getUserInfo().loginCredentials.loginName,
            config = repository.configs.licenseeEnvironmentConfig
        )

    override fun handleUserSessionId(): String = ""

    /**
     * Lowercasing uses the device's default locale.
     */
    override fun regulationName(): String = middleLayer.repository.configs.regulationType.lowercase(Locale.getDefault())

    override fun regulationPath(): String = regulationName()

    /**
     * A null or empty licensee back url yields BACK_URL.
     */
    override fun closeUrl(): String =
        repository.configs.licenseeSettings.openTheBoxBackUrl?.takeIf { it.isNotEmpty() } ?: BACK_URL

    override fun backUrl(): String = BACK_URL

    override fun environmentName(): String = middleLayer.repository.configs.licenseeEnvironmentConfig.casinoName

    override fun environmentNamePath(): String = environmentName()

    override fun registrationSuccessUrl(): String = "native_registration_success"

    /**
     * Returns "user:popToken"; the converted user name is taken as stored, without the login-name
     * fallback used by handleUserName, and a null pop token is interpolated as "null".
     */
    override suspend fun handleUsernamePopToken(): String {
        val popToken = middleLayer.userService.getCasinoPopPassToken()
        val username = credentialPolicy.convertUsername(
            repository.getUserInfo().loginCredentials.userName,
            repository.configs.licenseeEnvironmentConfig
        )
        return "$username:$popToken"
    }

    override suspend fun handleCashierPassToken(): String? {
        return middleLayer.userService.getCashierPassToken()
    }

    override suspend fun handleTempToken(): String? {
        return middleLayer.userService.getCasinoAuthPassToken()
    }

    override suspend fun handlePopToken(): String? {
        return middleLayer.userService.getCasinoPopPassToken()
    }

    override suspend fun handleHtmlTempToken(): String? {
        return middleLayer.userService.getHtmlTempToken()
    }

    override suspend fun handleLiveToken(): String? {
        return middleLayer.userService.getLiveTempToken()
    }

    override suspend fun handleLive2ttoken(): String? {
        return middleLayer.userService.getLive2TempToken()
    }

}
