/*
 * Runs and schedules geolocation checks for a logged-in user. It reacts to login changes, failed
 * ACL rules, location permissions granted in the background and GPS provider changes.
 * checkForeground launches a coroutine that emits Progress, calls validateSession under a timeout
 * taken from config, then emits Complete; its exception handler maps any failure to Idle or Error.
 * One MutableStateFlow holds the check state, and a collector started in init routes each value to
 * the geoState* handlers, which block the games UI, toggle the snackbar or show error dialogs. The
 * holder activity must call onResume and onPause so that lastActivity is set, because triggerCheck
 * and the dialogs need it.
 */
package com.bralevo.middle.features.geolocation

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager

import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentActivity

import com.bralevo.middle.Lobby
import com.bralevo.middle.data.Repository
import com.bralevo.middle.location.LocationService
import com.bralevo.middle.userservice.UserService
import com.bralevo.middle.userservice.pas.messages.GeolocationResponseMessage
import com.bralevo.middle.permissions.PermissionManager
import com.bralevo.middle.permissions.PermissionManager.Companion.LOCATION_PERMISSIONS
import com.bralevo.unified.commons.ReconnectionManager
import com.bralevo.unified.commons.ext.isGPSEnabled
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.model.velvetec.VelveTecConfig
import com.bralevo.unified.multiple.MultipleGamesActivity
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.cancelSafely
import com.bralevo.unified.utils.coroutines.flowTimer
import com.bralevo.unified.utils.coroutines.newUiScope

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * Silences the warning about leaking this from a constructor: init hands this-bound lambdas and
 * the GPS listener to flows and a broadcast receiver before any subclass constructor has run.
 */
