/*
 * Each Unit tick runs the helper's silent check, and the tick is skipped while lastActivity is
 * null.
 */
package com.bralevo.middle.features.velvetec

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class VelveTecScheduleCollector(
        private val helper: VelveTecHelper
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        try {
            if (helper.lastActivity != null) {
                helper.checkSilent()
            }
        } catch (t: Throwable) {
            // Errors from the check are logged and not rethrown, so later ticks still reach this
            // collector.
            Logger.e("VelveTec scheduled check", t)
        }
    }
}
