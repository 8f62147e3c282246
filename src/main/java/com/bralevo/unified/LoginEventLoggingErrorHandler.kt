/*
 * An error handler for login-event flows that logs the throwable's stack trace, ignores the
 * collector and emits nothing.
 */
package com.bralevo.unified

import com.bralevo.middle.userservice.LoginEvent
import com.bralevo.unified.utils.Logger

import kotlinx.coroutines.flow.FlowCollector

class LoginEventLoggingErrorHandler(private val logger: Logger) {

    suspend operator fun invoke(collector: FlowCollector<LoginEvent>, ex: Throwable) {
        logger.e { "Process login state failed: ${ex.stackTraceToString()}" }
    }
}
