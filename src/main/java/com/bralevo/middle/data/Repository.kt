/*
 * Holds the loaded lobby configuration and per-session values in memory and hands out typed
 * sections of that configuration. Call setConfigs before any accessor that reads configs, because
 * reading an unset lateinit property throws; isConfigInitialized lets callers check this first.
 * The SDK config is the only value shared with the backing RepositoryDataSource. It is read lazily
 * from configs and then from that source, and each write goes to both. The annotated getters and
 * properties at the end return the same values as the accessors above them, under additional JVM
 * names.
 */
package com.bralevo.middle.data

import android.net.Uri

import com.bralevo.game.RecentlyPlayedMaxNumberContainer
import com.bralevo.middle.lobby.model.AboutInfo
import com.bralevo.middle.model.config.CallbackUrls
import com.bralevo.middle.model.config.Configs
import com.bralevo.middle.model.config.CurrencyConfig
import com.bralevo.middle.model.config.DefaultUrlsConfig
import com.bralevo.middle.model.config.FiltersConfig
import com.bralevo.middle.model.config.GameUiConfig
import com.bralevo.middle.model.config.GamesAutoremovalConfig
import com.bralevo.middle.model.config.InstallerConfig
import com.bralevo.middle.model.config.LanguagesConfig
import com.bralevo.middle.model.config.LicenseeEnvironmentConfig
import com.bralevo.middle.model.config.UrlsConfig
import com.bralevo.middle.model.config.lobby.LobbyCommonStyles
import com.bralevo.middle.model.config.lobby.LobbyContent
import com.bralevo.middle.model.config.lobby.LobbyStyles
import com.bralevo.middle.model.config.lobby.footer.LobbyFooterConfig
import com.bralevo.middle.model.config.promotions.PromotionsContent
import com.bralevo.middle.model.menu.MenuConfig
import com.bralevo.middle.model.sdk.SdkInfo
import com.bralevo.singleapp.Region
import com.bralevo.singleapp.SingleAppConfig
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.GpasConfigContainer
import com.bralevo.unified.commons.model.LicenseeSettings
import com.bralevo.unified.commons.model.RegulationConfig
import com.bralevo.unified.commons.model.UserInfo

import com.bralevo.middle.model.config.ErrorConfig
import java.util.UUID

