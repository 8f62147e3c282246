/*
 * Marks every demo-warning item in the regulation panel with whether the game runs in real-money
 * mode. The mode is read from the game's initial URL and reapplied whenever the URL or the panel
 * state changes.
 */
package com.bralevo.regulation.usecase.regulation_panel.game

import com.bralevo.core.model.ui.config.regulation.DemoWarningRegulationItemConfig
import com.bralevo.core.model.ui.regulation.panel.RegulationPanelUIState
import com.bralevo.regulation.usecase.regulation_panel.RegulationConfigUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class GetDemoWarningUseCase(
    private val gameInitialUrlStateFlow: Flow<String>
) : RegulationConfigUseCase {

    /**
     * combine emits only after both flows have emitted once, and then again on each new value from
     * either one; items that are not demo warnings are passed through unchanged.
     */
    override fun invoke(flow: Flow<RegulationPanelUIState>): Flow<RegulationPanelUIState> = flow.combine(isRealModeFlow()) { state, isReal ->
        state.copy(contentConfig = state.contentConfig.map { item ->
            if (item is DemoWarningRegulationItemConfig)
                item.copy(isRealMode = isReal)
            else
                item
        })
    }

    // Real-money mode is signalled by a marker in the game's initial URL
    fun isRealModeFlow(): Flow<Boolean> = gameInitialUrlStateFlow.map { it.contains(REGEX) }

    companion object {
        /**
         * It is matched as a literal substring with String.contains, not compiled as a pattern.
         */
        const val REGEX = "real=1"
    }
}
