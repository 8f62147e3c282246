package com.bralevo.middle.lobby

import com.bralevo.middle.model.Category
import com.bralevo.middle.model.config.GameUiConfig
import com.bralevo.middle.model.config.LicenseeEnvironmentConfig
import com.bralevo.middle.model.config.lobby.LobbyCommonStyles
import com.bralevo.middle.model.config.lobby.LobbyContent
import com.bralevo.middle.model.config.lobby.LobbyStyles
import com.bralevo.middle.model.config.lobby.footer.LobbyFooterConfig
import com.bralevo.middle.model.config.lobby.style.NavigationStyle
import com.bralevo.middle.model.menu.MenuConfig
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.GameTechnologySetting
import com.bralevo.unified.commons.model.LicenseeSettings
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.commons.model.RegulationConfig
import com.bralevo.unified.commons.model.UserInfo

/**
 * Read-only source of lobby configuration, user data and game lookup. Only getFooterConfig and
 * getLobbyGame declare nullable results, so callers must handle a missing footer or an unknown
 * game id, while every other getter promises a non-null value. getLobbyGame can be called with
 * only a game id, because isEvent defaults to false. How values are loaded, cached or refreshed is
 * left to each implementation, so callers should not assume that repeated calls return the same
 * instance. isCasinoInitialized is exposed as a property rather than a function, so its value may
 * differ between reads.
 */
interface LobbyRepository {
    /**
     * Game ui configuration
     *
     * @return GameUiConfig
     */
    val gameUiConfig: GameUiConfig

    /**
     * Regulation configuration parameters
     *
     * @return RegulationConfig
     */
    fun getRegulationConfig(): RegulationConfig

    /**
     * Lobby styles
     *
     * @return LobbyStyles
     */
    val styles: LobbyStyles

    /**
     * Lobby footer configuration
     *
     * @return LobbyFooterConfig?
     */
    fun getFooterConfig(): LobbyFooterConfig?

    /**
     * Lobby dialog persistent list
     *
     * @return List<String>
     */
    fun getDialogPersistentType(): List<String>

    /**
     * Lobby menu configuration
     *
     * @return MenuConfig
     */
    val menuConfig: MenuConfig

    /**
     * User info
     *
     * @return UserInfo
     */
    fun getUserInfo(): UserInfo

    /**
     * Lobby content
     *
     * @return LobbyContent
     */
    val content: LobbyContent

    /**
     * Licensee settings
     *
     * @return LicenseeSettings
     */
    val licenseeSettingsConfig: LicenseeSettings

    /**
     * Licensee environment configuration
     *
     * @return LicenseeEnvironmentConfig
     */
    fun getLicenseeEnvironmentConfig(): LicenseeEnvironmentConfig


    /**
     * Singleapp assets path
     *
     * @return singleapp assets path
     */
    val singleAppAssetsPath: String

    /**
     * Get game technology setting by key
     */
    fun getGameTechnologySetting(key: String): GameTechnologySetting

    /**
     * Get flag is casino initialized
     *
     * @return boolean
     */
    val isCasinoInitialized: Boolean

    /**
     * Get default header configs
     */
    val headerDefaultConfigs: Map<String, NavigationStyle>

    /**
     * Get Lobby common styles
     */
    val commonStyles: LobbyCommonStyles

    /**
     * Get categories
     */
    val categories: List<Category>

    /**
     * Get Lobby game data by game id
     */
    fun getLobbyGame(gameId: String, isEvent: Boolean = false): LobbyGameInfo?

    fun getIntegrationType(gameTechnology: GameInfo.GameTechnology): GameInfo.IntegrationType


}
