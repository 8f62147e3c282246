/*
 * Wraps the supported_features object of a game integration, defaulting to a newly constructed
 * GameIntegrationInterfaceFeatures when the key is missing.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GameIntegrationInterface(
  @Json(name = "supported_features") val supportedFeatures: GameIntegrationInterfaceFeatures = GameIntegrationInterfaceFeatures(),
)
