/*
 * Shows the geolocation error dialog from the manager's middle layer, using the throwable's
 * message, or an empty string when it has none. Any failure while doing so is logged and not
 * rethrown.
 */
package com.bralevo.middle.reconnection

import com.bralevo.middle.features.geolocation.GeolocationHelper
import com.bralevo.unified.utils.Logger
import java.util.concurrent.CancellationException

internal class GeolocationErrorReporter(private val manager: DefaultReconnectionManager) {
    private val logger = Logger
    suspend fun report(throwable: Throwable) {
        try {
            val geoLocationHelper: GeolocationHelper = manager.middleLayer.geoLocationHelper
            geoLocationHelper.showErrorGeolocationDialog(throwable.message.orEmpty())
        } catch (e: Throwable) {
            // Cancellation is logged separately but still reported like any other failure
            if (e is CancellationException) {
                logger.logCancellation(e)
            }
            logger.e(e)
        }
    }
}
