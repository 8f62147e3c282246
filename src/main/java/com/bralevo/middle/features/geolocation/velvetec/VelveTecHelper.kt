/*
 * Runs a server-driven geolocation check through the VelveTec client, on top of
 * GeolocationHelperBase. validateSession sends the device location. The reply either schedules the
 * next check from nextCheckIn or asks the client for a geo packet. That packet, or the client's
 * error code, goes back to the server, and its reply again schedules a check or throws
 * GeolocationException. requestGeolocation turns the client's listener callbacks into one
 * suspending result. After a completed check the client's IP watch is started once per login, and
 * its success callback leads to ipChangedCheck; logout resets this.
 */
package com.bralevo.middle.features.geolocation.velvetec

import android.content.Context

import com.velvetec.client.Error
import com.velvetec.client.VelveTecClient
import com.velvetec.client.VelveTecClientBluetoothListener
import com.velvetec.client.VelveTecClientDeviceConfigListener
import com.velvetec.client.VelveTecClientIpChangeListener
import com.velvetec.client.VelveTecClientListener
import com.google.gson.Gson
import com.bralevo.middle.Lobby
import com.bralevo.middle.data.Repository
import com.bralevo.middle.features.geolocation.GeolocationException
import com.bralevo.middle.features.geolocation.GeolocationHelperBase
import com.bralevo.middle.instrumentedtests.AutoTestManager
import com.bralevo.middle.location.LocationService
import com.bralevo.middle.userservice.UserService
import com.bralevo.middle.userservice.pas.messages.GeolocationResponseMessage
import com.bralevo.middle.permissions.PermissionManager
import com.bralevo.unified.commons.ReconnectionManager
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.resumeIfActive
import com.bralevo.unified.utils.coroutines.resumeWithExceptionIfActive

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * All arguments except velveTecClient go to the base class, and userService is also kept here to
 * send the validate-location requests.
 */
