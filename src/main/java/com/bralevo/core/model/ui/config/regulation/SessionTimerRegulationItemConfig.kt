package com.bralevo.core.model.ui.config.regulation

import androidx.compose.runtime.Immutable
import java.time.format.DateTimeFormatter

/**
 * Implementation to select regulation item with a session timer.
 * @param isLoggedIn define if user is logged in
 * @param sessionStartTime  the session start time. Or another specific moment of time.
 * @param timeFormatter the formatter to present time in specific format. For example, HH:mm:ss (Hour:minute:second)
 */
@Immutable
data class SessionTimerRegulationItemConfig(
    val config: RegulationItemConfig,
    val isLoggedIn: Boolean = false,
    val sessionStartTime: Long = 0,
    val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("")
) : IRegulationItemConfig by config
