/*
 * Runs a location-compliance check for the logged-in user and keeps its progress in a single state
 * flow of Idle, Progress, Complete or Error. Work starts from four triggers: login changes, ACL
 * failure notices, GPS being switched off and permissions granted in the background. It also
 * starts from activity resumes, from reconnects and from a timer aimed at
 * nextGeolocationCheckTime. Each check is either foreground, which shows a snackbar and blocks the
 * games screen, or silent. All state changes flow back through handleVelveTecCheckState. onResume
 * must store the activity before any non-silent state is handled, and onPause clears it again.
 */
package com.bralevo.middle.features.velvetec

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.location.LocationManager
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.velvetec.client.VelveTecClient
import com.velvetec.client.VelveTecClientIpChangeListener
import com.bralevo.middle.Lobby
import com.bralevo.middle.data.Repository
import com.bralevo.middle.location.LocationHelper
import com.bralevo.middle.userservice.UserService
import com.bralevo.middle.userservice.pas.messages.VelvetecResponseMessage
import com.bralevo.middle.permissions.PermissionManager
import com.bralevo.system.common.types.galaxy.ActionAclRulesFailedInfo
import com.bralevo.unified.commons.ReconnectionManager
import com.bralevo.unified.commons.ext.isGPSEnabled
import com.bralevo.unified.commons.model.velvetec.VelveTecConfig
import com.bralevo.unified.multiple.MultipleGamesActivity
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.cancelChildren
import com.bralevo.unified.utils.coroutines.flowTimer
import com.bralevo.unified.utils.coroutines.newUiScope
import com.bralevo.unified.utils.coroutines.uiScopeNonCancelable
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import com.bralevo.unified.utils.coroutines.cancelSafely
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Constructing an instance starts four flow collections and registers a broadcast receiver, so
 * every collaborator must be ready before construction.
 */
