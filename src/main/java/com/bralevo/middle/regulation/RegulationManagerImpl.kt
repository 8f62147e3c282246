/*
 * Decides whether the device's current country may use the app. The country code comes from the
 * location service, and the licensee configs supply the check type and the country lists.
 * `validateCountry` runs on the IO dispatcher and stores the resolved code in the repository
 * before checking it. It then returns Success or throws an unknown-country or blocked-country
 * exception. `onLogout` clears the `gameTypes` map.
 */
package com.bralevo.middle.regulation

import android.content.Context
import com.bralevo.middle.data.Repository
import com.bralevo.middle.location.LocationService
import com.bralevo.middle.location.strategy.LocationNotEnabledException
import com.bralevo.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RegulationManagerImpl(
    private val context: Context,
    private val locationService: LocationService,
    private val repository: Repository
) :
    LobbyRegulationManager {

    private val gameTypes: MutableMap<String, String> = HashMap()

    /**
     * On a Google Play build with a non-empty store whitelist, only that list decides. Otherwise a
     * non-empty whitelist is checked before the blacklist, so with whiteList ["GB"] and blackList
     * ["GB"], "GB" is allowed. When both lists are empty, every code passes.
     */
    private fun checkCountryCode(countryCode: String): Boolean {
        val whiteList = repository.configs.licenseeSettings.countryCodes.whiteList
        val blackList = repository.configs.licenseeSettings.countryCodes.blackList
        val whiteListStore = repository.configs.licenseeSettings.countryCodes.whiteListStore

        return if (AppUtils.isGooglePlayBuild(context) && !whiteListStore.isNullOrEmpty()) {
            whiteListStore.contains(countryCode)
        } else {
            when {
                whiteList!!.isNotEmpty() -> whiteList.contains(countryCode)
                blackList!!.isNotEmpty() -> !blackList.contains(countryCode)
                else -> true
            }
        }
    }

    override fun onLogout() {
        gameTypes.clear()
    }

    override suspend fun validateCountry(): LobbyRegulationManager.Success {
        return withContext(Dispatchers.IO) {
            // LocationNotEnabledException reaches the caller. Any other failure, or a null code,
            // becomes an empty string, which is treated as an unknown country below.
            val currentCountryCode = try {
                locationService.getCountryCode().orEmpty()
            } catch (e: Throwable) {
                when (e) {
                    is LocationNotEnabledException -> throw e
                    else -> ""
                }
            }
            repository.currentCountryCode = currentCountryCode
            val type = repository.configs.licenseeSettings.locationCheck.type
            when {
                // Type 0 rejects an unknown country, and type 1 accepts it with no list check. For
                // any other type, an empty code goes through checkCountryCode. It is blocked when
                // a whitelist is non-empty, because "" is not in the list, and it passes with only
                // a blacklist.
                currentCountryCode.isEmpty() && type == 0 -> throw LobbyRegulationManager.UnknownCountryException()
                currentCountryCode.isEmpty() && type == 1 -> LobbyRegulationManager.Success()
                !checkCountryCode(currentCountryCode) -> throw LobbyRegulationManager.BlockedCountryException()
                else -> LobbyRegulationManager.Success()
            }
        }
    }
}
