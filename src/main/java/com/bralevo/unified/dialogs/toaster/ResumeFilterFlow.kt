/*
 * Lets through only false values from the upstream Boolean flow. Each collect wraps the collector
 * in ResumeFilterCollector.
 */
package com.bralevo.unified.dialogs.toaster

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResumeFilterFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ResumeFilterCollector(collector))
    }
}
