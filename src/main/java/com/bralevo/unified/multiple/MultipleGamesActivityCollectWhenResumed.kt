/*
 * Collects the configured flow only while the owner is resumed; repeatOnLifecycle restarts
 * collection on each resume and cancels it when the owner leaves RESUMED.
 */
package com.bralevo.unified.multiple

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal class MultipleGamesActivityCollectWhenResumed(
    private val owner: LifecycleOwner,
    private val configuredFlow: Flow<Any>
) {
    suspend operator fun invoke() {
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Terminal collect with no action throws every value away, so the flow runs only for
            // its side effects.
            configuredFlow.collect()
        }
    }
}
