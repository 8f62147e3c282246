package com.bralevo.core.model.ui.config.regulation

import androidx.compose.runtime.Immutable
import java.text.DateFormat

/**
 * Implementation to select regulation item with time information.
 * @param timeOffset the time offset.
 * @param timeZone the timezone which should take in account for this time offset.
 * @param dateFormat the format in which time should be presented.
 */
@Immutable
data class TimeRegulationItemConfig(
    val config: RegulationItemConfig,
    val timeOffset: Long = 0,
    val timeZone: String = "",
    val dateFormat: DateFormat = DateFormat.getDateInstance()
) : IRegulationItemConfig by config
