package com.bralevo.middle.reconnection

import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for a Boolean flow that ends it quietly without emitting.
 */
internal class OnResumeBooleanEmptyCollector {
    suspend fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {
        // Errors from the flow are ignored
    }
}
