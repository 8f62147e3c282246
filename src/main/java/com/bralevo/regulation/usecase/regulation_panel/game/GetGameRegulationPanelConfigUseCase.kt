/*
 * Builds the regulation panel state for a running game by creating one step per concern from the
 * middle layer's repository, services and settings, plus the game's wrapper, info and lobby
 * interface. invoke hands the steps to GetInitialRegulationPanelConfigUseCase.chain in a fixed
 * order, starting from the initial panel config. All steps are created once, when the object is
 * constructed, and are reused by every invoke call. Missing configuration therefore surfaces at
 * construction rather than when the flow is collected.
 */
package com.bralevo.regulation.usecase.regulation_panel.game

import android.content.Context
import com.bralevo.core.model.ui.regulation.panel.RegulationPanelUIState
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.regulation.usecase.regulation_panel.GetInitialRegulationPanelConfigUseCase
import com.bralevo.regulation.usecase.regulation_panel.UpdateRegulationPanelItemsVisibilityByFiltersUseCase
import com.bralevo.unified.commons.GamesLobbyInterface
import com.bralevo.unified.commons.IGetGameRegulationPanelConfigUseCase
import com.bralevo.unified.commons.game.GameWrapper
import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.RegulationType
import kotlinx.coroutines.flow.Flow

class GetGameRegulationPanelConfigUseCase(
    middleLayer: IMiddleLayer,
    gameWrapper: GameWrapper,
    gameInfo: GameInfo,
    gamesLobbyInterface: GamesLobbyInterface,
    context: Context
) : IGetGameRegulationPanelConfigUseCase {

    /**
     * requireNotNull throws IllegalArgumentException during construction if the game UI config has
     * no session panel style, so this use case cannot be created without one.
     */
    private val style: Style = requireNotNull(middleLayer.repository.gameUiConfig.sessionPanel)
    /**
     * The type is resolved once from the regulation config and is used only by the session-timer
     * step below.
     */
    private val regulationType = RegulationType.findRegulationType(middleLayer.repository.regulationConfig.type)

    /**
     * The same session-panel style is passed as both style and regulationPanelStyle.
     */
    private val getInitialConfigUseCase = GetInitialRegulationPanelConfigUseCase(
        panelConfig = middleLayer.repository.regulationConfig.panelConfig,
        style = style,
        regulationPanelStyle = style,
        context = context
    )
    private val getTimeOffsetUseCase = UpdateGameTimeOffsetUseCase(
        licenseeSettings = middleLayer.repository.configs.licenseeSettings,
        settings = middleLayer.settings,
        userService = middleLayer.userService,
        umsService = middleLayer.umsService
    )
    private val gameNetPositionUseCase = GetGameNetPositionUseCase(
        userService = middleLayer.userService,
        gameWrapper = gameWrapper,
        gameInfo = gameInfo
    )
    /**
     * The demo-warning step depends only on the user game service's initial-URL flow.
     */
    private val demoWarningUseCase = GetDemoWarningUseCase(
        gameInitialUrlStateFlow = middleLayer.userGameService.gameInitialUrlStateFlow
    )
    private val updateItemsVisibilityUseCase = UpdateGameRegulationItemsVilibilityUseCase(
        userGameService = middleLayer.userGameService,
        gamesInterface = gamesLobbyInterface,
        gameInfo = gameInfo,
        regulationConfig = middleLayer.repository.regulationConfig
    )
    private val updateItemsVisibilityByFiltersUseCase = UpdateRegulationPanelItemsVisibilityByFiltersUseCase(
        regulationPanelStyle = style,
        contentFilter = middleLayer.contentFilter
    )
    /**
     * Panel visibility also takes the game's technology from gameInfo, along with the licensee
     * settings.
     */
    private val updatePanelVisibilityUseCase = UpdateGameRegulationPanelVisibilityUseCase(
        gamesInterface = gamesLobbyInterface,
        gameTechnology = gameInfo.gameTechnology,
        licenseeSettings = middleLayer.repository.configs.licenseeSettings
    )
    private val updateSessionTimersUseCase = UpdateGameSessionTimersUseCase(
        userGameService = middleLayer.userGameService,
        gamesLobbyInterface = gamesLobbyInterface,
        regulationType = regulationType,
        userService = middleLayer.userService
    )

    /**
     * The argument order is the order chain receives the steps in, with the initial config first
     * and the session timers last. Each call builds a new flow over the same step instances.
     */
    override fun invoke(): Flow<RegulationPanelUIState> = GetInitialRegulationPanelConfigUseCase.chain(
        getInitialConfigUseCase,
        gameNetPositionUseCase,
        demoWarningUseCase,
        getTimeOffsetUseCase,
        updateItemsVisibilityUseCase,
        updateItemsVisibilityByFiltersUseCase,
        updatePanelVisibilityUseCase,
        updateSessionTimersUseCase
    )
}
