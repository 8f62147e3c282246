/*
 * Sends keep-alive requests to the UMS service while the licensee config enables them and the user
 * is logged in and active. start() keeps one timer job in keepAliveRequestJob, and cancel() stops
 * it.
 */
package com.bralevo.middle.keepalive

import com.bralevo.middle.data.Repository
import com.bralevo.middle.ums.UmsService
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.cancelSafely
import com.bralevo.unified.utils.coroutines.flowTimer
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class KeepAliveHandler(
    private val umsService: UmsService,
    private val repository: Repository,
    private val appCoroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Requests are launched directly in this scope, so cancelling the timer job does not cancel a
     * request already in flight.
     */
    private val scope = CoroutineScope(appCoroutineDispatcher)

    private var keepAliveRequestJob: Job? = null

    fun start() {
        if (!repository.configs.licenseeSettings.keepAlive.enabled) {
            return
        }

        // Stops any earlier timer, so repeated start() calls leave a single loop running.
        cancel()

        // Resets the activity baseline that isActivityDetectedSinceLastTimeTrigger checks against.
        UserActivityTracker.triggerTimerStart()

        scope.launch {
            flowTimer(repository.configs.licenseeSettings.keepAlive.requestIntervalMillis).collectLatest {
                if (isUserLoggedIn() && UserActivityTracker.isActivityDetectedSinceLastTimeTrigger()) {
                    scope.launch(EmptyCoroutineContext) {
                        // Failures are only logged, so a failed request does not stop the timer.
                        runCatching {
                            umsService.keepAliveRequest(UserActivityTracker.millisFromLastAction)
                        }.onFailure {
                            Logger.e(it)
                        }
                    }
                }

                // Calling start() cancels this job and launches a new timer, so each cycle gets a
                // fresh interval and activity window.
                if (isUserLoggedIn())
                    start()
            }
        }.also {
            keepAliveRequestJob = it
        }
    }

    private fun isUserLoggedIn(): Boolean = repository.userInfo.isLoggedIn

    fun cancel() {
        keepAliveRequestJob?.cancelSafely()
    }
}
