/*
 * Suspends until networkFlow emits true, then returns that true value.
 */
package com.bralevo.middle.reconnection

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

internal suspend fun DefaultReconnectionManager.awaitNetwork(): Boolean =
    networkFlow.filter { it }.first()
