package com.bralevo.unified.dialogs.toaster

import com.bralevo.unified.utils.Logger

import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler for the resume flow; takes the collector and the failure but never emits or
 * rethrows, so collection just ends.
 */
class ResumeErrorIgnorer(private val logger: Logger) {

    suspend operator fun invoke(collector: FlowCollector<Boolean>, exception: Throwable) {
        // The failure is swallowed; nothing is emitted downstream.
    }
}
