/*
 * Models the nearest-clubs reply, whose capitalised JSON keys are mapped to Kotlin names by @Json;
 * every top-level field is nullable, while each nested location has non-null Id, Name and Address.
 */
package com.bralevo.middle.clubselector.addressy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NearestClubsResponse(
    @Json(name = "DestinationLocations")
    val destinationLocations: List<DestinationLocationHolder>?,
    @Json(name = "Number")
    val number: Int?,
    @Json(name = "Description")
    val description: String?,
    @Json(name = "Cause")
    val cause: String?,
    @Json(name = "Resolution")
    val resolution: String?
                               ) {
    /**
     * Each list entry wraps a single location under its own DestinationLocation key, so the JSON
     * is a list of one-key objects.
     */
    @JsonClass(generateAdapter = true)
    data class DestinationLocationHolder(
        @Json(name = "DestinationLocation")
        val destinationLocation: DestinationLocation
                                        ) {
        @JsonClass(generateAdapter = true)
        data class DestinationLocation(
            @Json(name = "Id")
            val id: String,
            @Json(name = "Name")
            val name: String,
            @Json(name = "Address")
            val address: String
                                      )
    }
}
