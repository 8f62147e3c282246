package com.bralevo.unified

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.whenResumed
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
     * Delivers the value only while RESUMED; leaving that state pauses delivery until the owner
     * resumes, then returns once the value has been handled.
     */
    override suspend fun emit(value: Any?) = owner.whenResumed {
        ConfiguredFlowCollector(configuredFlow).emit(value)
    }
}
