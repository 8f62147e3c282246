/*
 * Sets the whole panel's visible flag on each emitted state. The panel shows only when the
 * licensee status bar setting, the game technology setting and at least one visible item all hold.
 * Both settings are read lazily on first use and then cached.
 */
package com.bralevo.regulation.usecase.regulation_panel.game

import com.bralevo.core.model.ui.regulation.panel.RegulationPanelUIState
import com.bralevo.regulation.usecase.regulation_panel.RegulationConfigUseCase
import com.bralevo.unified.commons.GamesLobbyInterface
import com.bralevo.unified.commons.model.LicenseeSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UpdateGameRegulationPanelVisibilityUseCase(
    private val gamesInterface: GamesLobbyInterface,
    private val gameTechnology: String,
    private val licenseeSettings: LicenseeSettings
) : RegulationConfigUseCase {

    private val isEnabledInStatusBarConfig by lazy { licenseeSettings.statusBar.isRegulationPanelEnabled }
    private val isEnabledInGameTechnology by lazy { gamesInterface.getGameTechnologySetting(gameTechnology).isRegulationPanelEnabled }

    /**
     * An empty contentConfig yields false, which hides the panel.
     */
    private fun getAnyItemVisible(state: RegulationPanelUIState) = state.contentConfig.any { it.isVisible }

    /**
     * Reads the items' visible flags as they arrive, so item visibility must already be settled in
     * the incoming state.
     */
    override fun invoke(flow: Flow<RegulationPanelUIState>) =
        flow.map { it.copy(isVisible = isEnabledInStatusBarConfig && isEnabledInGameTechnology && getAnyItemVisible(it)) }
}
