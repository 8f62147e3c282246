/*
 * Holds a regulation panel's settings as five nested config objects and three on/off flags.
 */
package com.bralevo.unified.commons.model.regulation.panel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default: nested configs use their no-argument instances and flags are
 * false, so an empty JSON object still decodes to a full instance.
 */
@JsonClass(generateAdapter = true)
data class RegulationPanelConfig(
    @Json(name = "date") val date: RegulationPanelDateConfig = RegulationPanelDateConfig(),
    @Json(name = "time") val time: RegulationPanelTimeConfig = RegulationPanelTimeConfig(),
    @Json(name = "timer") val timer: RegulationPanelTimerConfig = RegulationPanelTimerConfig(),
    @Json(name = "regulation_logo") val regulationLogo: RegulationLogoConfig = RegulationLogoConfig(),
    @Json(name = "regulation_label") val regulationLabel: RegulationLabelConfig = RegulationLabelConfig(),
    @Json(name = "help_search_enabled") val helpSearchEnabled: Boolean = false,
    @Json(name = "net_position_enabled") val isNetPositionEnabled: Boolean = false,
    @Json(name = "demo_warning_enabled") val isDemoWarningEnabled: Boolean = false,
)
