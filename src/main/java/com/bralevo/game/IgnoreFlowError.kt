/*
 * Flow error handler that discards the throwable without logging or rethrowing it.
 */
package com.bralevo.game

import kotlinx.coroutines.flow.FlowCollector

private fun FlowCollector<Unit>.ignoreFlowError(ex: Throwable) {
}
