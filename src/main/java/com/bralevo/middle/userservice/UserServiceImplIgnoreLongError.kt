/*
 * Supplies a no-op handler for Long flow errors, discarding the throwable.
 */
package com.bralevo.middle.userservice

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNUSED_PARAMETER")
internal suspend fun ignoreLongError(flowCollector: FlowCollector<Long>,e: Throwable?){
    // do nothing
}
