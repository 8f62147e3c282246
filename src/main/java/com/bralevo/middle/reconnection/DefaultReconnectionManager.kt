/*
 * Recovers the network session of a logged-in user after lost connectivity, IP changes and
 * forced-reconnect events, choosing to reconnect at once, to wait for the connection, or to set a
 * flag that onResume acts on when the app returns to the foreground. reconnect replaces any
 * running attempt with a single job that runs rawReconnect under a 20-second timeout. A timeout
 * falls back to a polling job that rechecks connectivity every 8 seconds, and other failures lead
 * to either a session-invalid or a no-connection dialog. The job references and processing
 * booleans are shared state that every event handler reads so that attempts do not overlap.
 * onResume starts collectors that relay socket reconnects and relogin results into shared flows,
 * and onPause cancels them.
 */
package com.bralevo.middle.reconnection

import android.content.Context
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.bralevo.middle.Lobby
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.data.Repository
import com.bralevo.middle.network.Network
import com.bralevo.middle.userservice.UserService
import com.bralevo.middle.userservice.external.GamStopSelfExcludedException
import com.bralevo.middle.userservice.login.ValidationByCaptchaException
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.ReconnectionManager.DialogAction
import com.bralevo.unified.commons.ReconnectionManager.ReconnectionListener
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.cancelSafely
import com.bralevo.unified.utils.coroutines.execute
import com.bralevo.unified.utils.coroutines.getIoScopeNonCancelable
import com.bralevo.unified.utils.coroutines.getUiScopeNonCancelable
import com.bralevo.unified.utils.coroutines.onNext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

