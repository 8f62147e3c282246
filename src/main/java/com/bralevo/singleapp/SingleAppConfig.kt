/*
 * Holds the single-app configuration and decides whether a geocoded address falls inside a
 * region's location filter. isLocationCorrect checks the country code and a state token taken from
 * the first address line. Each is checked case-insensitively against a blacklist and an optional
 * whitelist, and the address passes only if both pass.
 */
package com.bralevo.singleapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.bralevo.middle.model.config.lobby.style.Style
import android.location.Address
import java.util.Locale

/**
 * Moshi's generated adapter fills any missing key from these constructor defaults.
 */
@JsonClass(generateAdapter = true)
data class SingleAppConfig(
    @Json(name = "regions")
    val regions: Map<String, List<Region>> = emptyMap(),
    @Json(name = "isRegionSelectionOnLaunchDisabled")
    val isRegionSelectionOnLaunchDisabled: Boolean = false,
    @Json(name = "selectionAppTheme")
    val appTheme: Style = Style(),
    @Json(name = "wrongLocationDialogTheme")
    val wrongLocationDialog: Style = Style(),
    @Json(name = "alertTheme")
    val alertDialog: Style = Style(),
    @Json(name = "update")
    val update: UpdateWrapper = UpdateWrapper(),
    @Json(name = "translations")
    val translations: Map<String, Translations> = emptyMap(),
    @Json(name = "defaultLanguage")
    val defaultLanguage: String = "",
    @Json(name = "images")
    val images: Map<String, String> = emptyMap()
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy.
     */
    var assetsStructure: String = ""
}

fun Region.isLocationCorrect(address: Address): Boolean {
    // A blacklisted code fails. An empty whitelist allows every other code, while a non-empty one
    // must contain it. For example, a blacklist of "us" rejects "US".
    val isCountryAllowed =
        !locationFilter.blackList.country.map { it.uppercase(Locale.ROOT) }
            .contains(address.countryCode.uppercase(Locale.ROOT)) &&
                if (locationFilter.whiteList.country.isNotEmpty()) {
                    locationFilter.whiteList.country.map { it.uppercase(Locale.ROOT) }
                        .contains(address.countryCode.uppercase(Locale.ROOT))
                } else {
                    true
                }
    // The state is the first non-empty word of the third comma-separated part of the address line
    address.getAddressLine(0).split(",").getOrNull(2).orEmpty()
        .split(" ")
        .firstOrNull { state ->
            state.isNotEmpty()
        }.orEmpty().let { state ->
            val isStateAllowed = !locationFilter.blackList.state.map { it.uppercase(Locale.ROOT) }
                .contains(state.uppercase(Locale.ROOT)) &&
                    if (locationFilter.whiteList.state.isNotEmpty()) {
                        // For "1 Main St, Springfield, IL 62701", the third part " IL 62701"
                        // yields "IL". With fewer than three parts the state is "", which fails
                        // any non-empty whitelist.
                        locationFilter.whiteList.state.map { it.uppercase(Locale.ROOT) }
                            .contains(state.uppercase(Locale.ROOT))
                    } else {
                        true
                    }

            return isCountryAllowed && isStateAllowed
        }
}
