/*
 * Holds a black list and a white list of locations, each defaulting to empty Locations.
 */
package com.bralevo.singleapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationFilter(
    @Json(name = "black_list")
    val blackList: Locations = Locations(),
    @Json(name = "white_list")
    val whiteList: Locations = Locations(),
)
