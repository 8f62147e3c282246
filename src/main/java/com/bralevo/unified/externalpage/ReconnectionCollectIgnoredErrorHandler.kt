/*
 * Receives a Boolean flow collector and an error and does nothing with either, so the error goes
 * nowhere.
 */
package com.bralevo.unified.externalpage

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.FlowCollector

class ReconnectionCollectIgnoredErrorHandler(
    private val logger: Logger
) {
    suspend fun handle(collector: FlowCollector<Boolean>, e: Throwable) {
    }
}
