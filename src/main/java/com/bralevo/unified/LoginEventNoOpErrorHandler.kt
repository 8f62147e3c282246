/*
 * An error handler for login-event flows that drops the throwable without logging it or emitting
 * anything.
 */
package com.bralevo.unified

import com.bralevo.middle.userservice.LoginEvent

import kotlinx.coroutines.flow.FlowCollector

class LoginEventNoOpErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<LoginEvent>, ex: Throwable) {
    }
}
