/*
 * Supplies a no-op handler for login-event flow errors; the throwable is discarded.
 */
package com.bralevo.middle.userservice

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNUSED_PARAMETER")
internal suspend fun ignoreLoginEventError(flowCollector: FlowCollector<LoginEvent>,e: Throwable?){
    // do nothing
}
