/*
 * Handles a login event by clearing the activity's navigation back stack and any pending game
 * launch parameters, and logs failures instead of rethrowing; the event's contents are not read.
 */
package com.bralevo.unified

import android.os.Bundle

import com.bralevo.middle.userservice.LoginEvent
import com.bralevo.unified.utils.Logger

class LoginEventCollector(
    private val activity: MainActivity,
    private val savedInstanceState: Bundle?,
    private val logger: Logger
) {

    suspend operator fun invoke(event: LoginEvent) {
        try {
            activity.navigationStrategy.clearBackStack(savedInstanceState)
            // This is skipped when clearBackStack throws.
            activity.lastLaunchGameParams = null
        } catch (ex: Throwable) {
            logger.e { "Failed to handle login state: ${ex.stackTraceToString()}" }
        }
    }
}
