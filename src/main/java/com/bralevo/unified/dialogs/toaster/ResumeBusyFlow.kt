/*
 * Maps a stream of busy events to Boolean busy flags. Each collect wraps the given collector in
 * ResumeBusyCollector and collects upstream through it.
 */
package com.bralevo.unified.dialogs.toaster

import com.bralevo.unified.commons.busy.BusyManager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResumeBusyFlow(private val upstream: Flow<BusyManager.BusyEvent>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return upstream.collect(ResumeBusyCollector(collector))
    }
}
