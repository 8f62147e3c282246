/*
 * Rewrites each item's visibility flag in the regulation panel's state, using the latest state
 * paired with the latest game-mode value from the user game service. The combine re-runs whenever
 * either flow emits, and maps every content item through one rule chain. In that chain the first
 * matching branch decides the item's visibility, and unmatched items pass through unchanged.
 * Inputs are the regulation config's panel settings, live lobby checks, and a game-technology
 * setting fetched once at construction.
 */
package com.bralevo.regulation.usecase.regulation_panel.game

import com.bralevo.core.model.ui.config.regulation.ClickableRegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.DemoWarningRegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.GameNetPositionRegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.IRegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.checkClickableItemType
import com.bralevo.core.model.ui.config.regulation.RegulationItemType
import com.bralevo.core.model.ui.config.regulation.SessionTimerRegulationItemConfig
import com.bralevo.core.model.ui.config.regulation.TimeRegulationItemConfig
import com.bralevo.core.model.ui.regulation.panel.RegulationPanelUIState
import com.bralevo.regulation.usecase.regulation_panel.RegulationConfigUseCase
import com.bralevo.unified.commons.GamesLobbyInterface
import com.bralevo.unified.commons.game.user.UserGameService
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.RegulationConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class UpdateGameRegulationItemsVilibilityUseCase(
    userGameService: UserGameService,
    private val gamesInterface: GamesLobbyInterface,
    private val gameInfo: GameInfo,
    private val regulationConfig: RegulationConfig
) : RegulationConfigUseCase {

    /**
     * flowOn moves only this upstream game-mode flow onto the IO dispatcher, and the incoming
     * state flow keeps its own context.
     */
    private val gameModeFlow = userGameService.gameModeFlow().flowOn(Dispatchers.IO)

    /**
     * Fetched once at construction, so later changes to this setting are not picked up by the game
     * history or game search rules.
     */
    private val gameTechnologySetting = gamesInterface.getGameTechnologySetting(gameInfo.gameTechnology)

    /**
     * combine emits nothing until both the state flow and the game-mode flow have produced a
     * value. After that, a new game-mode value re-applies the rules to the last seen state.
     */
    override operator fun invoke(flow: Flow<RegulationPanelUIState>) = flow.combine(gameModeFlow) { state, gameMode ->
        val updatedConfig = state.contentConfig.map { config ->
            updateRegulationItemVisibility(config, gameMode)
        }
        state.copy(contentConfig = updatedConfig)
    }

    /**
     * Branches are tried top to bottom. For example, a demo warning is shown only when gameMode is
     * false and the panel enables it, and it is hidden for any gameMode when the panel disables
     * it.
     */
    private fun updateRegulationItemVisibility(config: IRegulationItemConfig, gameMode: Boolean): IRegulationItemConfig = when {
        config is DemoWarningRegulationItemConfig -> config.copy(
            config = config.config.copy(
                isVisible = !gameMode && regulationConfig.panelConfig.isDemoWarningEnabled
            )
        )

        config is TimeRegulationItemConfig -> config.copy(
            config = config.config.copy(isVisible = gamesInterface.isInGameClockEnabled())
        )

        // The item stays visible if either part is on. For example, with the logo enabled and the
        // label disabled, the item and its image show and its text is hidden.
        config.checkClickableItemType(RegulationItemType.REGULATIONS) -> {
            val panelConfig = regulationConfig.panelConfig
            val showLogo = panelConfig.regulationLogo.isInGameEnabled
            val showLabel = panelConfig.regulationLabel.isInGameEnabled
            (config as ClickableRegulationItemConfig).copy(
                config = config.config.copy(
                    isVisible = showLogo || showLabel,
                    imageConfig = config.config.imageConfig.copyWithVisibility(isVisible = showLogo),
                    textConfig = config.config.textConfig.copyWithVisibility(visible = showLabel)
                )
            )
        }

        // Relies on every item of this type being a SessionTimerRegulationItemConfig, otherwise
        // the cast throws.
        config.itemType == RegulationItemType.LOGIN_SESSION_TIMER -> (config as SessionTimerRegulationItemConfig).copy(
            config = config.config.copy(
                isVisible = gamesInterface.isLoginTimerEnabled(gameMode)
            )
        )

        config.itemType == RegulationItemType.GAME_SESSION_TIMER -> (config as SessionTimerRegulationItemConfig).copy(
            config = config.config.copy(
                isVisible = gameMode && gamesInterface.isLoggedInGameSessionTimerEnabled
            )
        )

        config is GameNetPositionRegulationItemConfig -> config.copy(
            config = config.config.copy(
                isVisible = gamesInterface.isNetPositionAvailable(gameInfo, gameMode)
            )
        )

        // Game history needs gameMode true as well as the technology setting.
        config.checkClickableItemType(RegulationItemType.GAME_HISTORY) -> (config as ClickableRegulationItemConfig).copy(
            config = config.config.copy(
                isVisible = gameMode && gameTechnologySetting.gameHistoryInPanelEnabled
            )
        )

        // Game search ignores gameMode and needs both the panel's help-search flag and the
        // technology setting.
        config.checkClickableItemType(RegulationItemType.GAME_SEARCH) -> (config as ClickableRegulationItemConfig).copy(
            config = config.config.copy(
                isVisible = regulationConfig.panelConfig.helpSearchEnabled && gameTechnologySetting.gameSearchInPanelEnabled
            )
        )

        else -> config
    }
}
