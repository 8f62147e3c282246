/*
 * Forwards the dialog's actions to the geolocation helper. cancel passes on the close result.
 * retry blocks the games UI, increments the retry count and rechecks the foreground. The retry
 * count decides whether retry is shown.
 */
package com.bralevo.unified.dialogs.velvetec

import androidx.lifecycle.ViewModel
import com.bralevo.middle.features.geolocation.GeolocationHelper

class VelveTecViewModel(
    private val geoLocationHelper: GeolocationHelper
) : ViewModel() {
    fun cancel(result: Boolean) {
        geoLocationHelper.setDialogResult(result)
    }
    
    fun retry() {
        geoLocationHelper.blockUIForGamesActivity(true)
        geoLocationHelper.incrementRetryCount()
        geoLocationHelper.checkForeground()
    }
    
    fun shouldShowRetryButton(): Boolean {
        return geoLocationHelper.retryCount > 0
    }
}
