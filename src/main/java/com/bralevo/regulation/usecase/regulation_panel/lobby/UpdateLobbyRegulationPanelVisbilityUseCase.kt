/*
 * Sets the lobby regulation panel's own visibility. Each incoming state is copied with isVisible
 * true only when three config checks pass and at least one of its items is already visible.
 */
package com.bralevo.regulation.usecase.regulation_panel.lobby

import com.bralevo.core.model.ui.regulation.panel.RegulationPanelUIState
import com.bralevo.middle.model.config.Configs
import com.bralevo.regulation.usecase.regulation_panel.RegulationConfigUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class UpdateLobbyRegulationPanelVisbilityUseCase(
    private val configs: Configs,
) : RegulationConfigUseCase {

    /**
     * These lazy values are read from configs on first use and then cached for the life of this
     * instance.
     */
    private val isEnabledInStatusBarConfig by lazy {
        configs.licenseeSettings.statusBar.isRegulationPanelEnabled
    }
    private val isServerTimeEnabled by lazy {
        configs.licenseeSettings.statusBar.isServerTimeEnabled
    }
    private val isHeaderStylePresent by lazy {
        configs.headerDefaultConfigs["navigation_bar:navigation"] != null
    }

    /**
     * Returns false for an empty item list, which hides the panel.
     */
    private fun getAnyItemVisible(state: RegulationPanelUIState): Boolean =
        state.contentConfig.any { it.isVisible }

    override fun invoke(flow: Flow<RegulationPanelUIState>): Flow<RegulationPanelUIState> = flow
        .map { state ->
            state.copy(
                isVisible = isEnabledInStatusBarConfig &&
                    isServerTimeEnabled &&
                    isHeaderStylePresent &&
                    getAnyItemVisible(state)
            )
        }
}
