/*
 * Turns each busy event into one Boolean that is true when a game round, autoplay or UI block is
 * active, and forwards it downstream.
 */
package com.bralevo.unified.dialogs.toaster

import com.bralevo.unified.commons.busy.BusyManager

import kotlinx.coroutines.flow.FlowCollector

class ResumeBusyCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<BusyManager.BusyEvent> {
    override suspend fun emit(value: BusyManager.BusyEvent) {
        downstream.emit(value.isGameRound || value.isAutoplay || value.isUiBlocked)
    }
}
