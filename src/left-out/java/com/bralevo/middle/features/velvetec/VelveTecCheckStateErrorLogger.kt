/*
 * Error action for the check-state flow that logs the throwable with the VelveTecCheckStatStream
 * message and emits nothing further.
 */
package com.bralevo.middle.features.velvetec

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class VelveTecCheckStateErrorLogger : suspend (FlowCollector<VelveTecHelper.VelveTecCheckState>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<VelveTecHelper.VelveTecCheckState>, t: Throwable) {
        Logger.e("VelveTecCheckStatStream", t)
    }
}
