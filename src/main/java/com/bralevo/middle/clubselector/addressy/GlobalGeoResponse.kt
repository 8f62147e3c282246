/*
 * Shape of a Moshi-parsed geo response: a list of items, each pairing an input string with its
 * results, where latitude and longitude are held as strings.
 */
package com.bralevo.middle.clubselector.addressy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GlobalGeoResponse(
    @Json(name = "Items") val items: List<Item>
) {

    @JsonClass(generateAdapter = true)
    data class Item(
        @Json(name = "Input") val input: String,
        @Json(name = "Results") val results: List<ResultItem>,
    ) {
        @JsonClass(generateAdapter = true)
        data class ResultItem(
            @Json(name = "Latitude") val latitude: String,
            @Json(name = "Longitude") val longitude: String
        )
    }
}
