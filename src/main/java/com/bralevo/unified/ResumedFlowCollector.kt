package com.bralevo.unified

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

class ResumedFlowCollector(
    private val owner: LifecycleOwner,
    private val configuredFlow: Flow<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection starts at each RESUMED, is cancelled when the owner drops below it and
        // restarts on the next resume; suspends until the owner is destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            configuredFlow.collect()
        }
    }
}
