/*
 * Runs the region picker. setup loads the full config and the device location at the same time,
 * then builds a map from region to a selection flag and may preselect one region from the address
 * or the stored app region. The view shows that map, selectRegion keeps one flag true, and
 * nextScreen saves and opens the chosen region, then closes the screen. regionsSelectionMap and
 * address are filled by setupRegions, so selectRegion and nextScreen assume setup has finished.
 */
package com.bralevo.singleapp

import android.content.Context
import android.location.Address
import android.location.Location
import com.bralevo.middle.MiddleLayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SingleAppPresenter(val view: SingleAppContract.View,
                         val middleLayer: MiddleLayer,
                         val lifecycleScope: CoroutineScope): SingleAppContract.Presenter {

    /**
     * Maps each region to whether it is selected; after setupRegions or selectRegion at most one
     * value is true.
     */
    private val regionsSelectionMap: MutableMap<Region, Boolean> = mutableMapOf()
    private var address: Address? = null
    /**
     * A lone region is returned at once. Otherwise, if the address matches a region, an empty
     * stored key returns that region, while a non-empty key returns the region with that key, or
     * null if none has it.
     */
    private fun getSelectedRegion(regionsSelectionMap: Map<Region, Boolean>, appRegionKey: String): Region? {

        if (regionsSelectionMap.size == 1) {
            return regionsSelectionMap.keys.firstOrNull()
        }

        // A region is preselected only when the current address matches one of the regions
        address?.let {
            val notFinalLocations = regionsSelectionMap.keys.firstOrNull { region ->
                region.isLocationCorrect(it)
            }
            if (notFinalLocations != null) {
                if (appRegionKey == "") return notFinalLocations

                val result = regionsSelectionMap.keys.firstOrNull { region ->
                    region.key == appRegionKey
                }
                return result
            }
        }
        return null
    }

    private fun setupRegions(context: Context, location: Location?) {
        view.setLoadingViewVisibility(false)
        val regions = middleLayer.repository.regions

        // Clearing first drops entries and selections left from an earlier setup.
        regionsSelectionMap.clear()

        // A null region list leaves the map empty, so showRegions receives an empty map.
        regions?.forEach { regionsSelectionMap[it] = false }

        address = SingleAppUtils.instance.getAddress(context, location)

        val appRegionKey = middleLayer.settings.appRegion

        val selection = getSelectedRegion(regionsSelectionMap, appRegionKey)
        var autoSelectionFlag = false
        selection?.let {
            autoSelectionFlag = true
            regionsSelectionMap[it] = true
        }

        // A single region skips the picker: it was selected above, so nextScreen saves it and
        // closes the screen.
        if (regionsSelectionMap.size == 1) {
            nextScreen()
        } else {
            view.showRegions(regionsSelectionMap, autoSelectionFlag)
        }
    }

    /***
     * @param context - current activity
     * @param location - forced location if specified, otherwise it is requested
     * @param validateConfigs - loads the full single app config if true
     */
    override fun setup(
        context: Context,
        location: Location?,
        validateConfigs: Boolean
    ) {
        lifecycleScope.launch {
            // Both jobs run at once and are awaited before setupRegions, so the regions are read
            // only after the config load has finished.
            val configDeferred = async {
                if (validateConfigs) {
                    view.setLoadingViewVisibility(true)
                    val url = SingleAppUtils.getSingleAppConfigUrl(context)
                    middleLayer.loadSingleAppConfigFull(url)
                }
            }
            val locationDeferred = async {
                if (location != null) {
                    location
                } else {
                    view.setLoadingViewVisibility(true)
                    middleLayer.getLocation(context)
                }
            }

            configDeferred.await()
            val actual = locationDeferred.await()
            setupRegions(context, actual)
        }
    }

    override fun selectRegion(region: Region) {
        // Clearing every flag first leaves only the chosen one true; a region not in the map is
        // added as a new key.
        regionsSelectionMap.keys.forEach { key ->
            regionsSelectionMap[key] = false
        }
        regionsSelectionMap[region] = true

        view.showRegions(regionsSelectionMap)
    }

    override fun nextScreen() {
        lifecycleScope.launch {
            // With no region flagged true, nothing is saved, but the screen still closes.
            val regions = regionsSelectionMap.filterValues { it == true}
            val targetRegion = regions.keys.firstOrNull()

            targetRegion?.let {
                // A changed key is stored, synced and opened; picking the current region resets
                // location validation instead.
                if (middleLayer.settings.appRegion != it.key) {
                    middleLayer.settings.appRegion = it.key
                    middleLayer.settings.syncAppRegion(it.key)
                    view.openRegion(it)
                } else SingleAppUtils.instance.resetLocationValidate()
            }
            view.closeScreen()
        }
    }
}
