/*
 * Starts a coroutine in the given scope that feeds game-updated ids to the fragment's adapter.
 */
package com.bralevo.unified.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal inline fun MainScreenFragment.launchGameUpdatedById(scope: CoroutineScope) {
    scope.launch {
        // collect suspends this coroutine until the flow ends or the scope is cancelled.
        middle.gameLayer.gameUpdatedByIdFlow.collect(GameUpdatedByIdCollector(this@launchGameUpdatedById))
    }
}
