/*
 * Models the JSON body of a nearest-clubs lookup: a key, a location list id, an origin point and
 * optional limits on result count, distance and ordering, with a Moshi-generated adapter.
 */
package com.bralevo.middle.clubselector.addressy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NearestClubsRequestBody(
    @Json(name = "key") val key: String,
    @Json(name = "locationListId") val locationListId: String,
    @Json(name = "maxResults") val maxResults: Int?,
    @Json(name = "originLocation") val originLocation: OriginLocation,
    @Json(name = "maxDistance") val maxDistance: Int? = null,
    @Json(name = "orderBy") val orderBy: String? = null,
) {

    /**
     * Latitude and longitude are strings, so they are written to JSON as quoted values.
     */
    @JsonClass(generateAdapter = true)
    data class OriginLocation(
        @Json(name = "id") val id: String,
        @Json(name = "latitude") val latitude: String,
        @Json(name = "longitude") val longitude: String,
        @Json(name = "name") val name: String? = null,
        @Json(name = "description") val description: String? = null,
        @Json(name = "address") val address: String? = null,
    )
}
