package com.bralevo.singleapp

import android.location.Address
import java.util.Locale

/**
 * Passes only if both the country and the state pass their filters; every comparison is
 * case-insensitive via Locale.ROOT upper-casing.
 */
fun Region.isLocationCorrect(address: Address): Boolean {
    // A blacklisted country is rejected even when it also appears on the whitelist.
    val isCountryAllowed =
        !locationFilter.blackList.country.map { it.toUpperCase(Locale.ROOT) }
            .contains(address.countryCode.toUpperCase(Locale.ROOT)) &&
                if (locationFilter.whiteList.country.isNotEmpty()) {
                    locationFilter.whiteList.country.map { it.toUpperCase(Locale.ROOT) }
                        .contains(address.countryCode.toUpperCase(Locale.ROOT))
                } else {
                    // An empty whitelist admits every country not blacklisted.
                    true
                }
    // The state is the first non-empty word of the third comma-separated part of the address line
    address.getAddressLine(0).split(",")[2]
        .split(" ")
        .first { state ->
            state.isNotEmpty()
        }.let { state ->
            val isStateAllowed = !locationFilter.blackList.state.map { it.toUpperCase(Locale.ROOT) }
                .contains(state.toUpperCase(Locale.ROOT)) &&
                    if (locationFilter.whiteList.state.isNotEmpty()) {
                        locationFilter.whiteList.state.map { it.toUpperCase(Locale.ROOT) }
                            .contains(state.toUpperCase(Locale.ROOT))
                    } else {
                        // An empty state whitelist admits every state not blacklisted.
                        true
                    }

            return isCountryAllowed && isStateAllowed
        }
}
