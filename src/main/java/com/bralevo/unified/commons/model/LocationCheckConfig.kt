/*
 * Declares a Moshi-mapped data class that defaults to disabled with type 0 when keys are absent.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationCheckConfig (
  @Json(name = "enabled") val isEnabled: Boolean = false,
  @Json(name = "type") val type: Int = 0
)
