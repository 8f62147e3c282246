/*
 * Handles a regulation panel flow error by emitting nothing to the collector and not rethrowing.
 */
package com.bralevo.unified

import com.bralevo.core.model.ui.regulation.panel.RegulationPanelUIState
import kotlinx.coroutines.flow.FlowCollector

internal class RegulationPanelCatchLambda {

    suspend operator fun invoke(flowCollector: FlowCollector<RegulationPanelUIState>, exception: Throwable) = Unit
}
