package com.bralevo.unified

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("OPT_IN_USAGE")
internal class ResumedFlowCollector(
    private val owner: LifecycleOwner,
    private val configuredFlow: Flow<*>,
) : FlowCollector<Any?> {
    /**
     * Collects the flow only while RESUMED; leaving that state cancels it and resuming starts it
     * again from scratch.
     */
    override suspend fun emit(value: Any?) = owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        ConfiguredFlowCollector(configuredFlow).emit(value)
    }
}
