/*
 * Passes a login-event flow error to logger.e without touching the collector or emitting anything.
 */
package com.bralevo.middle.userservice

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun logLoginEventError(flowCollector: FlowCollector<LoginEvent>, e: Throwable?, logger: Logger) {
    logger.e(e)
}
