/*
 * Holds one game id with the confidence score that came with it.
 */
package com.bralevo.middle.vaix

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DynamicGameResponse(
    @Json(name = "confidence") val confidence: Double,
    @Json(name = "game_id") val game_id: String
)
