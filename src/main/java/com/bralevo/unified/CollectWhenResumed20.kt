/*
 * Keeps the flow collected only during the RESUMED state. repeatOnLifecycle suspends here and
 * re-runs collection after every resume.
 */
package com.bralevo.unified

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun LifecycleOwner.collectWhenResumed(
    flow: Flow<*>
) {
    repeatOnLifecycle(Lifecycle.State.RESUMED, flow.collectFlow20())
}
