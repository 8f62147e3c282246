/*
 * Risk-level feature settings read from JSON: an enabled flag, a title translation key and a
 * string map of risk levels, each with a default.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameRiskLevelFeature (
    @Json(name = "enabled") val enabled: Boolean = false,
    @Json(name = "title_translation_key") val titleTranslationKey: String = "",
    @Json(name = "risk_levels") val riskLevels: Map<String, String> = mapOf()
)
