package com.bralevo.middle.features.geolocation

import android.app.Activity

import com.bralevo.middle.features.geolocation.GeolocationHelperBase.GeoCheckState
import com.bralevo.middle.userservice.pas.messages.GeolocationResponseMessage
import com.bralevo.unified.commons.model.velvetec.VelveTecConfig

/**
 * The geolocation check the app runs before real-money play, whichever provider does it.
 */
interface GeolocationHelper {
    var retryCount: Int
    var geolocationCancelled: (() -> Unit)?
    val geolocationConfig: VelveTecConfig

    fun isGeolocationEnabledInConfigs(): Boolean

    fun isGeolocationOnLoginEnabled(): Boolean

    fun isNextCheckingHasPassedOrInProgressForeground(): Boolean

    fun checkGeolocation(force: Boolean = false)

    fun checkForeground(silent: Boolean = false, force: Boolean = false, geoPacket: String? = null)

    fun triggerCheck(silent: Boolean)

    suspend fun reconnectCheck()

    suspend fun onReconnectCheck(isReconnect: Boolean)

    suspend fun validateSession(reconnect: Boolean = false, geoPacket: String? = null): List<GeolocationResponseMessage.Property>

    fun geoStateIdle(geoCheckState: GeoCheckState.Idle)

    fun geoStateProgress(geoCheckState: GeoCheckState.Progress)

    fun geoStateCompleted(geoCheckState: GeoCheckState.Complete)

    fun geoStateError(geoCheckState: GeoCheckState.Error)

    fun blockUIForGamesActivity(block: Boolean)

    fun setVelveTecCompleteListener(velveTecCompleteListener: ((Boolean) -> Unit)?)

    fun setErrorDialogShownListener(listener: (() -> Unit)?)

    fun setActivity(activity: Activity?)

    fun setDialogResult(result: Boolean)

    fun incrementRetryCount()

    fun refreshRetryCount()

    fun interruptProgressDialog()

    fun showErrorGeolocationDialog(message: String)

    fun showErrorGeolocationDialog(errors: List<GeolocationResponseMessage.UserError>)

    fun logout()

    fun onPause()

    fun onResume(activity: Activity)

    fun onAppForegrounded()

    fun onAppBackgrounded()
}
