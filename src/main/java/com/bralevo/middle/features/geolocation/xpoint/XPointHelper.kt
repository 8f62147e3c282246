/*
 * Connects an XPoint SDK session and its periodic checker to the shared geolocation flow in the
 * base class. validateSession sends the device location and the previous transaction id to the
 * user service. The response's XPoint data either only reschedules the next check, or starts a
 * session and checker, waits for a JWT and validates again with that token. Each checker result
 * reaches handleXPointResult, which forces a foreground check with the result's JWT. Shared state
 * is the session, which is created once and cleared on logout, and lastTransactionId; IP changes
 * trigger ipChangedCheck on a non-cancelable IO scope.
 */
package com.bralevo.middle.features.geolocation.xpoint

import android.content.Context
import com.bralevo.middle.Lobby
import com.bralevo.middle.data.Repository
import com.bralevo.middle.features.geolocation.GeolocationException
import com.bralevo.middle.features.geolocation.GeolocationHelperBase
import com.bralevo.middle.location.LocationService
import com.bralevo.middle.userservice.UserService
import com.bralevo.middle.userservice.pas.messages.GeolocationResponseMessage
import com.bralevo.middle.userservice.pas.messages.getPropertyByKey
import com.bralevo.middle.permissions.PermissionManager
import com.bralevo.unified.commons.ReconnectionManager
import com.bralevo.unified.multiple.MultipleGamesPlatform
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import tech.xpoint.sdk.CheckResponseStatus
import tech.xpoint.sdk.CheckResult
import tech.xpoint.sdk.XpointSdk
import tech.xpoint.sdk.XpointSdkExtendedApi

/**
 * Geolocation helper for XPoint integration
 *
 * @property userService provider of user state and API for geolocation validation.
 * @property xpointSdk provider for the [CheckResponseStatus] result.
 */
