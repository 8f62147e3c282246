/*
 * Turns connection and reconnect signals from the reconnection manager into a reload flag that a
 * WebView screen observes. Two jobs start when the object is built. Each reads the user's login
 * state, stores it in lastLoginState, and sets the flag to true when a reload is due. Only
 * updateReloadFlag sets the flag back to false. onCleared cancels both jobs, because they run in
 * uiScopeNonCancelable rather than viewModelScope.
 */
package com.bralevo.unified.webview.viewmodel

import android.content.Context
import com.bralevo.middle.userservice.UserService
import com.bralevo.unified.commons.ReconnectionManager
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.cancelSafely
import com.bralevo.unified.utils.coroutines.uiScopeNonCancelable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * ViewModel for WebViews that need to reload after network reconnection.
 *
 * This class provides reconnection state observation logic,
 * handling reload events via a StateFlow.
 */
class ExternalWebViewModel(
    context: Context,
    userService: UserService,
    reconnectionManager: ReconnectionManager,
) : WebViewModel(context), LastLoginStateContainer, ReloadStateContainer {

    /**
     * Starts false. StateFlow ignores a value equal to the current one, so setting true again
     * while it is still true gives observers no new emission.
     */
    private val reloadEventStateFlow = MutableStateFlow(value = false)
    override var lastLoginState: Boolean? = null
    /**
     * Set outside this class. The reconnect-done job reads and clears it on each true event.
     */
    override var needReloadAfterReconnect: Boolean = false

    val reconnectionDoneFlow: Flow<Boolean> = reconnectionManager.observeReconnectDone()

    val reLoginDoneFlow: Flow<Boolean> = reconnectionManager.observeReLoginDone()

    override fun getReloadFlagStateFlow(): Flow<Boolean> = reloadEventStateFlow

    override fun updateReloadFlag(value: Boolean) {
        reloadEventStateFlow.value = value
    }

    private var connectionJob: Job? = reconnectionManager
        .observeConnection()
        .flowOn(Dispatchers.IO)
        .onEach { (hasLostConnection: Boolean, connectionActive: Boolean) ->
            runCatching {
                val loggedIn: Boolean = userService.userState.isLoggedIn
                lastLoginState = loggedIn
                // For example, lost=true, loggedIn=true and active=true set the flag. If any of
                // the three is false, the flag stays as it is.
                if (hasLostConnection && loggedIn && connectionActive) {
                    updateReloadFlag(value = true)
                }
            }.onFailure { Logger }
        }
        .onCompletion {}
        .catch { Logger }
        .launchIn(uiScopeNonCancelable)

    private var reconnectedJob: Job? = reconnectionDoneFlow
        .filter { it }
        .map {
            lastLoginState = userService.userState.isLoggedIn
            // Read the pending flag before resetting it
            val needReload = needReloadAfterReconnect
            // Cleared even when the user is logged out, so a pending reload is dropped rather than
            // kept for a later reconnect.
            needReloadAfterReconnect = false
            if (lastLoginState == true && needReload) {
                updateReloadFlag(value = true)
            }
        }
        .flowOn(Dispatchers.IO)
        .onEach { }
        .onCompletion {}
        .catch { Logger }
        .launchIn(uiScopeNonCancelable)

    override fun onCleared() {
        super.onCleared()
        connectionJob.cancelSafely()
        // Nulling the field stops any later cancel call from reaching a finished job.
        connectionJob = null
        reconnectedJob.cancelSafely()
        reconnectedJob = null
    }
}
