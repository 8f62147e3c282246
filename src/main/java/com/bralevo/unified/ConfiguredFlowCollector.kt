/*
 * Each received value, whatever it is, runs one complete collection of the wrapped flow.
 */
package com.bralevo.unified

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

@Suppress("OPT_IN_USAGE")
internal class ConfiguredFlowCollector(
    private val configuredFlow: Flow<*>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Suspends the upstream emitter until that collection completes.
        configuredFlow.collect()
    }
}
