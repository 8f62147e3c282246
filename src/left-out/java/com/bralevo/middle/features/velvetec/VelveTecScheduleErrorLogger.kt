/*
 * Error action for the schedule flow that logs the throwable with the VelveTecScheduleStream
 * message and emits nothing.
 */
package com.bralevo.middle.features.velvetec

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class VelveTecScheduleErrorLogger : suspend (FlowCollector<Unit>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, t: Throwable) {
        Logger.e("VelveTecScheduleStream", t)
    }
}
