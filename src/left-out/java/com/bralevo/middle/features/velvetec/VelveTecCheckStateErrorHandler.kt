/*
 * Error action for the check-state flow that discards the collector and the throwable, so it emits
 * and logs nothing.
 */
package com.bralevo.middle.features.velvetec

import kotlinx.coroutines.flow.FlowCollector

internal class VelveTecCheckStateErrorHandler : suspend (FlowCollector<VelveTecHelper.VelveTecCheckState>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<VelveTecHelper.VelveTecCheckState>, t: Throwable) {
        //do nothing
    }
}
