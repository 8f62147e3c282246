/*
 * Handles a flow error by returning Unit, emitting nothing and not rethrowing.
 */
package com.bralevo.middle.waitingmessages

import kotlin.Unit
import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<Unit>, e: Throwable) = Unit
}
