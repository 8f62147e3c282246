/*
 * Receives a Boolean flow's collector and error but uses neither, nor the logger, so the error
 * ends here.
 */
package com.bralevo.middle.reconnection

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class OnResumeBooleanIgnoredErrorHandler(private val logger: Logger) {
    suspend fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {
        // Errors from the flow are swallowed
    }
}