@Suppress("LeakingThis")
abstract class GeolocationHelperBase(
    @JvmField protected val repository: Repository,
    private val lobby: Lobby,
    @JvmField protected val reconnectionManager: ReconnectionManager,
    protected val logger: Logger,
    private val userService: UserService,
    private val permissionManager: PermissionManager,
    @JvmField protected val context: Context,
    @JvmField protected val locationService: LocationService,
) : GeolocationHelper {

    companion object {
        /**
         * Matched against the failedAclRuleParameters of an ACL failure in init; a match starts a
         * silent check.
         */
        const val GEOLOCATION_VALIDATED = "GEOLOCATION_VALIDATED"
        /**
         * checkForeground's exception handler compares a failure's message with this text and
         * treats a match like cancellation, going to Idle instead of showing an error.
         */
        const val GEOLOCATION_IN_PROGRESS = "Geolocation in progress"

        /**
         * Joins the message of each error with newlines, so messages "A" and "B" give "A\nB"; an
         * empty list gives an empty string.
         */
        fun transformErrorListToMessage(
            errors: List<GeolocationResponseMessage.UserError>
        ): String = errors.joinToString(separator = "\n") { it.message }
    }

    /**
     * Holds the four init collectors for the object's lifetime; nothing in this class cancels it.
     */
    @JvmField
    protected val mainScope = newUiScope

    /**
     * Set to config recheckAttempts on login, on reconnect and on a positive dialog result;
     * incrementRetryCount lowers it by one.
     */
    override var retryCount = 0
    /**
     * Invoked only by setDialogResult(true).
     */
    override var geolocationCancelled: (() -> Unit)? = null

    // Main state holder
    private val geoCheckState = MutableStateFlow<GeoCheckState>(GeoCheckState.Idle)

    /**
     * Set from the configs on each switch to logged in and cleared by resetData; isEnabled also
     * requires a logged-in user.
     */
    protected var isGeolocationEnabled = false

    /**
     * Set by every checkForeground call. It decides whether Progress and Complete show the
     * snackbar, is passed to the complete listener, and is reused by checkOnResume to rerun a
     * check cut off by backgrounding.
     */
    protected var isSilent: Boolean = false

    /** Timestamp when next geolocation check should be performed */
    protected var nextGeolocationCheckTime: Long = 0

    /**
     * Cleared whenever a check ends in Error and by resetData.
     */
    protected var lastTransactionId: String? = null

    /**
     * Timer job from startSchedule; at most one exists because startSchedule cancels the old one
     * first.
     */
    protected var scheduleJob: Job? = null
    /**
     * isGeoCheckInProgress looks at this job being active, not at the state flow.
     */
    protected var checkForegroundJob: Job? = null

    /**
     * Created and registered once, in init; the null check stops a second registration.
     */
    @JvmField
    protected var gpsLocationReceiver: GpsLocationReceiver? = null

    private var errorDialogShownListener: (() -> Unit)? = null
    /**
     * Called with isSilent after every Complete state.
     */
    private var velveTecCompleteListener: ((Boolean) -> Unit)? = null

    /**
     * Set when GPS is switched off while the app is in the background. checkOnResume consumes it
     * with a forced silent check, and switching GPS back on clears it.
     */
    private var needCheckAfterGPSDisabled = false

    /**
     * Set when backgrounding cuts off a check; checkOnResume reruns that check with the previous
     * silent flag.
     */
    private var needCheckAfterBackgroundCanceled = false

    /**
     * Last activity holder
     */
    protected var lastActivity: FragmentActivity? = null

    /**
     * With a geoPacket it returns null without asking the location service; otherwise any failure
     * becomes an exception with the localized forbid-geolocation text, and the original cause is
     * dropped.
     */
    protected open suspend fun getLocation(geoPacket: String? = null): Location? {
        if (geoPacket != null) {
            return null
        }
        return try {
            locationService.getLocation()
        } catch (e: Exception) {
            throw Exception(I18N.get("LOBBY_VELVETEC_ALERT_USER_FORBID_GEOLOCATION"))
        }
    }

    /**
     * Read anew on every access, so config changes reach the next timeout and retry count.
     */
    override val geolocationConfig: VelveTecConfig
        get() = repository.regulationConfig.geoCheckConfig

    /**
     * When GPS is switched off in the foreground, it runs an immediate silent check that bypasses
     * the in-progress and frequency guards; in the background it only sets a flag for
     * checkOnResume.
     */
    private val gpsLocationListener = object : GpsLocationReceiver.GpsLocationListener {
        override fun onDisabled() {
            logger.d {
                "gpsLocationListener: isBackground[${lobby.isAppBackgrounded()}]"
            }
            if (!lobby.isAppBackgrounded()) {
                checkForeground(true, true)
            } else {
                needCheckAfterGPSDisabled = true
            }
        }

        override fun onEnabled() {
            logger.d { "gpsLocationListener: onEnabled" }
            needCheckAfterGPSDisabled = false
        }

    }

    init {
        mainScope.launch {
            userService.userStateFlow
                .map { it.isLoggedIn }
                .distinctUntilChanged()
                .collect { loggedIn ->
                    if (loggedIn) {
                        // distinctUntilChanged means only a change to logged in recomputes this,
                        // not repeated logged-in emissions.
                        isGeolocationEnabled = isGeolocationEnabledInConfigs()
                        refreshRetryCount()
                    } else {
                        // Also runs if the first value seen is logged out, which only stops idle
                        // jobs and resets data.
                        logout()
                    }
                }
        }
        mainScope.launch {
            userService.aclRulesFailed.collect { message ->
                logger.d { message.toString() }
                // A null parameter list counts as no match; triggerCheck still needs lastActivity.
                if (message.failedAclRuleParameters?.contains(GEOLOCATION_VALIDATED) == true) {
                    triggerCheck(true)
                }
            }
        }
        mainScope.launch {
            permissionManager.somePermissionGrantedInBackground.collect { permissions ->
                logger.d { permissions.toString() }
                // Every location permission must be in the granted set; one of them alone does not
                // start a check.
                if (permissions.containsAll(LOCATION_PERMISSIONS.toSet())) {
                    triggerCheck(true)
                }
            }
        }
        mainScope.launch {
            // StateFlow conflates, so fast transitions can skip intermediate states and the
            // handlers see only the latest.
            geoCheckState.collect { state ->
                handleGeoCheckState(state)
            }
        }
        registerGpsLocationReceiver(context)
    }

    /**
     * Also called directly by onResume, so the current state is reapplied to a newly set activity.
     */
    private fun handleGeoCheckState(geoCheckState: GeoCheckState) {
        logger.d { geoCheckState.toString() }
        when (geoCheckState) {
            is GeoCheckState.Idle -> geoStateIdle(geoCheckState)
            is GeoCheckState.Progress -> geoStateProgress(geoCheckState)
            is GeoCheckState.Complete -> geoStateCompleted(geoCheckState)
            is GeoCheckState.Error -> geoStateError(geoCheckState)
        }
    }

    override fun geoStateIdle(geoCheckState: GeoCheckState.Idle) {
        blockUIForGamesActivity(false)
    }

    /**
     * A silent check keeps the UI unblocked and the snackbar hidden; a visible one blocks games
     * input and shows the progress snackbar.
     */
    override fun geoStateProgress(geoCheckState: GeoCheckState.Progress) {
        if (isSilent) {
            blockUIForGamesActivity(false)
            lobby.commonDialogs.hideVelveTecSnackbar()
        } else {
            blockUIForGamesActivity(true)
            lobby.commonDialogs.showVelveTecSnackbar(lastActivity, true)
        }
    }

    /**
     * Emits Idle at once, so the state rests at Idle after a success; the listener then gets
     * isSilent.
     */
    override fun geoStateCompleted(geoCheckState: GeoCheckState.Complete) {
        blockUIForGamesActivity(false)
        if (isSilent) {
            lobby.commonDialogs.hideVelveTecSnackbar()
        } else {
            lobby.commonDialogs.showVelveTecSnackbar(lastActivity, false)
        }
        updateGeoCheckState(GeoCheckState.Idle)
        velveTecCompleteListener?.invoke(isSilent)
    }

    /**
     * Clears the transaction and stops the schedule first. If checks are disabled the state drops
     * to Idle without a dialog; otherwise Error stays until setDialogResult or a new check
     * replaces it.
     */
    override fun geoStateError(geoCheckState: GeoCheckState.Error) {
        lastTransactionId = null
        stopSchedule()
        blockUIForGamesActivity(false)
        lobby.commonDialogs.hideVelveTecSnackbar()
        if (!isEnabled()) {
            updateGeoCheckState(GeoCheckState.Idle)
            return
        }
        // An exact text match on the message logs the user out instead of showing a dialog.
        if (geoCheckState.error.message == "Your session is invalid.") {
            userService.tryLogout()
        } else {
            // GeolocationException carries a list of user errors, which are joined into one dialog
            // message.
            if (geoCheckState.error is GeolocationException) {
                showErrorGeolocationDialog(geoCheckState.error.errors)
            } else {
                showErrorGeolocationDialog(geoCheckState.error.message.orEmpty())
            }
        }
    }

    override fun blockUIForGamesActivity(block: Boolean) {
        // Acts only while checks are enabled and the stored activity is a MultipleGamesActivity.
        if (isEnabled()) {
            (lastActivity as? MultipleGamesActivity)?.blockUI(block)
        }
    }

    protected fun updateGeoCheckState(newGeoCheckState: GeoCheckState) {
        // tryEmit on a StateFlow always succeeds; a value equal to the current one is dropped, so
        // Idle followed by Idle does not run geoStateIdle again.
        geoCheckState.tryEmit(newGeoCheckState)
    }

    protected fun updateGeoCheckState(throwable: Throwable) {
        updateGeoCheckState(GeoCheckState.Error(throwable))
    }

    override fun setVelveTecCompleteListener(velveTecCompleteListener: ((Boolean) -> Unit)?) {
        this.velveTecCompleteListener = velveTecCompleteListener
    }

    protected fun resetData() {
        lastTransactionId = null
        isGeolocationEnabled = false
        nextGeolocationCheckTime = 0
        updateGeoCheckState(GeoCheckState.Idle)
    }

    /**
     * Schedule next check
     */
    protected fun startSchedule() {
        // Cancels the old timer first, so a call while disabled leaves no schedule running.
        stopSchedule()
        if (!isEnabled()) {
            return
        }

        // For example, a check time 60000 ms after now gives a 60000 ms timer.
        val interval = nextGeolocationCheckTime - System.currentTimeMillis()
        logger.d { "Start geolocation check schedule. interval: ${interval}ms" }

        // When the timer fires, it runs a silent, non-forced check, which still passes
        // checkForeground's guards.
        scheduleJob = flowTimer(interval)
            .flowOn(Dispatchers.IO)
            .flowOn(Dispatchers.IO)
            .onEach {
                // Errors are logged here so they do not reach the catch operator and end the flow.
                try {
                    logger.d { lastActivity.toString() }
                    // Skipped while no activity is set; checkOnResume then picks up the due time.
                    lastActivity?.let {
                        checkForeground(true)
                    }
                } catch (e: Throwable) {
                    logger.e(e, e::message)
                }
            }
            .onCompletion {}
            .catch { cause -> logger.e(cause, cause::message) }
            .launchIn(newUiScope)
    }

    protected fun stopSchedule() {
        scheduleJob.cancelSafely()
        scheduleJob = null
    }

    protected fun stopCheckForegroundJob() {
        checkForegroundJob.cancelSafely()
        checkForegroundJob = null
    }

    /**
     * Requires both the config flag and the config's check-on-login option.
     */
    override fun isGeolocationOnLoginEnabled() =
        isGeolocationEnabledInConfigs() && geolocationConfig.isCheckOnLogin

    /**
     * && binds before ||: true when a set check time has passed, or when a visible check is
     * running. For example, time 0 with a silent Progress gives false.
     */
    override fun isNextCheckingHasPassedOrInProgressForeground(): Boolean {
        return nextGeolocationCheckTime != 0L && System.currentTimeMillis() > nextGeolocationCheckTime ||
            isVelveTecInProgressForeground()
    }

    protected fun registerGpsLocationReceiver(context: Context) {
        if (gpsLocationReceiver == null) {
            gpsLocationReceiver = GpsLocationReceiver().also {
                it.gpsLocationListener = gpsLocationListener
            }
            context.registerReceiver(
                gpsLocationReceiver,
                IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
            )
        }
    }

    /**
     * Nearly every public entry point bails out when this is false.
     */
    protected fun isEnabled(): Boolean {
        return userService.userState.isLoggedIn && isGeolocationEnabled
    }

    /**
     * The job stops being active once it completes, fails or is cancelled.
     */
    private fun isGeoCheckInProgress(): Boolean {
        return checkForegroundJob?.isActive == true
    }

    /**
     * An utility method to check that geolocation check is in progress (and its UI is shown) and it is not a silent check
     */
    protected fun isVelveTecInProgressForeground(): Boolean {
        return (getGeoCheckState() is GeoCheckState.Progress) && !isSilent
    }

    protected fun getGeoCheckState(): GeoCheckState {
        return geoCheckState.value
    }

    /**
     * Throws the same localized forbid-geolocation message that getLocation uses.
     */
    protected fun checkLocationPermissions() {
        if (!permissionManager.hasPermissionsFor(context, *LOCATION_PERMISSIONS)) {
            throw Exception(I18N.get("LOBBY_VELVETEC_ALERT_USER_FORBID_GEOLOCATION"))
        }
    }

    /**
     * Priority order: pending reconnect or relogin, then the GPS-off flag, then the
     * background-cancel flag, then the scheduled time. Each flag is cleared before its check runs,
     * so it fires once.
     */
    protected fun checkOnResume() {
        if (!isEnabled()) {
            return
        }
        if (isGeoCheckInProgress()) {
            return
        }

        // restore check if necessary
        if (reconnectionManager.needReconnectRelogin()) {
            // The reconnection flow handles the check in this case; onReconnectCheck runs it.
            return
        }

        if (needCheckAfterGPSDisabled) {
            needCheckAfterGPSDisabled = false
            checkForeground(true, true)
            return
        }

        if (needCheckAfterBackgroundCanceled) {
            needCheckAfterBackgroundCanceled = false
            checkForeground(isSilent)
            return
        }

        // A time of 0 means no check time is set, so nothing happens.
        if (nextGeolocationCheckTime != 0L) {
            checkGeolocationOrStartSchedule()
        }
    }

    override fun setErrorDialogShownListener(listener: (() -> Unit)?) {
        errorDialogShownListener = listener
    }

    /**
     * Check geolocation in a session (ensure current session is valid)
     *
     * @param silent Specify whether to show a progress dialog
     */
    override fun checkForeground(
        silent: Boolean,
        force: Boolean,
        geoPacket: String?,
    ) {
        // force bypasses the in-progress guard, but nothing runs while disabled.
        if (!isEnabled() || !force && isGeoCheckInProgress()) {
            return
        }
        // For example, a check time 5000 ms from now gives 5000 ≥ 100, so the call is ignored; a
        // time under 100 ms away counts as due.
        if (!force && nextGeolocationCheckTime != 0L && (nextGeolocationCheckTime - System.currentTimeMillis() >= 100L)) {
            // Geolocation check is too frequent
            return
        }

        // Cancelling both jobs lets a forced call replace a running check and stops the timer from
        // firing during this one.
        stopSchedule()
        stopCheckForegroundJob()

        // Clearing the time keeps the frequency guard and
        // isNextCheckingHasPassedOrInProgressForeground inactive until a new time is set.
        nextGeolocationCheckTime = 0
        isSilent = silent

        // Any failure while backgrounded is deferred to resume instead of shown. Every failure
        // that reaches this handler force-closes a MultipleGamesActivity.
        checkForegroundJob = newUiScope.launch(CoroutineExceptionHandler { _, throwable ->
            if (lobby.isAppBackgrounded()) {
                needCheckAfterBackgroundCanceled = true
                updateGeoCheckState(GeoCheckState.Idle)
            } else if (throwable is CancellationException || throwable.message == GEOLOCATION_IN_PROGRESS) {
                updateGeoCheckState(GeoCheckState.Idle)
            } else if (throwable is TimeoutException) {
                updateGeoCheckState(Exception(I18N.get("LOBBY_VELVETEC_TIMEOUT_ERROR")))
            } else {
                updateGeoCheckState(throwable)
            }
            (lastActivity as? MultipleGamesActivity)?.closeForce()
        }) {
            updateGeoCheckState(GeoCheckState.Progress)
            // Config gives the timeout in seconds; for example, timeoutInterval 30 becomes 30000
            // ms for withTimeout. When it expires, its cancellation-type exception is rethrown
            // as TimeoutException so the handler shows the timeout error.
            val timeoutInterval = TimeUnit.SECONDS.toMillis(geolocationConfig.timeoutInterval.toLong())
            // Only validateSession is covered by the timeout; the Progress emit above is not.
            val propertyList = try {
                withTimeout(timeoutInterval) {
                    validateSession(geoPacket = geoPacket)
                }
            } catch (e: TimeoutCancellationException) {
                throw TimeoutException()
            }
            // The returned property list is carried in Complete.
            updateGeoCheckState(GeoCheckState.Complete(propertyList))
        }
    }

    /**
     * Stops both jobs and leaves recovery to the reconnection manager; no check starts here.
     */
    fun ipChangedCheck() {
        if (isEnabled()) {
            stopSchedule()
            stopCheckForegroundJob()
            reconnectionManager.ipChanged()
        }
    }

    override fun setActivity(activity: Activity?) {
        // Any activity that is not a FragmentActivity is stored as null.
        lastActivity = activity as? FragmentActivity
    }

    override fun checkGeolocation(force: Boolean) {
        if (!isEnabled() || !force && isGeoCheckInProgress()) {
            return
        }

        // With no time set, a visible check starts, which needs an activity. A forced or overdue
        // check is visible in a games activity and silent and forced elsewhere. Otherwise nothing
        // happens.
        if (nextGeolocationCheckTime == 0L) {
            triggerCheck(false)
        } else if (force || System.currentTimeMillis() > nextGeolocationCheckTime) {
            if (lastActivity is MultipleGamesActivity) {
                triggerCheck(false)
            } else {
                checkForeground(true, force)
            }
        }
    }

    override fun triggerCheck(silent: Boolean) {
        // Non-forced, so the in-progress and frequency guards in checkForeground still apply.
        if (lastActivity != null) {
            checkForeground(silent)
        }
    }

    protected fun checkGeolocationOrStartSchedule() {
        when {
            // GPS being off forces a check regardless of the schedule; a check time in the past
            // checks now; otherwise the timer waits out the remainder.
            !context.isGPSEnabled() -> {
                logger.d { "checkGeolocationOrStartSchedule: gps not enabled -> checkGeolocation(true)" }
                checkGeolocation(true)
            }

            System.currentTimeMillis() > nextGeolocationCheckTime -> {
                logger.d { "checkGeolocationOrStartSchedule: check time expired -> checkGeolocation()" }
                logger.d { "System.currentTimeMillis() = " + System.currentTimeMillis() }
                checkGeolocation()
            }

            else -> {
                logger.d { "checkGeolocationOrStartSchedule: else -> startSchedule()" }
                startSchedule()
            }
        }
    }

    override fun setDialogResult(result: Boolean) {
        // Any result returns to Idle; a true result also clears the check time, refreshes the
        // retry count and calls geolocationCancelled.
        updateGeoCheckState(GeoCheckState.Idle)

        if (result) {
            nextGeolocationCheckTime = 0
            refreshRetryCount()
            geolocationCancelled?.invoke()
        }
    }

    override fun incrementRetryCount() {
        // Lowers the count by one.
        retryCount--
    }

    override fun refreshRetryCount() {
        retryCount = geolocationConfig.recheckAttempts
    }

    override fun interruptProgressDialog() {
        lobby.commonDialogs.interruptProgressDialog()
    }

    override fun logout() {
        // The jobs are stopped before resetData emits Idle, so no running check can emit a later
        // state.
        stopSchedule()
        stopCheckForegroundJob()
        interruptProgressDialog()
        resetData()
    }

    /**
     * Handle lifecycle method called by a holder activity
     */
    override fun onPause() {
        // Clearing the activity turns triggerCheck, the games UI blocking and the error dialogs
        // into no-ops while paused.
        lobby.commonDialogs.hideVelveTecSnackbar()
        setActivity(null)
    }

    /**
     * Handle lifecycle method called by a holder activity
     */
    @CallSuper
    override fun onResume(activity: Activity) {
        // Subclasses must call this: it stores the activity and reapplies the current state before
        // checkOnResume decides whether to check.
        setActivity(activity)
        handleGeoCheckState(geoCheckState.value)
        checkOnResume()
    }

    override suspend fun onReconnectCheck(isReconnect: Boolean) {
        refreshRetryCount()
        // Runs only while enabled and with a check time set.
        if (isEnabled() && nextGeolocationCheckTime != 0L) {
            if (isReconnect) {
                reconnectCheck()
            } else {
                checkGeolocationOrStartSchedule()
            }
        }
    }

    override fun onAppForegrounded() {}

    override fun showErrorGeolocationDialog(message: String) {
        // Without an activity, no dialog is shown and the shown listener is not called.
        lastActivity?.supportFragmentManager?.let {
            errorDialogShownListener?.invoke()

            lobby.commonDialogs.showVelveTecDialog(message, it)
        }
    }

    override fun showErrorGeolocationDialog(errors: List<GeolocationResponseMessage.UserError>) =
        showErrorGeolocationDialog(message = transformErrorListToMessage(errors))

    override fun onAppBackgrounded() {
        // Marks a rerun only if a check job was actually running; both jobs are stopped either
        // way.
        if (isGeoCheckInProgress()) {
            needCheckAfterBackgroundCanceled = true
            updateGeoCheckState(GeoCheckState.Idle)
        }
        stopSchedule()
        stopCheckForegroundJob()
    }

    /**
     * A check moves from Idle to Progress and then to Complete, which returns at once to Idle, or
     * to Error.
     */
    sealed class GeoCheckState {
        data object Idle : GeoCheckState()

        data object Progress : GeoCheckState()

        data class Error(val error: Throwable) : GeoCheckState()

        data class Complete(val propertyList: List<GeolocationResponseMessage.Property>) : GeoCheckState()
    }

}
