package com.bralevo.unified

import com.bralevo.core.model.ui.regulation.panel.RegulationPanelUIState
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class RegulationPanelNoOpErrorHandler(private val logger: Logger) {

    // Errors from the regulation panel flow are swallowed here.
    suspend operator fun invoke(flowCollector: FlowCollector<RegulationPanelUIState>, exception: Throwable) {
    }
}
