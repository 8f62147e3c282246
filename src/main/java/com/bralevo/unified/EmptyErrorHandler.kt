/*
 * Swallows every throwable it receives without logging or rethrowing it.
 */
package com.bralevo.unified

import kotlinx.coroutines.flow.FlowCollector

internal class EmptyErrorHandler : FlowCollector<Throwable> {
    override suspend fun emit(value: Throwable) {}
}
