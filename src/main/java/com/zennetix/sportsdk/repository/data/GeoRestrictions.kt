/*
 * Describes location-based access rules mapped from JSON, with checks off and no countries listed
 * by default.
 */
package com.zennetix.sportsdk.repository.data

import com.google.gson.annotations.SerializedName

data class GeoRestrictions(
    @SerializedName("enabled")
    val enabled: Boolean = false,
    @SerializedName("mockLocation")
    val mockLocationChecker: Boolean = false,
    @SerializedName("allowedCountries")
    val allowedCountries: List<String> = emptyList()
)
