/*
 * Serves lobby data to callers by reading from the shared Repository, with categories and lobby
 * games taken from GamesRepository. Every property is a getter evaluated on each access, so
 * callers see the current configuration rather than a snapshot.
 */
package com.bralevo.middle.data

import com.bralevo.middle.data.games.GamesRepository
import com.bralevo.middle.lobby.LobbyRepository
import com.bralevo.middle.model.Category
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.GameTechnologySetting
import com.bralevo.unified.commons.model.LicenseeSettings
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.commons.model.RegulationConfig
import com.bralevo.unified.commons.model.UserInfo

class LobbyRepositoryImpl(
    private val repository: Repository,
    private val gamesRepository: GamesRepository
) : LobbyRepository {

    /**
     * Callers should check this before the config-backed getters below, since they read
     * repository.configs directly.
     */
    override val isCasinoInitialized: Boolean get() = repository.isCasinoConfigInitialized

    override val content get() = repository.configs.lobbyLayoutContent

    override val menuConfig get() = repository.menuConfig

    /**
     * Categories come from the games repository, not from the lobby configuration.
     */
    override val categories: List<Category> get() = gamesRepository.categories

    override fun getGameTechnologySetting(gameTechnology: String): GameTechnologySetting {
        // An unknown technology yields the GameTechnologySetting.NULL object, so callers never
        // receive null.
        return repository.configs
            .gameContent.gameTechnologiesSettings[gameTechnology]?.setting ?: GameTechnologySetting.NULL
    }

    override val styles get() = repository.styles

    override val commonStyles get() = repository.commonStyles

    override val licenseeSettingsConfig: LicenseeSettings get() = repository.configs.licenseeSettings

    override fun getLicenseeEnvironmentConfig() = repository.configs.licenseeEnvironmentConfig

    override val headerDefaultConfigs get() = repository.configs.headerDefaultConfigs

    override fun getFooterConfig() = repository.configs.lobbyFooter

    override val singleAppAssetsPath: String get() {
        // This throws NullPointerException when the single-app config is absent or has no image
        // entry for its assetsStructure key.
        val singleAppConfig = repository.singleAppConfig!!
        return singleAppConfig.images[singleAppConfig.assetsStructure]!!
    }

    override val gameUiConfig get() = repository.gameUiConfig

    /**
     * The lookup reads the requested technology's entry, and returns REDIRECT when that entry or
     * its setting is absent.
     */
    override fun getIntegrationType(gameTechnology: GameInfo.GameTechnology): GameInfo.IntegrationType =
        repository.configs.gameContent.gameTechnologiesSettings[gameTechnology.value]?.setting?.integrationType ?: GameInfo.IntegrationType.REDIRECT

    override fun getUserInfo(): UserInfo {
        return repository.userInfo
    }

    override fun getLobbyGame(gameId: String, withDetails: Boolean): LobbyGameInfo? {
        // withDetails is passed through unchanged, and the result is null when the games
        // repository has no such game.
        return gamesRepository.getLobbyGame(gameId, withDetails)
    }

    /**
     * This returns the persistent waiting-message dialog types from the licensee subscription
     * settings.
     */
    override fun getDialogPersistentType(): List<String> = repository.configs.licenseeSettings.subscriptions.waitingMessages.persistent

    /**
     * The regulation config is read from the repository on every call.
     */
    override fun getRegulationConfig(): RegulationConfig = repository.regulationConfig
}
