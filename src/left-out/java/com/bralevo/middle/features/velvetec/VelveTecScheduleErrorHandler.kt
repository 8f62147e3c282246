/*
 * Error action for the schedule flow that ignores the throwable, so it neither logs nor emits.
 */
package com.bralevo.middle.features.velvetec

import kotlinx.coroutines.flow.FlowCollector

internal class VelveTecScheduleErrorHandler : suspend (FlowCollector<Unit>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Unit>,
        t: Throwable
    ) {
        //do nothing
    }
}