internal class DefaultReconnectionManager(
    internal val context: Context,
    val lobby: Lobby,
    network: Network,
    userService: UserService,
    repository: Repository,
    middleLayer: MiddleLayer
) : BaseReconnectionManager(lobby, network, userService, middleLayer, repository) {

    companion object {
        private const val TAG = "DefaultReconnectionManager"
        /**
         * Milliseconds between connectivity checks in startDelayCheckInternet. The first check
         * happens only after one full delay, so a restored connection is acted on no sooner than 8
         * seconds later.
         */
        internal const val TIME_DELAY_RECONNECTION = 8000L
    }

    /**
     * The pair's first value is false when the connection is lost and true when a relogin result
     * is relayed, and the second value carries that relogin result. With the default zero replay,
     * an emission made while nobody collects is lost.
     */
    internal val connectionSharedFlow = MutableSharedFlow<Pair<Boolean, Boolean>>()
    internal val reLoginDoneSharedFlow = MutableSharedFlow<Boolean>() // event is done
    internal val reconnectDoneSharedFlow = MutableSharedFlow<Boolean>() // event is done
    private var socketReconnectJob: Job? = null
    private var delayCheckInternetJob: Job? = null
    private var reconnectJob: Job? = null
    private var reLoginDoneJob: Job? = null

    /**
     * Set at the start of a reconnect job and read by onConnectionEvent and onResume, which start
     * no new automatic attempt while any of these is true.
     */
    internal var tryReLoginProcessing = false
    internal var forceLogoutProcessing = false
    internal var tryIPChangeReLoginProcessing = false
    /**
     * Events that arrive while backgrounded or busy are recorded here and replayed by onResume,
     * where an IP change is handled before a forced reconnect.
     */
    internal var flagForceReconnect: Boolean = false
    internal var flagIpChanged: Boolean = false

    override fun isTryReLogin(): Boolean = tryReLoginProcessing

    override fun isReconnectJobActive(): Boolean {
        return reconnectJob?.isActive == true
    }

    override fun isIPChangeReLoginProcessing(): Boolean = tryIPChangeReLoginProcessing

    private fun isDelayCheckInternetJobActive(): Boolean {
        return delayCheckInternetJob?.isActive == true
    }

    internal fun clearFlags() {
        flagForceReconnect = false
        flagIpChanged = false
    }

    private fun closeInvalidSessionDialogs() {
        hideDialogs()
        handleDialogCloseInvalidSession()
    }

    internal fun hideDialogs(hideBiometrics: Boolean = false) {
        hideNoConnectionDialog()
        hideLoaderDialog()
        hideBiometricsDialog(hideBiometrics)
    }

    override fun needReconnectRelogin(): Boolean {
        // True while an IP change or forced reconnect is pending, or while the network layer
        // reports no connection.
        return flagIpChanged || (flagForceReconnect || middleLayer.network.isConnectedFlow.value.not())
    }

    override fun onConnectionEvent() {
        // A restored connection triggers a reconnect only when no dialog, job or relogin/logout is
        // already in progress, and only for a logged-in user.
        if (!isNoConnectionDialogVisible() && !isReconnectJobActive() && !tryReLoginProcessing && !tryIPChangeReLoginProcessing && !forceLogoutProcessing) {
            hideDialogs()
            if (userService.isUserInLoggedInState()) {
                reconnect()
            }
        }
    }

    /**
     * Called when the app has no internet connection
     */
    override fun onNoConnectionEvent() {
        // Unlike other paths, losing the connection also hides the biometrics dialog.
        hideDialogs(true)
        connectionSharedFlow.onNext(Pair(first = false, second = false))
        // A logged-in user waits for the connection to return, a login in progress is aborted, and
        // any other state only gets the flow event.
        when {
            userService.isUserInLoggedInState() -> {
                startDelayCheckInternet()
            }
            userService.isUserInLoginProcess() -> {
                stopProcessLogin()
            }
        }
    }

    override fun onPause(context: Context) {
        super.onPause(context)
        cancelReconnectJob()
        cancelSocketReconnectJob()
        cancelReconnectDoneJob()
    }

    override fun onReconnectionDialogButtonClicked(action: DialogAction) {
        when (action) {
            DialogAction.Retry -> {
                hideDialogs()
                // Retry starts a new attempt only when no reconnect or polling job is running,
                // because reconnect would cancel and restart it.
                if (!isReconnectJobActive() && !isDelayCheckInternetJobActive()) {
                    showLoaderDialog(needRefresh = false)
                    reconnect(tryReLogin = true)
                }
            }
            // Every close-type action except CloseInvalidSession goes through closeDialogs, which
            // also logs the user out in the background.
            DialogAction.Close, DialogAction.Ok -> {
                closeDialogs()
            }
            DialogAction.CloseReLogin -> {
                closeDialogs()
            }
            DialogAction.CloseInvalidSession -> {
                closeInvalidSessionDialogs()
            }
            else -> Unit
        }
    }

    internal fun onReconnectionError(t: Throwable?) {
        middleLayer.analytics.sendEvent(Events.just("reconnection_error"))
        Logger.d(TAG, null, t)
        when {
            // A null or empty message falls to the generic log line.
            !TextUtils.isEmpty(t?.message) && t != null -> {
                Logger.d(TAG, "Reconnect failed " + t.message)
            }
            else -> {
                Logger.d(TAG, "Reconnect failed ")
            }
        }
        // These exact server message texts mean that the session is gone, so the user is logged
        // out on IO and the dialog is shown back on the main dispatcher afterwards.
        when (t?.message) {
            "Wrong authentication token.", "Invalid usersessionid.", "Your session is invalid." -> {
                getIoScopeNonCancelable().launch {
                    userService.logout()
                    withContext(Dispatchers.Main) {
                        showSessionInvalidDialog()
                    }
                }
            }
            else -> {
                // Self-exclusion and captcha-validation failures cannot be retried, so they also
                // end in the session-invalid dialog, while anything else offers a retry.
                when (t) {
                    is GamStopSelfExcludedException -> {
                        showSessionInvalidDialog()
                    }
                    is ValidationByCaptchaException -> {
                        showSessionInvalidDialog()
                    }
                    else -> {
                        showNoConnectDialog()
                    }
                }
            }
        }
    }

    override fun onResume(fragmentActivity: FragmentActivity, reconnectionListener: ReconnectionListener) {
        super.onResume(fragmentActivity, reconnectionListener)
        // Pending flags are cleared before acting on them. With no flags and nothing in progress,
        // a reconnect starts only if the device has a connection but the network layer still
        // reports disconnected.
        when {
            flagIpChanged -> {
                clearFlags()
                showLoaderDialog(needRefresh = false)
                reconnect(tryReLogin = false, tryIPChangeReLogin = true)
            }
            flagForceReconnect -> {
                clearFlags()
                forceReconnect()
            }
            !(tryReLoginProcessing || tryIPChangeReLoginProcessing || forceLogoutProcessing) -> {
                if (AndroidUtils.hasConnection(context) && !isReconnectJobActive() && !isDelayCheckInternetJobActive() && !middleLayer.network.isConnectedFlow.value && !isNoConnectionDialogVisible()) {
                    hideDialogs()
                    reconnect()
                }
            }
        }
        // Collection runs on the non-cancelable IO scope until onPause cancels this job, and each
        // value from reconnectFlow is republished as a completed reconnect.
        socketReconnectJob = network
            .reconnectFlow
            .flowOn(Dispatchers.IO)
            .onEach {
                reconnectDoneSharedFlow.onNext(true)
            }
            .onCompletion {
                Logger.d(TAG, "Reconnection job complete executed")
            }
            .catch {
                Logger.w(TAG, null, it)
            }
            .launchIn(getIoScopeNonCancelable())

        reLoginDoneJob = reLoginDoneSharedFlow
            .onEach {
                // Each relogin result is republished as a restored connection that carries the
                // result, for example true becomes Pair(true, true).
                connectionSharedFlow.onNext(Pair(first = true, second = it))
            }
            .onCompletion {
                Logger.d(TAG, "Relogin job complete executed")
            }
            .catch {
                Logger.w(TAG, null, it)
            }
            .launchIn(getIoScopeNonCancelable())
    }

    override fun ipChanged() {
        when {
            // While backgrounded or while another attempt is running, the IP change is only
            // remembered, and onResume replays it.
            middleLayer.lobby.isAppBackgrounded() || isReconnectJobActive() || isDelayCheckInternetJobActive() -> {
                flagIpChanged = true
            }
            else -> {
                hideDialogs()
                showLoaderDialog(needRefresh = false)
                reconnect(tryReLogin = false, tryIPChangeReLogin = true)
            }
        }
    }

    override fun forceReconnect() {
        when {
            middleLayer.lobby.isAppBackgrounded() -> {
                flagForceReconnect = true
            }
            // A visible no-connection dialog or a running job already covers recovery, so the
            // request is dropped.
            isNoConnectionDialogVisible() || isReconnectJobActive() || isDelayCheckInternetJobActive() -> {
                // do nothing
            }
            else -> when {
                // A login in progress is retried with forceLogout, and a logged-in user gets a
                // plain reconnect.
                userService.isUserInLoginProcess() -> {
                    reconnect(forceLogout = true)
                }
                userService.isUserInLoggedInState() -> {
                    hideDialogs()
                    reconnect()
                }
            }
        }
    }

    override fun reconnectEventTriggered() {
        // In the foreground this event does nothing here and only sets the flag for onResume when
        // backgrounded.
        if (middleLayer.lobby.isAppBackgrounded()) {
            flagForceReconnect = true
        }
    }

    internal suspend fun rawReconnect(tryReLogin: Boolean, tryIPChangeReLogin: Boolean, forceLogout: Boolean) {
        // we need to cancel operation if it's not finished in 20 seconds
        withContext(Dispatchers.IO) {
            // Exceeding 20 seconds throws TimeoutCancellationException, which reconnect catches to
            // switch to the polling path.
            withTimeout(20_000) {
                RawReconnectCoroutine(this@DefaultReconnectionManager, forceLogout, tryReLogin, tryIPChangeReLogin).run()
            }
        }
    }

    internal fun reconnect(tryReLogin: Boolean = false, tryIPChangeReLogin: Boolean = false, forceLogout: Boolean = false) {
        cancelDelayCheckInternetJob()
        cancelReconnectJob()
        // Earlier polling and reconnect jobs are cancelled first, so at most one attempt runs at a
        // time.
        reconnectJob = getIoScopeNonCancelable().execute(task = {
            when {
                // tryReLogin and forceLogout both set tryReLoginProcessing, and the IP-change flag
                // is set only when neither is requested.
                tryReLogin || forceLogout -> tryReLoginProcessing = true
                tryIPChangeReLogin -> tryIPChangeReLoginProcessing = true
            }
            try {
                rawReconnect(tryReLogin, tryIPChangeReLogin, forceLogout)
                Logger.d(TAG, "Reconnection job completed")
            } catch (ex: Throwable) {
                Logger.e(TAG, ex)
                when (ex) {
                    is TimeoutCancellationException -> {
                        // This catch runs inside the job that reconnectJob still points to and
                        // that is still active. Without clearing the reference,
                        // startDelayCheckInternet would see an active reconnect job and return
                        // without polling.
                        reconnectJob = null
                        startDelayCheckInternet()
                    }
                    else -> onReconnectionError(ex)
                }
            }
        })
    }

    private fun handleDialogClose() {
        getIoScopeNonCancelable().execute(task = {
            userService.logout()
        })
    }

    private fun handleDialogCloseInvalidSession() {
        getIoScopeNonCancelable().execute(task = {
            userService.logout()
        })
    }

    internal fun showNoConnectDialog() {
        // The dialog is shown once, either when a session exists or is being created, or when
        // offline mode is disabled, so an offline-capable licensee with no session sees nothing.
        if (!isNoConnectionDialogVisible() && (userService.isUserInLoggedInState() || userService.isUserInLoginProcess() || repository.userInfo.isLoggedIn || !repository.configs.licenseeSettings.isOfflineModeEnabled)
        ) {
            // With offline mode enabled the user can also choose Close, which logs out and
            // continues offline.
            if (repository.configs.licenseeSettings.isOfflineModeEnabled) {
                showNoConnectionDialog(DialogAction.Close, DialogAction.Retry)
            } else {
                showNoConnectionDialog(DialogAction.Retry)
            }
        }
    }

    private fun showSessionInvalidDialog() {
        showSessionInvalidDialog(DialogAction.CloseInvalidSession)
    }

    /**
     * Waits until the connection is back and then starts the reconnection again
     */
    private fun startDelayCheckInternet(timeDelay: Long = TIME_DELAY_RECONNECTION) {
        cancelDelayCheckInternetJob()
        if (isReconnectJobActive()) {
            return
        }
        // After waiting, third-party session state is reset and an IP-change relogin is started,
        // so the tryIPChangeReLoginProcessing flag is set during that attempt.
        delayCheckInternetJob = getUiScopeNonCancelable().launch {
            delay(timeDelay)

            // If the network is still disconnected, checking repeats every timeDelay with no upper
            // limit until the connection returns or the job is cancelled.
            while (!network.isConnectedFlow.value) {
                delay(timeDelay)
            }

            Logger.d(TAG, "Delay job completed")
            lobby.clearThirdPartySessions()
            lobby.setThirdPartyFreeRoundsProcessed(false)
            reconnect(false, true)
        }
    }

    /**
     * Pending jobs are cancelled before the login is stopped and the user is force-logged-out, so
     * no reconnect can restart the session afterwards.
     */
    override fun stopProcessLogin() {
        cancelDelayCheckInternetJob()
        cancelReconnectJob()
        userService.stopLogin()
        userService.forceLogout()
        showWasLogOutDialog(DialogAction.Ok)
    }

    override fun stopProcessingReconnectReLogin() {
        cancelDelayCheckInternetJob()
        cancelReconnectJob()
        hideDialogs()
    }

    private fun closeDialogs() {
        hideDialogs()
        handleDialogClose()
    }

    private fun cancelReconnectDoneJob() {
        reLoginDoneJob.cancelSafely()
        reLoginDoneJob = null
    }

    private fun cancelReconnectJob() {
        reconnectJob.cancelSafely()
        reconnectJob = null
    }

    private fun cancelSocketReconnectJob() {
        socketReconnectJob.cancelSafely()
        socketReconnectJob = null
    }

    private fun cancelDelayCheckInternetJob() {
        delayCheckInternetJob?.cancelSafely()
        delayCheckInternetJob = null
    }

    override fun observeConnection() = connectionSharedFlow

    override fun observeReLoginDone() = reLoginDoneSharedFlow

    override fun observeReconnectDone() = reconnectDoneSharedFlow

}
