/*
 * Runs one geolocation compliance check. It checks location permission, reads the device location
 * and fetches a server response on the IO dispatcher. It then fails, completes, schedules a later
 * check, or hands off to the VelveTec client and suspends until a listener resumes the
 * continuation. Every failure path passes the exception to updateVelveTecCheckState before
 * throwing, so the helper's check state is set before the caller sees the error.
 */
package com.bralevo.middle.features.velvetec

import android.location.Location
import com.velvetec.client.VelveTecClient
import com.google.gson.Gson
import com.bralevo.middle.userservice.pas.messages.VelvetecResponseMessage
import com.bralevo.middle.permissions.PermissionManager
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/** VelveTec start request and suspend until event listener invoked. */
internal class CheckForegroundCoroutine constructor(
    private val velveTecHelper: VelveTecHelper,
    private val isSilent: Boolean,
    private val geoIpDetect: Boolean
) {
    /**
     * The scope is used only as an argument to VelveTecEventListener, which also receives the
     * continuation.
     */
    @Throws(Exception::class)
    suspend fun run(scope: CoroutineScope) {
        // Permission is checked before any location access. A missing permission reports and
        // throws the same localized message that a failed location read produces in getLocation.
        if (!velveTecHelper.permissionManager.hasPermissionsFor(
                velveTecHelper.context, *PermissionManager.LOCATION_PERMISSIONS
            )
        ) {
            val exception = Exception(I18N["LOBBY_VELVETEC_ALERT_USER_FORBID_GEOLOCATION"])
            velveTecHelper.updateVelveTecCheckState(exception)
            throw exception
        }

        // getLocation reports its own failure to the helper before throwing, so this call needs no
        // extra handling.
        val location = getLocation(velveTecHelper)
        // Only the server fetch runs on the IO dispatcher; run resumes on the caller's context
        // afterwards.
        val velveTecResponse: VelvetecResponseMessage = withContext(Dispatchers.IO) {
            fetchVelveTecResponse(velveTecHelper, location)
        }

        Logger.debug(velveTecResponse, "CheckForegroundCoroutine")
        val velveTecData = velveTecResponse.velveTecData
        // If userErrors is present but its inner list is null, no error is thrown and the check is
        // treated as complete. The same happens when velveTecData is null and there are no
        // userErrors.
        val geoPacketClientResponse = if (velveTecResponse.userErrors != null || velveTecData == null) {
            val userErrors = velveTecResponse.userErrors?.userErrors
            if (userErrors != null) {
                val exception = VelveTecException(userErrors)
                velveTecHelper.updateVelveTecCheckState(exception)
                throw exception
            }
            // Reached without any geolocation request: the response had no data, or it had no user
            // error list.
            VelveTecHelper.VelveTecCheckState.Complete(isSilent)
        } else {
            // No scheduled check-in: request a fresh geolocation now
            if (velveTecData.nextCheckIn == null || velveTecData.nextCheckIn <= 0) {
                // Returning here skips the state update at the end of run. On this path run ends
                // with whatever Unit value a listener resumes the continuation with.
                return suspendCancellableCoroutine { continuation ->
                    VelveTecClient.getInstance(velveTecHelper.context).run {
                        // The listeners are registered before the request is made, so every
                        // callback can reach the same continuation.
                        setEventListener(
                            VelveTecEventListener(
                                scope,
                                velveTecHelper,
                                velveTecData,
                                continuation,
                                isSilent,
                                this
                            )
                        )
                        setDeviceConfigEventListener(VelveTecDeviceConfigListener(continuation))

                        // The Bluetooth listener is registered only when the config flag is set.
                        if (velveTecHelper.velveTecConfig.showBluetoothWarining) {
                            setBluetoothListener(VelveTecBluetoothListener(continuation))
                        }

                        setUserId(velveTecHelper.userService.userState.userId)
                        setLicense(velveTecData.license)

                        setGeolocationReason("regulationRequiredCheck")
                        // Throws NullPointerException when the response has no transactionId,
                        // before any geolocation is requested.
                        customFields.put("transactionId", velveTecData.transactionId!!)
                        // customFields belongs to the client returned by getInstance, so the key
                        // is removed when geoIpDetect is false and no earlier value stays behind.
                        if (geoIpDetect) {
                            customFields.put("geo_ip_detect", "gc_ip_change_detect")
                        } else {
                            customFields.remove("geo_ip_detect")
                        }
                        // These parameters are put after the fixed fields, so a parameter named
                        // transactionId or geo_ip_detect overwrites them.
                        velveTecHelper.velveTecConfig.velveTecCustomParameters?.forEach { (k, v) ->
                            customFields.put(k, v)
                        }
                        Logger.debug(Gson().toJson(customFields), "CheckForegroundCoroutine")
                        // This call comes last, after every listener and field has been set.
                        requestGeolocation()
                    }
                }
            } else {
                Logger.debug(velveTecData.nextCheckIn, "CheckForegroundCoroutine")
                val currentTimeMillis = System.currentTimeMillis()
                // nextCheckIn is an offset added to epoch milliseconds; for example, now =
                // 1,000,000 and nextCheckIn = 60,000 gives 1,060,000.
                velveTecHelper.nextGeolocationCheckTime = (currentTimeMillis + velveTecData.nextCheckIn)
                velveTecHelper.startSchedule()
                VelveTecHelper.VelveTecCheckState.Complete(isSilent)
            }
        }
        // Reached only by the two Complete outcomes; the other paths throw or return earlier.
        velveTecHelper.updateVelveTecCheckState(geoPacketClientResponse)
    }

    /**
     * Gets the current location from the helper.
     *
     * @param velveTecHelper
     * @throws Exception in case of no location
     */
    @Throws(Exception::class)
    private suspend fun getLocation(velveTecHelper: VelveTecHelper): Location {
        // Any exception from the location helper is replaced by the localized permission message,
        // and the original cause is dropped.
        return try {
            velveTecHelper.locationHelper.getLocation()
        } catch (e: Exception) {
            val exception = Exception(I18N["LOBBY_VELVETEC_ALERT_USER_FORBID_GEOLOCATION"])
            velveTecHelper.updateVelveTecCheckState(exception)
            throw exception
        }
    }
}
