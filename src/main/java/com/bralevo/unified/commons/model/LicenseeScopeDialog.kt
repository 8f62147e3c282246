/*
 * Declares a Moshi-mapped model whose two fields both default to null when absent from JSON.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LicenseeScopeDialog (
  @Json(name = "enabled") val enabled: Boolean? = null,
  @Json(name = "duration") val duration: Int? = null
)
