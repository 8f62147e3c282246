/*
 * Delegates IRegulationItemConfig to the wrapped config and adds a Flow emitting net-position text
 * for the item.
 */
package com.bralevo.core.model.ui.config.regulation

import androidx.compose.runtime.Immutable
import kotlinx.coroutines.flow.Flow

@Immutable
data class GameNetPositionRegulationItemConfig(
    val config: RegulationItemConfig,
    val netPositionFlow: Flow<String>,
) : IRegulationItemConfig by config
