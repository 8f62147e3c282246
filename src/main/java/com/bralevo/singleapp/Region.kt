package com.bralevo.singleapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One region entry of the config manifest. Every field has a default, so missing
 * JSON fields fall back to it.
 */
@JsonClass(generateAdapter = true)
data class Region(
    @Json(name = "sportsConfigIdentifier") val sportsConfigIdentifier: String = "",
    @Json(name = "jurisdiction")           val jurisdiction: String = "",
    @Json(name = "name")                   val name: String = "",
    @Json(name = "appType")                val appType: AppType = AppType.casino,
    @Json(name = "sportsConfigVersion")    val sportsConfigVersion: String = "",
    @Json(name = "sportsUIVersion")        val sportsUIVersion: String = "",
    @Json(name = "casinoLoadPhp")          val loadPhpUrl: String = "",
    @Json(name = "environmentType")        val envType: String = "",
    @Json(name = "location")               val locationFilter: LocationFilter = LocationFilter(),
) {
    /**
     * Composite key built from
     * `(sportsConfigIdentifier, name, envType, loadPhpUrl)`, separated by `||`.
     */
    val key: String get() = "$sportsConfigIdentifier||$name||$envType||$loadPhpUrl"
}
