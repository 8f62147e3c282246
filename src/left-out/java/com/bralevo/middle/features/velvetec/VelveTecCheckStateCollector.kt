/*
 * Passes each VelveTec check state to the helper's handleVelveTecCheckState for handling.
 */
package com.bralevo.middle.features.velvetec

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class VelveTecCheckStateCollector(
    private val helper: VelveTecHelper
) : FlowCollector<VelveTecHelper.VelveTecCheckState> {
    override suspend fun emit(value: VelveTecHelper.VelveTecCheckState) {
        try {
            helper.handleVelveTecCheckState(value)
        } catch (t: Throwable) {
            // Failures from the helper are logged and not rethrown, so one bad state does not end
            // collection of the flow.
            Logger.e("Handle VelveTec check state", t)
        }
    }
}
