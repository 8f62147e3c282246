/*
 * Delegates IRegulationItemConfig to the wrapped config and adds an optional URL, null by default.
 */
package com.bralevo.core.model.ui.config.regulation

import androidx.compose.runtime.Immutable

@Immutable
data class ClickableRegulationItemConfig(
    val config: RegulationItemConfig,
    val openUrl: String? = null,
) : IRegulationItemConfig by config
