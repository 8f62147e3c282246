/*
 * Takes a collector and an error and returns Unit without emitting or rethrowing.
 */
package com.bralevo.middle.waitingmessages

import com.bralevo.unified.utils.Logger

import kotlin.Unit
import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeIgnoredErrorHandler(
    private val logger: Logger
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>, e: Throwable) = with(logger) {
    }
}
