/*
 * Moshi-mapped adviser flag and optional category; fields missing from the JSON fall back to false
 * and null.
 */
package com.bralevo.unified.commons.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameAdviser(
    @Json(name = "enabled") val isEnabled: Boolean = false,
    @Json(name = "simplified_category") val simplifiedCategory: String? = null,
)
