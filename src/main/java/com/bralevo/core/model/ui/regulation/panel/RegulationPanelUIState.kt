/*
 * Immutable display state for a regulation panel, which by default is hidden, uses default
 * view-group configs and has no items.
 */
package com.bralevo.core.model.ui.regulation.panel

import androidx.compose.runtime.Immutable
import com.bralevo.core.model.ui.config.ViewGroupConfig
import com.bralevo.core.model.ui.config.regulation.IRegulationItemConfig

@Immutable
data class RegulationPanelUIState(
    val isVisible: Boolean = false,
    val backgroundConfig: ViewGroupConfig = ViewGroupConfig(),
    val rowContainerConfig: ViewGroupConfig = ViewGroupConfig(),
    val contentConfig: List<IRegulationItemConfig> = emptyList(),
) {
    /**
     * Set once when the object is built; copy() calls the constructor again, so this value always
     * matches isVisible.
     */
    val isInvisible: Boolean = isVisible.not()
}
