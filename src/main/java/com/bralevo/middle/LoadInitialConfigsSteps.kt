/*
 * Loads start URLs and checks the images cache, then runs the maintenance and update checks if
 * their flags are set. Nothing runs unless AndroidUtils reports a connection.
 */
package com.bralevo.middle

import com.bralevo.unified.commons.AndroidUtils

suspend fun MiddleLayer.loadInitialConfigsSteps(
    wasInitialized: Boolean,
    checkMaintenancePage: Boolean,
    checkUpdate: Boolean,
) {
    // Cached URLs are cleared only on a re-initialization while online, so an offline restart
    // keeps them.
    if(wasInitialized && AndroidUtils.hasConnection(context)) {
        getUrls.clearCachedUrls()
    }
    if(!AndroidUtils.hasConnection(context)) {
        return
    }
    timeLap("loadStartUrls") {
        getUrls.loadStartUrls()
    }
    timeLap("updateManager.checkImagesCache()") {
        updateManager.checkImagesCache()
    }
    if (checkMaintenancePage) {
        timeLap("maintenance check") {
            maintenance.checkMaintenanceHappening()
        }
    }
    if(checkUpdate) {
        timeLap("checkUpdates") {
            if (network.networkManager.hasConnection()) {
                updateManager.checkUpdates()
            }
        }
    }
}
