/*
 * Holds lists of country and state names, mapped to the JSON keys country and states and empty by
 * default.
 */
package com.bralevo.singleapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Locations(
    @Json(name = "country")
    val country: List<String> = emptyList(),
    @Json(name = "states")
    val state: List<String> = emptyList(),
)
