/*
 * Matches the collector-plus-cause handler shape of the logging variant, but does nothing with
 * either argument.
 */
package com.bralevo.unified.externalpage

private class CollectInIgnoredErrorHandler : suspend (
    kotlinx.coroutines.flow.FlowCollector<Boolean>,
    Throwable
) -> Unit {
    override suspend fun invoke(
        collector: kotlinx.coroutines.flow.FlowCollector<Boolean>,
        cause: Throwable
    ) {
        // The error is swallowed.
    }
}
