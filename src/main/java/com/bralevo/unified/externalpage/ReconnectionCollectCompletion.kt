/*
 * Takes a Boolean flow collector and an optional error, and does nothing with either.
 */
package com.bralevo.unified.externalpage

import kotlinx.coroutines.flow.FlowCollector

class ReconnectionCollectCompletion {
    suspend fun handle(collector: FlowCollector<Boolean>, e: Throwable?) {
    }
}
