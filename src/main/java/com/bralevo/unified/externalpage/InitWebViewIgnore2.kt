/*
 * Suspending handler for a string flow's collector and a throwable; it returns without emitting or
 * rethrowing.
 */
package com.bralevo.unified.externalpage

import kotlinx.coroutines.flow.FlowCollector

class InitWebViewIgnore2 : suspend (FlowCollector<String>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<String>,
        e: Throwable
    ) {
        // Do nothing
    }

}
