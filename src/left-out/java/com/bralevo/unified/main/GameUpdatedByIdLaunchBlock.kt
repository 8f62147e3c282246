/*
 * Starts a coroutine that keeps the fragment's adapter in step with game updates, refreshing one
 * item for each game id the flow emits.
 */
package com.bralevo.unified.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lambda class for onCreate (gameUpdatedByIdFlow collection).
 */
internal class GameUpdatedByIdLaunchBlock(private val fragment: AbstractCasinoScreenFragment<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // launch returns at once, so invoke does not suspend while collecting; the child coroutine
        // runs until the scope is cancelled or the flow ends.
        scope.launch {
            fragment.middle.gameLayer.gameUpdatedByIdFlow.collect { gameId ->
                fragment.adapter.forceUpdateGameItemById(gameId)
            }
        }
    }
}
