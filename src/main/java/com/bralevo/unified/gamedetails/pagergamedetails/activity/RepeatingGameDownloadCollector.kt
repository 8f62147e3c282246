/*
 * Collects the flow only while the owner is RESUMED, starting it again on each resume and
 * discarding its values. invoke suspends until the lifecycle is destroyed.
 */
package com.bralevo.unified.gamedetails.pagergamedetails.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

class RepeatingGameDownloadCollector(
    private val owner: LifecycleOwner,
    private val configuredFlow: Flow<Throwable>
) {

    suspend operator fun invoke() {
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            configuredFlow.collect()
        }
    }

}
