package com.bralevo.middle.features.playertags

import com.bralevo.unified.utils.Logger

import kotlinx.coroutines.flow.FlowCollector

class RateAppDialogErrorHandler(
    private val logger: Logger
) {

    /**
     * Emits nothing and does not rethrow, so the failed Boolean flow just ends.
     */
    suspend operator fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {
    }

}
