/*
 * Collects the given flow only while the owner is RESUMED. repeatOnLifecycle starts a fresh
 * collection each time the owner resumes and cancels it when the owner pauses. It returns once the
 * owner is destroyed, and the values it collects are discarded.
 */
package com.bralevo.unified

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

class ResumedSecondaryFlowCollector(
    private val owner: LifecycleOwner,
    private val configuredFlow: Flow<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            configuredFlow.collect()
        }
    }
}
