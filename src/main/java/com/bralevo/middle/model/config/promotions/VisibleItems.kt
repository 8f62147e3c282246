/*
 * Holds optional portrait and landscape numbers, read from the JSON keys of the same names.
 */
package com.bralevo.middle.model.config.promotions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VisibleItems(
    @Json(name = "portrait")
    val portrait: Float? = null,
    @Json(name = "landscape")
    val landscape: Float? = null
)