class XPointHelper(
    repository: Repository,
    lobby: Lobby,
    reconnectionManager: ReconnectionManager,
    logger: Logger,
    val userService: UserService,
    permissionManager: PermissionManager,
    context: Context,
    locationService: LocationService,
    val xpointSdk: XpointSdk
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
     * Reads the JWT from the SDK's current check result, which can be null; reconnectCheck sends
     * it as the geo packet.
     */
    val JWTXPoint: String?
        get() {
            val checkResult = xpointSdk.checkResultFlow.value
            return checkResult.jwt
        }

    init {
        // runCatching keeps one failed check from ending the collection, and catch swallows errors
        // from the flow itself.
        userService.ipChangedFlow
            .onEach {
                // failures of a single check are ignored
                runCatching {
                    ipChangedCheck()
                }
            }
            .onCompletion { }
            .catch { }
            .launchIn(ioScopeNonCancelable)
    }

    /**
     * Created lazily by startXPointSession and set back to null only by stopXPointSession, so at
     * most one session exists at a time.
     */
    var session: XpointSdkExtendedApi.Session? = null

    override fun isGeolocationEnabledInConfigs() = geolocationConfig.isEnabled

    override fun geoStateCompleted(state: GeoCheckState.Complete) {
        // Repeated completions do not restart a checker that is already running.
        if (!isXPointPeriodicCheckerActive()) {
            startXPointSessionPeriodicChecker(
                state.propertyList
            )
        }
        super.geoStateCompleted(state)
    }

    override fun geoStateError(state: GeoCheckState.Error) {
        stopXPointSessionPeriodicChecker()
        super.geoStateError(state)
    }

    /**
     * False when there is no session or no checker.
     */
    fun isXPointPeriodicCheckerActive() = session?.periodicChecker()?.isActive == true

    fun handleXPointResult(result: CheckResult) {
        // Statuses other than ALLOWED and DENIED leave the checker and state unchanged.
        when (result.status) {
            CheckResponseStatus.ALLOWED -> {
                checkForeground(force = true, geoPacket = result.jwt)
            }
            CheckResponseStatus.DENIED -> {
                stopXPointSessionPeriodicChecker()
                checkForeground(force = true, geoPacket = result.jwt)
            }
            else -> {
                // ignore
            }
        }
    }

    override suspend fun reconnectCheck() {
        val isMultipleGame = MultipleGamesPlatform.lobby.getMultipleGamesManager().isGameLaunched
        // The forced check runs when no multiple game is launched, or when the game screen has
        // resumed.
        if (!isMultipleGame || MultipleGamesPlatform.lobby.getMultipleGamesManager().gameScreenResumed) {
            checkForeground(force = true, geoPacket = JWTXPoint)
        }
    }

    override suspend fun validateSession(
        forceRefresh: Boolean,
        token: String?
    ): List<GeolocationResponseMessage.Property> {
        checkLocationPermissions()
        val location = getLocation(token)
        val longitude = location?.longitude
        val latitude = location?.latitude
        val altitude = null
        // Sends the id from the previous response; it is then replaced by this response's id, or
        // null when there is no XPoint data.
        val response = userService.sendValidateLocation(longitude, latitude, altitude, lastTransactionId, token)
        val xpointData: GeolocationResponseMessage.SessionValidationByGeolocationData? = response.xpointData
        lastTransactionId = xpointData?.transactionId
        val propertyList = xpointData?.properties ?: emptyList()
        // With no user errors and no XPoint data, nothing is thrown and an empty list is returned.
        if (response.userErrors == null && xpointData != null) {
            xpointDataProcessing(xpointData, propertyList)
        } else if (response.userErrors?.list != null) {
            throw GeolocationException(response.userErrors!!.list)
        }
        return propertyList
    }

    suspend fun xpointDataProcessing(
        xpointData: GeolocationResponseMessage.SessionValidationByGeolocationData,
        propertyList: List<GeolocationResponseMessage.Property>
    ) {
        val nextCheckIn = xpointData.nextCheckIn
        // Example: with the checker active, a time of 1_000_000 and nextCheckIn 30 give
        // nextGeolocationCheckTime 1_000_030 before startSchedule.
        if (nextCheckIn != null && nextCheckIn > 0L && isXPointPeriodicCheckerActive()) {
            // just set timer
            val currentSeconds = System.currentTimeMillis()
            nextGeolocationCheckTime = currentSeconds + nextCheckIn
            startSchedule()
        } else {
            startXPointSessionPeriodicChecker(propertyList)
            // Without a session or a running checker no token can arrive, so there is nothing to poll.
            if (session == null || (propertyList.isEmpty() && !isXPointPeriodicCheckerActive())) {
                return
            }
            // poll the periodic checker until it provides a non-blank token
            var xpointToken = ""
            // Checks every 500 ms with no upper limit, so the call suspends until the checker
            // reports a non-blank JWT.
            while (xpointToken.isBlank()) {
                delay(500)
                xpointToken = session?.periodicChecker()?.lastResult()?.jwt
                    .orEmpty()
            }
            // The response to this call can reach xpointDataProcessing again; with the checker now
            // active and a positive nextCheckIn, it only sets the timer.
            validateSession(token = xpointToken)
        }
    }

    fun startXPointSession(properties: List<GeolocationResponseMessage.Property>) {
        if (session == null) {
            // A missing clientId or customData falls back to an empty string.
            val clientId = properties.getPropertyByKey("clientId")?.value ?: ""
            val userId = userService.userState.userId
            val customData = properties.getPropertyByKey("customData")?.value ?: ""
            // The session is created only if the SDK implements XpointSdkExtendedApi; otherwise it
            // stays null and the later session calls do nothing.
            session = (xpointSdk as? XpointSdkExtendedApi)
                ?.session(
                    clientId = clientId,
                    userId = userId,
                    status = null
                )
            // Custom data is applied only when a new session is created.
            updateXPointSessionCustomData(customData)
        }
    }

    fun startXPointSessionPeriodicChecker(properties: List<GeolocationResponseMessage.Property>) {
        // An empty property list starts neither a session nor a checker.
        if (properties.isNotEmpty()) {
            startXPointSession(properties)
            session?.periodicChecker()?.start {
                handleXPointResult(it)
            }
        }
    }

    fun stopXPointSessionPeriodicChecker() {
        session?.periodicChecker()?.stop()
    }

    fun updateXPointSessionCustomData(customData: String) {
        session?.customData(customData)
    }

    fun stopXPointSession() {
        // The checker is stopped before the session is deleted; clearing the field lets the next
        // start create a fresh session.
        stopXPointSessionPeriodicChecker()
        session?.deleteSession()
        session = null
    }

    override fun logout() {
        // Runs the base logout first, then tears down the XPoint session.
        super.logout()
        stopXPointSession()
    }
}
