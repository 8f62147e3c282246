/*
 * Supplies a no-op handler for Unit flow errors, discarding the throwable.
 */
package com.bralevo.middle.userservice

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNUSED_PARAMETER")
internal suspend fun ignoreUnitCollectError(flowCollector: FlowCollector<Unit>,e: Throwable?){
    // do nothing
}
