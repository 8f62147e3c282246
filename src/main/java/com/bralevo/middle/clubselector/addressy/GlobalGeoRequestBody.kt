/*
 * Request body serialized with Moshi, carrying a key, a list of input strings and an optional
 * country.
 */
package com.bralevo.middle.clubselector.addressy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GlobalGeoRequestBody(
    @Json(name = "key") val key: String,
    @Json(name = "input") val input: List<String>,
    @Json(name = "country") val country: String? = null
)
