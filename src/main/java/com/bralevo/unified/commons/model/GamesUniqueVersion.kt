/*
 * Holds a version string and its game codes, read from "version" and "game_codes".
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GamesUniqueVersion(
    @Json(name = "version") val version: String,
    @Json(name = "game_codes") val gameCodes: Array<String>
)
