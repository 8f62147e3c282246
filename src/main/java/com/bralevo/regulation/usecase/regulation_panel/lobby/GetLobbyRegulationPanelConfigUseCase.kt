/*
 * Assembles the lobby's regulation panel state as a Flow by handing six use cases to chain in a
 * fixed order. The use cases are built once per instance from the middle layer's repository and
 * services and from the two optional styles. The initial-config use case comes first, followed by
 * the item visibility, filter, panel visibility, login-session-timer and time-offset steps, so
 * each later step works on what the earlier ones produce. The use case objects live as fields, so
 * any state they hold is shared by every flow that get returns.
 */
package com.bralevo.regulation.usecase.regulation_panel.lobby

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.bralevo.core.model.ui.regulation.panel.RegulationPanelUIState
import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.regulation.usecase.regulation_panel.GetInitialRegulationPanelConfigUseCase
import com.bralevo.regulation.usecase.regulation_panel.GetInitialRegulationPanelConfigUseCase.Companion.chain
import com.bralevo.regulation.usecase.regulation_panel.UpdateRegulationPanelItemsVisibilityByFiltersUseCase
import kotlinx.coroutines.flow.Flow

@StabilityInferred(
    parameters = 0
)
internal class GetLobbyRegulationPanelConfigUseCase(
    middleLayer: IMiddleLayer,
    style: Style?,
    secondStyle: Style?,
    context: Context
) {
    private val getInitialConfigUseCase =
        GetInitialRegulationPanelConfigUseCase(
            panelConfig = middleLayer.repository.regulationConfig.panelConfig,
            style = style,
            regulationPanelStyle = secondStyle,
            context = context
        )

    private val updateItemsVisibilityUseCase = UpdateLobbyRegulationItemsVisibilityUseCase(
        panelConfig = middleLayer.repository.regulationConfig.panelConfig,
        userService = middleLayer.userService
    )

    /**
     * secondStyle is the regulationPanelStyle for both this filter step and the initial config, so
     * one style drives both.
     */
    private val updateItemsVisibilityByFiltersUseCase = UpdateRegulationPanelItemsVisibilityByFiltersUseCase(
        regulationPanelStyle = secondStyle,
        contentFilter = middleLayer.contentFilter
    )

    private val updatePanelVisibilityUseCase = UpdateLobbyRegulationPanelVisbilityUseCase(
        middleLayer.repository.configs
    )

    private val updateLoginSessionTimerUseCase = UpdateLobbyLoginSessionTimerUseCase(
        userService = middleLayer.userService,
        panelConfig = middleLayer.repository.regulationConfig.panelConfig,
        umsService = middleLayer.umsService
    )

    private val updateTimeOffsetUseCase = UpdateLobbyTimeOffsetUseCase(
        middleLayer.userService,
        middleLayer.umsService,
        middleLayer.settings,
        middleLayer.repository.configs.licenseeSettings
    )

    /**
     * Each call builds a new flow, but over the same use case instances, so the timer step's
     * fetched session start carries across calls.
     */
    fun get(): Flow<RegulationPanelUIState> =
        chain(
            getInitialConfigUseCase,
            updateItemsVisibilityUseCase,
            updateItemsVisibilityByFiltersUseCase,
            updatePanelVisibilityUseCase,
            updateLoginSessionTimerUseCase,
            updateTimeOffsetUseCase,
        )
}
