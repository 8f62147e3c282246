/*
 * Collects the flow only while the owner is at least resumed.
 */
package com.bralevo.unified

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun <T> collectWhenResumed32(owner: LifecycleOwner, configuredFlow: Flow<T>) {
    // Each resume restarts collection from scratch; this call returns once the owner is destroyed.
    owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        collectFlow32(configuredFlow)
    }
}
