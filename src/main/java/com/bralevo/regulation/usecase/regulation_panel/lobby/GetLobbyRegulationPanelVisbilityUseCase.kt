/*
 * Maps each RegulationPanelUIState in the incoming flow to a copy whose isVisible is true only
 * when three conditions hold. The status bar settings must enable the regulation panel, they must
 * also enable server time, and the header defaults must contain a navigation_bar:navigation entry.
 */
package com.bralevo.regulation.usecase.regulation_panel.lobby

import com.bralevo.core.model.ui.regulation.panel.RegulationPanelUIState
import com.bralevo.middle.model.config.Configs
import com.bralevo.regulation.usecase.regulation_panel.RegulationConfigUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class GetLobbyRegulationPanelVisbilityUseCase(
    private val configs: Configs,
) : RegulationConfigUseCase {
    
    /**
     * Each of these three values is read from configs on first use and then kept for the life of
     * this instance.
     */
    private val isEnabledInStatusBarConfig by lazy { configs.licenseeSettings.statusBar.isRegulationPanelEnabled }
    private val isServerTimeEnabled by lazy { configs.licenseeSettings.statusBar.isServerTimeEnabled }
    private val isHeaderSylePresent by lazy {
        configs.headerDefaultConfigs["navigation_bar:navigation"] != null
    }
    
    override fun invoke(flow: Flow<RegulationPanelUIState>): Flow<RegulationPanelUIState> =
        flow.map {
            // Only isVisible is recomputed; every other field of the incoming state passes through
            // as it was.
            it.copy(
                isVisible =
                    isEnabledInStatusBarConfig
                            && isServerTimeEnabled
                            && isHeaderSylePresent
            )
        }
    
}
