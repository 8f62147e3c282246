package com.bralevo.unified

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

@Suppress("OPT_IN_USAGE")
internal class ResumedFlowCollector(
    private val owner: LifecycleOwner,
    private val configuredFlow: Flow<*>,
) : FlowCollector<Any?>, suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection starts at each RESUMED, is cancelled when the owner drops below it and
        // restarts on the next resume; suspends until the owner is destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            configuredFlow.collect()
        }
    }

    /**
     * Collects the flow only while RESUMED; leaving that state cancels it and resuming starts it
     * again from scratch.
     */
    override suspend fun emit(value: Any?) = owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        ConfiguredFlowCollector(configuredFlow).emit(value)
    }
}
