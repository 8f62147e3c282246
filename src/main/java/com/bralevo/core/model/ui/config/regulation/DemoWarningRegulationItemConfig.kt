/*
 * Wraps a regulation item config, delegating its interface, and adds a real-mode flag.
 */
package com.bralevo.core.model.ui.config.regulation

import androidx.compose.runtime.Immutable

@Immutable
data class DemoWarningRegulationItemConfig(
    val config: RegulationItemConfig,
    val isRealMode: Boolean,
) : IRegulationItemConfig by config