class VelveTecHelper(
    private val userService: UserService,
    private val repository: Repository,
    private val lobby: Lobby,
    private val locationHelper: LocationHelper,
    private val permissionManager: PermissionManager,
    private val reconnectionManager: ReconnectionManager,
    private val context: Context
) {
    /**
     * Called from Complete handling with that check's silent flag, after the state has been reset
     * to Idle.
     */
    var velveTecCompleteListener: ((Boolean) -> Unit)? = null
    /**
     * Called only from setDialogResult when the user confirms the dialog.
     */
    var velveTecCancelled: (() -> Unit)? = null

    /**
     * Stays false until the first Complete is handled, and while false a Complete may start the
     * IP-watching service.
     */
    private var firstSuccessGeoCheckDoneAfterLogin: Boolean = false
    /**
     * Written only by the login collector, and combined with the live login state in isEnabled.
     */
    private var featureEnabled: Boolean = false
    private val uiScope: CoroutineScope = newUiScope
    /**
     * Read once on first access and then fixed for the lifetime of this instance, like the two
     * lazy flags below.
     */
    val velveTecConfig: VelveTecConfig by lazy { repository.regulationConfig.velveTecConfig }
    /**
     * StateFlow skips values equal to the current one, so for example emitting Progress(true)
     * while already in Progress(true) does not run the handler again.
     */
    private val velveTecCheckStateFlow: MutableStateFlow<VelveTecCheckState> = MutableStateFlow(VelveTecCheckState.Idle)
    /**
     * Epoch millis of the next due check. Zero means no time is scheduled: checkVelveTec then
     * forces a foreground check, and onResume and reconnectCheck do nothing.
     */
    private var nextGeolocationCheckTime: Long = 0
    /**
     * Timer started by startSchedule, and kept to at most one by stopSchedule.
     */
    private var scheduleJob: Job? = null
    val isVelveTecEnabledInConfigs: Boolean by lazy { velveTecConfig.isEnabled }
    val isVelveTecOnLoginEnabled: Boolean by lazy { isVelveTecEnabledInConfigs && velveTecConfig.isCheckOnLogin }
    /**
     * Set in onResume and cleared in onPause; non-silent Progress and Complete handling requires
     * it to be non-null.
     */
    private var lastActivity: FragmentActivity? = null
    /**
     * When non-null, the next qualifying onResume shows this text in a dialog and clears it
     * instead of running any check.
     */
    var errorMessage: String? = null
    var retryCount: Int = 0
    /**
     * Records that GPS was switched off while the app was backgrounded, so the next onResume runs
     * an immediate silent check.
     */
    private var needCheckAfterGPSDisabled: Boolean = false

    private var gpsLocationReceiver: GpsLocationReceiver? = null
    /**
     * Turning GPS on only drops a pending check; turning it off checks at once in the foreground
     * or defers the check until resume.
     */
    private var gpsLocationListener: GpsLocationReceiver.GpsLocationListener = object : GpsLocationReceiver.GpsLocationListener {
        override fun onEnabled() {
            needCheckAfterGPSDisabled = false
        }

        override fun onDisabled() {
            if (!lobby.isAppBackgrounded()) {
                // the app is working in the foreground mode it is necessary to check this case immediately
                checkSilent(true)
            } else {
                // the app is working in the background mode its probably needs to check sometime on demand, when resumed
                needCheckAfterGPSDisabled = true
            }
        }
    }

    val velveTecCheckState
        get() = velveTecCheckStateFlow.value

    init {
        // Acts only on real login changes: becoming enabled checks or schedules, while any
        // disabling resets the state to Idle, zeroes the due time and stops the timer.
        userService.userStateFlow
            .map { it.isLoggedIn }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .onEach { isLoggedIn ->
                featureEnabled = isLoggedIn && isVelveTecEnabledInConfigs
                if (isEnabled()) {
                    checkVelveTecOrStartSchedule()
                } else {
                    updateVelveTecCheckState(VelveTecCheckState.Idle)
                    nextGeolocationCheckTime = 0
                    stopSchedule()
                }
            }
            .onCompletion { }
            .catch { error -> Logger.error { error.toString() } }
            .launchIn(uiScopeNonCancelable)

        // Any failed rule with the given name zeroes the due time and logs the user out; other
        // rules are ignored.
        val aclRulesFailed: Flow<ActionAclRulesFailedInfo> = userService.aclRulesFailed
        aclRulesFailed
            .flowOn(Dispatchers.IO)
            .onEach {
                if (it.rules?.any { aclRule -> "User_Logout_GEOCO" == aclRule.name } == true) {
                    nextGeolocationCheckTime = 0
                    userService.tryLogout(false)
                }
            }
            .onCompletion { }
            .catch { error -> Logger.error { error.toString() } }
            .launchIn(ioScopeNonCancelable)

        // Every state emission, including the Idle emitted by the Complete and Error handlers
        // themselves, is routed back into handleVelveTecCheckState on the UI scope.
        val checkStateFlow: Flow<VelveTecCheckState> = velveTecCheckStateFlow
        checkStateFlow
            .flowOn(Dispatchers.IO)
            .onEach { state -> handleVelveTecCheckState(state) }
            .onCompletion { }
            .catch { error -> Logger.error { error.toString() } }
            .launchIn(uiScopeNonCancelable)

        registerGpsLocationReceiver(context)

        // Runs a non-immediate silent check only if GPS is on and a due time exists and has
        // passed. For example, with the due time at 1000 and now at 1500, checkSilent sees 1000 -
        // 1500 = -500, which is below 100, so it proceeds.
        val somePermissionGrantedInBackground: Flow<Set<String>> = permissionManager.somePermissionGrantedInBackground
        somePermissionGrantedInBackground
            .flowOn(Dispatchers.IO)
            .onEach {
                if (context.isGPSEnabled()) {
                    if (isEnabled() && nextGeolocationCheckTime != 0L && System.currentTimeMillis() > nextGeolocationCheckTime) {
                        checkSilent(false)
                    }
                }
            }
            .onCompletion { }
            .catch { error -> Logger.error { error.toString() } }
            .launchIn(uiScopeNonCancelable)
    }

    /**
     * Returns early if a receiver already exists, so repeated calls register only one receiver.
     */
    fun registerGpsLocationReceiver(context: Context) {
        if (gpsLocationReceiver != null) {
            return
        }
        gpsLocationReceiver = GpsLocationReceiver().also {
            it.gpsLocationListener = gpsLocationListener
            context.registerReceiver(it, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
        }
    }

    /**
     * The activity must be a FragmentActivity or the cast throws. The current state is handled
     * again so the snackbar and UI block follow the new activity. After that a stored error wins
     * over a pending GPS check, which wins over a scheduled check.
     */
    fun onResume(activity: Activity) {
        lastActivity = activity as FragmentActivity
        handleVelveTecCheckState(velveTecCheckStateFlow.value)
        if (isEnabled() && !isVelveTecInProgress() && !reconnectionManager.needReconnectRelogin()) {
            if (errorMessage != null) {
                // errorMessage is a mutable property, so Kotlin cannot smart-cast it to non-null
                // and the fallback is needed.
                val msg = errorMessage ?: ""
                errorMessage = null
                lastActivity?.let { showErrorVelveTecDialog(msg, it.supportFragmentManager) }
            } else if (needCheckAfterGPSDisabled) {
                needCheckAfterGPSDisabled = false
                checkSilent(true)
            } else if (nextGeolocationCheckTime != 0L) {
                checkVelveTecOrStartSchedule()
            }
        }
    }

    /**
     * Cancelling uiScope children stops the timer, silent checks and pending UI-block launches;
     * checks launched on uiScopeNonCancelable keep running.
     */
    fun onPause() {
        lobby.commonDialogs.hideVelveTecSnackbar()
        lastActivity = null
        stopSchedule()
        uiScope.cancelChildren()
    }

    fun handleVelveTecCheckState(state: VelveTecCheckState) {
        when (state) {
            VelveTecCheckState.Idle -> Unit

            is VelveTecCheckState.Progress -> {
                // A silent progress lifts any block and hides the snackbar left by an earlier
                // foreground check.
                if (state.isSilent) {
                    blockUIForGamesActivity(false)
                    lobby.commonDialogs.hideVelveTecSnackbar()
                } else {
                    blockUIForGamesActivity(true)
                    lobby.commonDialogs.showVelveTecSnackbar(lastActivity!!, true)
                }
            }

            is VelveTecCheckState.Complete -> {
                // The IP service's success callback acknowledges the result and runs
                // ipChangedCheck, which may cancel silent work and notify the reconnection
                // manager.
                val geoClient = VelveTecClient.getInstance(context)
                if (!firstSuccessGeoCheckDoneAfterLogin && !geoClient.isMyIpServiceRunning) {
                    geoClient.startMyIpService(object : VelveTecClientIpChangeListener {
                        override fun onMyIpSuccess(ip: String) {
                            VelveTecClient.getInstance(context).ackMyIpSuccess()
                            ipChangedCheck()
                        }

                        override fun onMyIpFailure(code: Int, message: String?, time: Long) {
                            // Do nothing
                        }
                    })
                }
                firstSuccessGeoCheckDoneAfterLogin = true
                blockUIForGamesActivity(false)
                if (state.isSilent) {
                    lobby.commonDialogs.hideVelveTecSnackbar()
                } else {
                    lobby.commonDialogs.showVelveTecSnackbar(lastActivity!!, false)
                }
                // Resetting to Idle lets the next check pass the in-progress guard; the listener
                // is invoked afterwards.
                updateVelveTecCheckState(VelveTecCheckState.Idle)
                velveTecCompleteListener?.invoke(state.isSilent)
            }

            is VelveTecCheckState.Error -> {
                // Once the feature is disabled, errors are dropped quietly instead of showing a
                // dialog.
                if (!isEnabled()) {
                    lobby.commonDialogs.hideVelveTecSnackbar()
                    updateVelveTecCheckState(VelveTecCheckState.Idle)
                    return
                }
                blockUIForGamesActivity(false)
                lobby.commonDialogs.hideVelveTecSnackbar()
                // An exact match on this server message logs the user out instead of showing the
                // error dialog.
                if (state.error.message == "Your session is invalid.") {
                    userService.tryLogout()
                } else {
                    showErrorVelveTecDialog(state.error.message.orEmpty())
                }
            }
        }
    }

    /**
     * The launch runs on uiScope, so onPause can cancel it, and the as? cast makes it do nothing
     * for other activities.
     */
    fun blockUIForGamesActivity(isBlockUI: Boolean) {
        uiScope.launch {
            (lastActivity as? MultipleGamesActivity)?.blockUI(isBlockUI)
        }
    }

    /**
     * tryEmit on a MutableStateFlow always succeeds, and a value equal to the current one is
     * dropped.
     */
    fun updateVelveTecCheckState(newVelveTecCheckState: VelveTecCheckState) {
        velveTecCheckStateFlow.tryEmit(newVelveTecCheckState)
    }

    fun updateVelveTecCheckState(
        throwable: Throwable,
    ) {
        updateVelveTecCheckState(VelveTecCheckState.Error(throwable))
    }

    /**
     * With GPS off, the check runs immediately. Otherwise a due time that has passed, including
     * zero, checks now. A future time starts the timer; for example, a due time 300000 ms ahead
     * waits five minutes.
     */
    fun checkVelveTecOrStartSchedule() {
        if (!context.isGPSEnabled()) {
            // with GPS disabled the check is started right away
            checkVelveTec(true)
        } else if (System.currentTimeMillis() > nextGeolocationCheckTime) {
            checkVelveTec()
        } else {
            startSchedule()
        }
    }

    /**
     * Progress is set synchronously before launching, so a second caller is turned away by the
     * guard. The force flag only skips the later foreground-in-progress check.
     */
    suspend fun checkForeground(
        silent: Boolean = false,
        force: Boolean = false,
    ) {
        if (!isEnabled() || isVelveTecInProgress()) return

        updateVelveTecCheckState(VelveTecCheckState.Progress(silent))

        // Launched on the non-cancellable scope so that onPause does not abort a foreground check.
        uiScopeNonCancelable.launch(EmptyCoroutineContext) {
            with(lobby.getResources()) {
                permissionManager.doWithPermissions(
                    permissions = listOf(PermissionManager.Permission.COMMON),
                ) { granted ->
                    if (!granted) {
                        // A denied permission becomes an Error state carrying the localized
                        // rationale, which the Error handler shows in the dialog.
                        updateVelveTecCheckState(Exception(getString(Strings.lobby.common_dialog_common_permissions_rational)))
                    } else doWhenOnResumeWithGps {
                        if (!force && isVelveTecInProgressForeground()) {
                            updateVelveTecCheckState(
                                Exception(getString(Strings.lobby.geo_comply_in_progress)),
                            )
                        } else {
                            uiScopeNonCancelable.launch(EmptyCoroutineContext) {
                                doWithTimestamp { timestamp ->
                                    userService.getGeolocationPacketPas(latitude, longitude, accuracy, timestamp, isMock)?.also {
                                        checkGeoLocationPacket(
                                            geolocationPacket = it,
                                            silentCheck = silent
                                        )
                                    } ?: updateVelveTecCheckState(Exception(getString(Strings.lobby.unknown_error)))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A zero due time forces a non-silent foreground check and stops the timer. A passed time
     * checks silently, or in the foreground when the games activity is showing. A future time does
     * nothing here.
     */
    fun checkVelveTec(immediately: Boolean = false) {
        if (!isEnabled() || isVelveTecInProgress()) return
        Logger.debug(::isEnabled)
        if (nextGeolocationCheckTime == 0L) {
            uiScopeNonCancelable.launch(EmptyCoroutineContext) {
                checkForeground(false, true)
                stopSchedule()
            }
        } else {
            if (System.currentTimeMillis() > nextGeolocationCheckTime) {
                if (lastActivity !is MultipleGamesActivity) {
                    checkSilent(immediately)
                } else {
                    uiScopeNonCancelable.launch(EmptyCoroutineContext) {
                        checkForeground()
                        stopSchedule()
                    }
                }
            }
        }
    }

    fun checkSilent(immediately: Boolean = false, force: Boolean = false, activity: FragmentActivity? = lastActivity) {
        Logger.debug(::isEnabled)
        if (!isEnabled() || isVelveTecInProgress()) return

        // Kotlin binds && tighter than ||, so this runs when the scheduled time is less than 100
        // ms away or already past, or whenever immediately is true. Setting the time to 0 before
        // launching is what later tells checkVelveTec to run a forced foreground check instead of
        // a silent one.
        if (nextGeolocationCheckTime != 0L && nextGeolocationCheckTime - System.currentTimeMillis() < 100 || immediately) {
            nextGeolocationCheckTime = 0
            // Runs on uiScope, so, unlike foreground checks, onPause cancels it.
            uiScope.launch(EmptyCoroutineContext) {
                with(lobby.getResources()) {
                    permissionManager.doWithPermissions(listOf(PermissionManager.Permission.COMMON)) {
                        doWhenOnResumeWithGps {
                            // A null packet ends this silent check without emitting any state,
                            // unlike the foreground path.
                            doWithTimestamp { timestamp ->
                                userService.getGeolocationPacketPas(latitude, longitude, accuracy, timestamp, isMock)?.let { geolocationPacket ->
                                    if (!force && isVelveTecInProgressForeground()) {
                                        updateVelveTecCheckState(
                                            Exception(getString(Strings.lobby.geo_comply_in_progress)),
                                        )
                                    } else {
                                        checkGeoLocationPacket(
                                            geolocationPacket = geolocationPacket,
                                            silentCheck = true
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun isVelveTecInProgress(): Boolean = velveTecCheckState is VelveTecCheckState.Progress

    /**
     * True only for a non-silent Progress; silent progress does not count.
     */
    fun isVelveTecInProgressForeground(): Boolean {
        return velveTecCheckState.let {
            it is VelveTecCheckState.Progress &&
                !it.isSilent
        }
    }

    /**
     * Given the three exclusions, only Progress reaches the when, and it cancels uiScope work.
     * ipChanged is then called whenever the feature is enabled.
     */
    fun ipChangedCheck() {
        Logger.debug { "velveTecCheckStateFlow: ${velveTecCheckState}" }
        if (isEnabled()) {
            velveTecCheckState.also {
                if (it !is VelveTecCheckState.Idle &&
                    it !is VelveTecCheckState.Complete &&
                    it !is VelveTecCheckState.Error) {
                    when (it) {
                        is VelveTecCheckState.Progress -> {
                            uiScope.cancelChildren()
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                reconnectionManager.ipChanged()
            }
        }
    }

    /**
     * Does nothing without a due time. Errors from the foreground path are recorded as an Error
     * state and then rethrown to the caller.
     */
    suspend fun reconnectCheck(needForegroundCheck: Boolean) {
        if (!isEnabled() || nextGeolocationCheckTime == 0L) return
        Logger.debug(::isEnabled)
        if (needForegroundCheck) {
            try {
                checkForeground(silent = false, force = true)
            } catch (e: Exception) {
                updateVelveTecCheckState(e)
                throw e
            }
        } else {
            checkVelveTecOrStartSchedule()
        }
    }

    /**
     * The previous timer is always stopped first. For example, a due time 600000 ms ahead logs
     * checkInMinutes 10, and when it fires it runs a silent forced check.
     */
    fun startSchedule() {
        stopSchedule()
        if (!isEnabled()) return
        Logger.debug(::isEnabled)
        val checkInMillis = (nextGeolocationCheckTime - System.currentTimeMillis()).also {
            Logger.debug {
                message {
                    "checkInMinutes: ${it / 1000 / 60}"
                }
            }
        }

        // Launched in uiScope, so onPause cancels it, and onResume re-creates it through
        // checkVelveTecOrStartSchedule while a due time exists.
        scheduleJob = flowTimer(checkInMillis)
            .flowOn(Dispatchers.IO)
            .flowOn(Dispatchers.IO)
            .onEach { checkForeground(true, true) }
            .onCompletion { }
            .catch { error -> Logger.error { error.toString() } }
            .launchIn(uiScope)
    }

    fun stopSchedule() {
        scheduleJob?.cancelSafely()
        scheduleJob = null
    }

    fun incrementRetryCount() {
        retryCount -= 1
    }

    /**
     * Only a confirmation clears the error, zeroes the due time so the next check is a forced
     * foreground one, resets to Idle and notifies the listener.
     */
    fun setDialogResult(isOK: Boolean) {
        if (isOK) {
            errorMessage = null
            nextGeolocationCheckTime = 0
            updateVelveTecCheckState(VelveTecCheckState.Idle)
            velveTecCancelled?.invoke()
        }
    }

    fun interruptProgressDialog() {
        lobby.commonDialogs.interruptProgressDialog()
    }

    /**
     * Both values are needed because featureEnabled only changes once the login collector runs,
     * while the live user state reflects a logout at once.
     */
    fun isEnabled(): Boolean = userService.userState.isLoggedIn && featureEnabled

    /**
     * With a zero due time, only a running foreground check makes this true.
     */
    fun isNextCheckingHasPassedOrInProgressForeground(): Boolean = ((nextGeolocationCheckTime != 0L && System.currentTimeMillis() > nextGeolocationCheckTime) || isVelveTecInProgressForeground())

    fun showErrorVelveTecDialog(errors: List<VelvetecResponseMessage.UserError> = emptyList(), fragmentManager: FragmentManager) {
        showErrorVelveTecDialog(transformErrorListToMessage(errors), fragmentManager)
    }

    /**
     * With no fragment manager, either passed in or from a resumed activity, nothing is shown and
     * the message is dropped.
     */
    fun showErrorVelveTecDialog(message: String = "", fragmentManager: FragmentManager? = lastActivity?.supportFragmentManager) {
        fragmentManager?.also {
            lobby.commonDialogs.showVelveTecDialog(message, it)
        }
    }

    /**
     * Progress and Complete carry whether the check was silent; as data classes, equal instances
     * are treated as one value by the state flow.
     */
    sealed class VelveTecCheckState {
        data class Progress(
            val isSilent: Boolean,
        ) : VelveTecCheckState()

        data class Complete(
            val isSilent: Boolean,
        ) : VelveTecCheckState()

        data class Error(
            val error: Throwable,
        ) : VelveTecCheckState()

        object Idle : VelveTecCheckState()
    }

    companion object {
        const val GEOLOCATION_VALIDATED = "GEOLOCATION_VALIDATED"
        const val GEOLOCATION_IN_PROGRESS = "Geolocation in progress"
        const val GEO_IP_DETECT = "geo_ip_detect"
        const val GC_IP_CHANGE_DETECT = "gc_ip_change_detect"

        /**
         * Appends each message followed by a newline, so errors "A" and "B" give "A\nB\n", and an
         * empty list gives an empty string.
         */
        private fun transformErrorListToMessage(errors: List<VelvetecResponseMessage.UserError>): String {
            var result = ""
            for (element in errors) {
                result = StringBuilder(result)
                    .append(element.message)
                    .append("\n")
                    .toString()
            }
            return result
        }
    }
}