class Repository(
    private val sharedPreferencesDataSource: RepositoryDataSource,
) : RepositoryDataSource,
    AgeVerificationInDemoModeContainer,
    GpasConfigContainer,
    RecentlyPlayedMaxNumberContainer {
    /**
     * Assigned only through setConfigs, so every accessor that reads it throws
     * UninitializedPropertyAccessException until that call has run.
     */
    lateinit var configs: Configs
        private set

    /**
     * Passed to the regulation config by isWatermarkOnLoadingScreenEnabled; it stays empty until a
     * caller assigns it.
     */
    var currentCountryCode: String = ""

    lateinit var rawConfig: String

    /**
     * Generated once per Repository instance and never reassigned.
     */
    val clientSessionId: String = UUID.randomUUID().toString()

    var utilsUrl: String = ""

    /**
     * setConfigs sets this flag and invalidate clears it. Neither touches configs, so
     * isConfigInitialized stays true after invalidate.
     */
    var isCasinoConfigInitialized = false

    var aboutInfo: AboutInfo? = null

    /**
     * The "Error" section and the adapter script of the external json configuration.
     */
    var errorConfig: ErrorConfig? = null

    var adapterJs: String? = null

    val userInfo by lazy { UserInfo() }

    // SDK Configuration
    override var sdkConfig: Map<String, SdkInfo>? = null
        get() {
            // Caches the first non-null value, taken from configs and otherwise from the backing
            // source. If both are null, field stays null and the lookup repeats on every read.
            // Because the lookup reads configs, a read before setConfigs throws.
            if (field == null) {
                field = configs.licenseeSDK ?: sharedPreferencesDataSource.sdkConfig
            }
            return field
        }
        set(value) {
            // Writes through to the cached field, configs and the backing source so that later
            // reads from any of them agree. It needs configs to be set.
            field = value
            configs.licenseeSDK = value
            sharedPreferencesDataSource.sdkConfig = value
        }

    var singleAppConfig: SingleAppConfig? = null

    var installerConfig: InstallerConfig? = null

    fun getRegions(): List<Region>? =
        singleAppConfig?.let {
            // Selects the region list keyed by assetsStructure. The result is null when
            // singleAppConfig, its regions map or that key is absent.
            it.regions?.get(it.assetsStructure)
        }

    fun setConfigs(config: Configs) {
        configs = config
        isCasinoConfigInitialized = true
    }

    val isConfigInitialized
        get() = ::configs.isInitialized

    @JvmName("requireConfigs")
    fun getConfigs(): Configs = configs

    /**
     * Only clears the flag; configs and every cached value remain readable.
     */
    fun invalidate() {
        isCasinoConfigInitialized = false
    }

    fun getCommandMappingConfig(): Map<String, Map<Uri, CallbackUrls>> = configs.urlsConfig.commandMappingConfig

    val commonStyles: LobbyCommonStyles
        get() = configs.lobbyCommon

    override val configsString: String?
        get() {
            val settings = configs.gameContent.gameTechnologiesSettings
            // Picks the GPAS entry from the technology settings. A missing entry, setting or
            // config makes the whole property null.
            val wrapper = settings[GameInfo.GameTechnology.GPAS.value]
            val technologySetting = wrapper?.setting
            val builder = StringBuilder("[")
            // Joins the gluVersion values as quoted, comma-separated items, so the versions 1.0
            // and 2.0 become ["1.0","2.0"]. With no versions the result is [].
            technologySetting?.gluVersion?.let {
                for (i in it.indices) {
                    builder.append("\"").append(it[i]).append("\"")
                    if (i != it.size - 1) {
                        builder.append(",")
                    }
                }
            }
            // Replaces each "{0}" placeholder in the GPAS config string with the bracketed list.
            return technologySetting?.config?.replace("{0}", builder.append("]").toString())
        }

    fun getContent(): LobbyContent = configs.lobbyLayoutContent

    fun getCurrencyConfig(): CurrencyConfig = configs.currencyConfig

    fun getDefaultUrlsConfig(): DefaultUrlsConfig = configs.defaultURLs

    fun getFiltersConfig(): FiltersConfig = configs.filters

    fun getFooterConfig(): LobbyFooterConfig? = configs.lobbyFooter

    fun getGameUiConfig(): GameUiConfig = configs.gameUIConfig

    fun getGamesAutoremovalConfig(): GamesAutoremovalConfig = configs.gamesAutoremovalConfig

    fun getLanguagesConfig(): LanguagesConfig = configs.languagesConfig

    fun getLicenseeEnvironmentConfig(): LicenseeEnvironmentConfig = configs.licenseeEnvironmentConfig

    fun getLicenseeSettings(): LicenseeSettings = configs.licenseeSettings

    fun getMenuConfig(): MenuConfig = configs.menuConfig

    fun getPromotionsConfig(): PromotionsContent = configs.promotionsContent

    /**
     * Looks up the entry for the active regulationType. A missing entry throws, and so do
     * isAgeVerificationInDemoModeEnabled, isWatermarkOnLoadingScreenEnabled and regulationConfig,
     * which all call this.
     */
    fun getRegulationConfig(): RegulationConfig = configs.regulations[configs.regulationType]
        ?: throw IllegalStateException("Regulation config is missed")

    fun getScreenContextMapper(): Map<String, Map<String, @JvmSuppressWildcards List<String>>> =
        configs.screenContextMapper

    fun getStyles(): LobbyStyles = configs.lobbyLayout

    fun getUrlsConfig(): UrlsConfig = configs.urlsConfig

    fun getUrlsMapping(): Map<String, String> = configs.urlsConfig.urlsMapping

    override fun isAgeVerificationInDemoModeEnabled(): Boolean =
        getRegulationConfig().ageVerificationInDemoModeEnabled

    fun isWatermarkOnLoadingScreenEnabled() =
        getRegulationConfig().isWatermarkOnLoadingScreenEnabled(currentCountryCode)

    /**
     * Goes through the caching getter and throws NullPointerException when neither configs nor the
     * backing source has an SDK config.
     */
    override fun requireLicenseeSdkConfig() = sdkConfig!!

    override fun getRecentlyPlayedMaxNumberGames() =
        configs.licenseeSettings.recentlyPlayedMaxNumberGames

    // Property and getter forms the callers use besides the declared ones.
    @JvmName("requireUserInfo")
    fun getUserInfo(): UserInfo = userInfo

    @JvmName("requireSdkConfig")
    fun getSdkConfig(): Map<String, SdkInfo>? = sdkConfig

    @JvmName("requireRawConfig")
    fun getRawConfig(): String = rawConfig

    @JvmName("requireCommonStyles")
    fun getCommonStyles(): LobbyCommonStyles = commonStyles

    /**
     * Each property below delegates to the matching getter and gives Java callers an additional
     * name for the same value.
     */
    @get:JvmName("commandMappingConfig")
    val commandMappingConfig: Map<String, Map<Uri, CallbackUrls>> get() = getCommandMappingConfig()

    @get:JvmName("gameUiConfig")
    val gameUiConfig: GameUiConfig get() = getGameUiConfig()

    @get:JvmName("licenseeEnvironmentConfig")
    val licenseeEnvironmentConfig: LicenseeEnvironmentConfig get() = getLicenseeEnvironmentConfig()

    @get:JvmName("menuConfig")
    val menuConfig: MenuConfig get() = getMenuConfig()

    @get:JvmName("regulationConfig")
    val regulationConfig: RegulationConfig get() = getRegulationConfig()

    @get:JvmName("regions")
    val regions: List<Region>? get() = getRegions()

    @get:JvmName("styles")
    val styles: LobbyStyles get() = getStyles()

    @get:JvmName("urlsMapping")
    val urlsMapping: Map<String, String> get() = getUrlsMapping()
}
