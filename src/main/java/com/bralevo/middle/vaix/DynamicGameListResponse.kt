/*
 * Defines the decoded shape of a response: a list of scored games and a status string.
 */
package com.bralevo.middle.vaix

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DynamicGameListResponse(
    @Json(name = "data") val data: List<DynamicGameResponse>,
    @Json(name = "status") val status: String,
)