class VelveTecHelper(
    repository: Repository,
    lobby: Lobby,
    reconnectionManager: ReconnectionManager,
    logger: Logger,
    private val userService: UserService,
    permissionManager: PermissionManager,
    context: Context,
    locationService: LocationService,
    private val velveTecClient: VelveTecClient,
) : GeolocationHelperBase(
    repository,
    lobby,
    reconnectionManager,
    logger,
    userService,
    permissionManager,
    context,
    locationService
) {
    /**
     * Becomes true when the IP watch is started after a completed check, so later completions
     * don't start it again; logout sets it back to false.
     */
    var firstSuccessGeoCheckDone = false

    override suspend fun reconnectCheck() {
        checkForeground(false, true, null)
    }

    /**
     * A null location sends null coordinates. Results arrive by scheduling or by a thrown
     * GeolocationException, so the returned list is always empty.
     */
    override suspend fun validateSession(reconnect: Boolean, reason: String?): List<GeolocationResponseMessage.Property> {
        checkLocationPermissions()
        val currentLocation = getLocation()
        val responseMessage = userService.sendValidateLocation(currentLocation?.longitude, currentLocation?.latitude)
        logger.d("${javaClass.simpleName} -> responseMessage = $responseMessage")
        responseProcessing(responseMessage, reconnect)
        return emptyList()
    }

    override fun geoStateCompleted(geoCheckState: GeolocationHelperBase.GeoCheckState.Complete) {
        // The IP watch is started before the base class handles the completed state;
        // startVelveTecMyIpService skips it if it has already started.
        startVelveTecMyIpService(velveTecClient)
        super.geoStateCompleted(geoCheckState)
    }

    override fun isGeolocationEnabledInConfigs(): Boolean {
        // The result is just the config flag.
        return if (geolocationConfig.isEnabled) {
            AutoTestManager
            true
        } else {
            false
        }
    }

    override fun logout() {
        super.logout()
        // Reset so that the first completed check after the next login starts the IP watch again.
        firstSuccessGeoCheckDone = false
        velveTecClient.stopMyIpService()
    }

    suspend fun responseProcessing(responseMessage: GeolocationResponseMessage, reconnect: Boolean) {
        val velveTecData = responseMessage.velveTecData
        // Overwritten on every response, and set to null when velveTecData is missing.
        // setVelveTecClientData and sendValidateLocationGeoPacket read it later.
        lastTransactionId = velveTecData?.transactionId
        logger.d("${javaClass.simpleName} -> velveTecData = $velveTecData")
        val userErrors = responseMessage.userErrors
        // Errors are checked before data: VelveTec data is processed only when userErrors is
        // absent. If userErrors exists but its list is null, nothing happens and no schedule
        // starts.
        if (userErrors == null  && velveTecData != null) {
            velveTecDataProcessing(velveTecData, reconnect)
        } else if (userErrors != null && userErrors.list != null) {
            throw GeolocationException(userErrors.list)
        }
    }

    suspend fun velveTecDataProcessing(velveTecData: GeolocationResponseMessage.SessionValidationByGeolocationData, reconnect: Boolean) {
        val nextCheckIn = velveTecData.nextCheckIn
        // A null or non-positive nextCheckIn means the server wants a fresh VelveTec packet now
        // instead of a timer.
        if (nextCheckIn != null && nextCheckIn > 0) {
            logger.d("${javaClass.simpleName} <- timerStart in $nextCheckIn")
            // nextCheckIn is added to a millisecond clock, so a value of 30000 sets the next check
            // 30 seconds from now.
            nextGeolocationCheckTime = System.currentTimeMillis() + nextCheckIn
            startSchedule()
        } else {
            // Only the client's own error callback produces a Result failure. The message of that
            // failure is the numeric code, which toInt parses. The Bluetooth and device-config
            // listeners resume with an exception instead, which is thrown out of
            // requestGeolocation and out of this method.
            requestGeolocation(velveTecClient, velveTecData, reconnect)
                .onSuccess { geoPacket ->
                    sendValidateLocationGeoPacket(geoPacket)
                }.onFailure { ex ->
                    sendValidateLocationErrorCode(velveTecClient, ex.message?.toInt(), reconnect)
                }
        }
    }

    suspend fun requestGeolocation(
        velveTecClient: VelveTecClient,
        velveTecData: GeolocationResponseMessage.SessionValidationByGeolocationData,
        reconnect: Boolean
    ): Result<String> = suspendCancellableCoroutine { continuation ->

        addEventListener(velveTecClient, continuation)
        // All three listeners resume the same continuation, so whichever callback completes it
        // first decides the outcome.
        addDeviceConfigEventListener(velveTecClient, continuation)
        addBluetoothListener(velveTecClient, continuation)

        // Listeners and client data are set before the request is triggered.
        setVelveTecClientData(velveTecClient, velveTecData, reconnect)

        velveTecClient.requestGeolocation()
        // Cancelling the waiting coroutine detaches all three listeners, including the Bluetooth
        // one even when none was attached.
        continuation.invokeOnCancellation {
            velveTecClient.setEventListener(null)
            velveTecClient.setDeviceConfigEventListener(null)
            velveTecClient.setBluetoothListener(null)
        }
    }

    fun addEventListener(
        velveTecClient: VelveTecClient,
        continuation: CancellableContinuation<Result<String>>
    ) {
        val listener = object : VelveTecClientListener {
            override fun onGeolocationAvailable(geopacket: String) {
                logger.d("${javaClass.simpleName} -> onGeolocationAvailable(): $geopacket")
                continuation.resumeIfActive(Result.success(geopacket))
            }

            override fun onGeolocationFailed(errorCode: Error, errorMessage: String?) {
                // The error code travels as text in the Throwable message, and callers turn it
                // back into an Int. errorMessage is not passed on.
                val result = Result.failure<String>(Throwable("${errorCode.code}"))
                continuation.resumeIfActive(result)
            }
        }
        velveTecClient.setEventListener(listener)
    }

    fun addDeviceConfigEventListener(
        velveTecClient: VelveTecClient,
        continuation: CancellableContinuation<Result<String>>
    ) {
        // Any device-config event fails the request with a localized message. It resumes with an
        // exception rather than a Result, so it isn't reported to the server as an error code.
        val listener = VelveTecClientDeviceConfigListener { _ ->
            continuation.resumeWithExceptionIfActive(
                Exception(I18N.get("LOBBY_VELVETEC_ALERT_USER_FORBID_GEOLOCATION")))
            true
        }

        velveTecClient.setDeviceConfigEventListener(listener)
    }

    fun addBluetoothListener(
        velveTecClient: VelveTecClient,
        continuation: CancellableContinuation<Result<String>>
    ) {
        // When showBluetoothWarning is off, no Bluetooth listener is attached here, and Bluetooth
        // problems don't end the request.
        if (geolocationConfig.showBluetoothWarning)
            object : VelveTecClientBluetoothListener {
                override fun onBluetoothDisable(message: String?) {
                    val exception = Exception(I18N.get("LOBBY_VELVETEC_ALERT_USER_BLUETOOTH_DISABLED"))
                    continuation.resumeWithExceptionIfActive(exception)
                }

                override fun onBluetoothPermissionNotGranted(message: String?) {
                    val exception = Exception(I18N.get("LOBBY_VELVETEC_ALERT_USER_BLUETOOTH_PERMISSION_NOT_GRANTED"))
                    continuation.resumeWithExceptionIfActive(exception)
                }
            }.also { listener ->
                velveTecClient.setBluetoothListener(listener)
            }
    }

    fun setVelveTecClientData(
        velveTecClient: VelveTecClient,
        velveTecData: GeolocationResponseMessage.SessionValidationByGeolocationData,
        reconnect: Boolean
    ) {
        velveTecClient.userId = userService.getUserState().userId
        velveTecClient.license = velveTecData.license
        // Every request carries the same fixed reason string.
        velveTecClient.geolocationReason = "regulationRequiredCheck"

        // The field is written only when a transaction id is known. A null id leaves any earlier
        // map entry in place.
        lastTransactionId?.let { velveTecClient.customFields["transactionId"] = it }

        // On reconnect, geo_ip_detect is set to gc_ip_change_detect. Otherwise the key is removed,
        // so a value left from an earlier reconnect is not sent again.
        if (reconnect) velveTecClient.customFields[GEO_IP_DETECT] = GC_IP_CHANGE_DETECT
        else velveTecClient.customFields.remove(GEO_IP_DETECT)

        // Config parameters are written last, so a key that matches transactionId or geo_ip_detect
        // overrides the value set above.
        geolocationConfig.velveTecCustomParameters?.entries?.forEach {
            velveTecClient.customFields[it.key] = it.value
        }
        logger.d(
            "${javaClass.simpleName} -> custom fields =${
                Gson().toJson(
                    velveTecClient.customFields
                )
            }"
        )
    }


    suspend fun sendValidateLocationErrorCode(velveTecClient: VelveTecClient, code: Int?, reconnect: Boolean = false) {
        // The error code is reported to the server first. If sending fails, the error is logged
        // and rethrown unchanged.
        val responseMessage = try {
            userService.sendValidateLocation(errCode = code)
        } catch (ex: Throwable) {
            logger.e("${javaClass.simpleName} sendValidateLocationErrorCode = $ex")
            throw ex
        }

        // A null code, as from a failure without a message, skips the retry and throws the
        // server's user errors, or an empty list if there are none.
        code?.let {
            // 608: retry with the license returned in the response
            if (code == 608) {
                val newSessionValidationData = responseMessage.velveTecData
                velveTecClient.license = newSessionValidationData?.license
                // The retry is awaited like the first request, so its answer decides the check.
                requestGeolocation(velveTecClient, newSessionValidationData ?: throw GeolocationException(emptyList()), reconnect)
                    .onSuccess { geoPacket -> sendValidateLocationGeoPacket(geoPacket) }
                    .onFailure { ex -> sendValidateLocationErrorCode(velveTecClient, ex.message?.toInt(), reconnect) }
            } else {
                // Any code other than 608 ends the check with the server's user errors.
                val userErrors = responseMessage.userErrors
                throw GeolocationException(userErrors?.list ?: emptyList())
            }
        } ?: run {
            val userErrors = responseMessage.userErrors
            throw GeolocationException(userErrors?.list ?: emptyList())
        }
    }

    suspend fun sendValidateLocationGeoPacket(geoPacket: String) {
        val responseMessage = try {
            // The packet is paired with the transaction id from the last response that carried
            // VelveTec data.
            userService.sendValidateLocation(transactionID = lastTransactionId, geoPacket = geoPacket)
        } catch (ex: Throwable) {
            logger.e("${javaClass.simpleName} sendValidateLocationGeoPacket = $ex")
            throw ex
        }

        val userErrors = responseMessage.userErrors
        // An empty error list counts as success and falls through to scheduling.
        if (userErrors != null && userErrors.list.isNotEmpty()) {
            throw GeolocationException(userErrors.list)
        }
        // Both velveTecData and nextCheckIn must be present after an error-free response; a
        // missing one throws NullPointerException rather than GeolocationException.
        responseMessage.velveTecData!!.let { velveTecData ->
            val nextCheckIn = velveTecData.nextCheckIn!!
            logger.d("${javaClass.simpleName} timerStart in $nextCheckIn")
            // The delay is in milliseconds here as well, for example 60000 gives one minute.
            nextGeolocationCheckTime = System.currentTimeMillis() + nextCheckIn
            startSchedule()
        }
    }

    fun startVelveTecMyIpService(velveTecClient: VelveTecClient) {
        val myIpServiceRunning = velveTecClient.isMyIpServiceRunning
        logger.d("${javaClass.simpleName} -> startVelveTecMyIpService() firstSuccessGeoCheck = $firstSuccessGeoCheckDone, myIpServiceRunning = $myIpServiceRunning")
        // Starts only when the flag is false and the client reports the service as not running.
        // The flag is set before startMyIpService, so a repeated call doesn't start it twice.
        if (!firstSuccessGeoCheckDone && !myIpServiceRunning) {
            logger.d("${javaClass.simpleName} -> startVelveTecMyIpService()")
            firstSuccessGeoCheckDone = true
            val listener = object : VelveTecClientIpChangeListener {
                override fun onMyIpSuccess(ipAddress: String?) {
                    logger.d("${javaClass.simpleName} -> onMyIpSuccess() ipAddress = $ipAddress")
                    // The IP is acknowledged to the client before the base class's ipChangedCheck
                    // runs.
                    velveTecClient.ackMyIpSuccess()
                    ipChangedCheck()
                }

                override fun onMyIpFailure(errorCode: Int, errorDescription: String?, retryMillis:  Long) {
                    // Failures are only logged, and retryMillis is not used here.
                    logger.d("${javaClass.simpleName} -> onMyIpFailure() errorCode = $errorCode errorDescription = $errorDescription")
                }
            }
            velveTecClient.startMyIpService(listener)
        }
    }

    companion object {
        /**
         * This value is written under GEO_IP_DETECT in the custom fields only for reconnect
         * requests.
         */
        const val GC_IP_CHANGE_DETECT = "gc_ip_change_detect"
        const val GEO_IP_DETECT = "geo_ip_detect"
    }
}
