/*
 * Tracks whether a sports web page is ready, using two state flows: a SportsReady pair of portal
 * and sportsbook flags, and a first-launch flag. Callers mark each part ready, and several
 * triggers reset both flows to their starting values so the page reloads. subscribe starts three
 * collectors on the middle layer, for login state, completed re-login and completed reconnect. The
 * reconnect collector reloads only if needReloadPageImmediately(false) was called earlier. The
 * jobs are kept so subscribe starts each collector only while its job is null, and onCleared
 * cancels them.
 */
package com.bralevo.unified.webview.viewmodel

import android.content.Context
import androidx.activity.OnBackPressedCallback
import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.webkit.UnifiedWebViewClient
import com.bralevo.unified.sportswrapper.SportsReady
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.ioScopeNonCancelable
import com.bralevo.unified.utils.coroutines.onNext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class SportWebViewModel(context: Context) : WebViewModel(context), LaunchStateContainer {

    var jobUserState: Job? = null
    var jobReLoginDone: Job? = null
    var jobReconnectDone: Job? = null

    private val _sportsReadyFlow = MutableStateFlow(SportsReady(false, false))
    override val sportsReadyFlow = _sportsReadyFlow.asStateFlow()

    private val isFirstLaunch = MutableStateFlow(true)
    override fun isFirstLaunch() = isFirstLaunch
    internal lateinit var webViewClient: UnifiedWebViewClient
    var onBackPressedCallback: OnBackPressedCallback? = null
    /**
     * Set by needReloadPageImmediately(false) and read by the reconnect-done collector, which
     * clears it before refreshing, so one request gives one reload.
     */
    private var needReloadAfterReconnect = false
    override var firstLaunchedUrl: String? = null


    /**
     * A reload means putting both flows back to their initial values: first launch true and
     * neither part ready.
     */
    private fun refreshPage(){
        isFirstLaunch.onNext(true)
        _sportsReadyFlow.onNext(SportsReady(false, false))
    }

    override fun needReloadPageImmediately(immediately: Boolean) {
        if(immediately) {
            needReloadAfterReconnect = false
            refreshPage()
        } else {
            needReloadAfterReconnect = true
        }
    }

    override suspend fun onPortalReady() {
        // Copies the current value so the sportsbook flag is kept and only portalReady changes;
        // onSportsbookReady does the same for the other flag.
        _sportsReadyFlow.emit(_sportsReadyFlow.value.copy(portalReady = true))
    }

    override suspend fun onSportsbookReady() {
        _sportsReadyFlow.emit(_sportsReadyFlow.value.copy(sportsbookReady = true))
    }

    fun onStop() {
        onBackPressedCallback?.remove()
        onBackPressedCallback = null
    }

    override fun resetIsFirstLaunchIfNeeded() {
        // Restores first launch only when it was cleared and neither part has reported ready. For
        // example, false with SportsReady(false, false) becomes true, but if either flag is set it
        // stays false.
        if (!isFirstLaunch.value && !_sportsReadyFlow.value.sportsbookReady && !_sportsReadyFlow.value.portalReady) {
            isFirstLaunch.onNext(true)
        }
    }

    override fun resetSportsReadyFlow() {
        _sportsReadyFlow.onNext(SportsReady(false, false))
    }

    /**
     * The collectors run in ioScopeNonCancelable rather than a view-model scope, so they are
     * cancelled here by hand. Setting them to null lets a later subscribe start them again.
     */
    override fun onCleared() {
        super.onCleared()
        jobUserState?.cancel()
        jobUserState = null
        jobReLoginDone?.cancel()
        jobReLoginDone = null
        jobReconnectDone?.cancel()
        jobReconnectDone = null
    }

    fun subscribe(middleLayer: MiddleLayer) {
        if (jobUserState == null) {
            // Refreshes only when isLoggedIn changes, so other user-state updates do not reload
            // the page. An exception is logged and then ends this collector.
            jobUserState = middleLayer.userService.userStateFlow
                .map { it.isLoggedIn }
                .distinctUntilChanged()
                .map {
                    refreshPage()
                }
                .flowOn(Dispatchers.IO)
                .onEach { }
                .onCompletion { }
                .catch { Logger.e(it) }
                .launchIn(ioScopeNonCancelable)
        }

        if (jobReLoginDone == null) {
            // Only true emissions trigger a refresh, and each one refreshes unconditionally.
            jobReLoginDone = middleLayer.reconnectionManager
                .observeReLoginDone()
                .filter { it }
                .map {
                    refreshPage()
                }
                .flowOn(Dispatchers.IO)
                .onEach { }
                .onCompletion { }
                .catch { Logger.e(it) }
                .launchIn(ioScopeNonCancelable)
        }

        if (jobReconnectDone == null) {
            jobReconnectDone = middleLayer.reconnectionManager.observeReconnectDone()
                .filter { it }
                .map {
                    // Here a true emission refreshes only if a reload was deferred earlier.
                    if (needReloadAfterReconnect) {
                        needReloadAfterReconnect = false
                        refreshPage()
                    }
                }
                .flowOn(Dispatchers.IO)
                .onEach { }
                .onCompletion { }
                .catch { Logger.e(it) }
                .launchIn(ioScopeNonCancelable)
        }
    }

}
