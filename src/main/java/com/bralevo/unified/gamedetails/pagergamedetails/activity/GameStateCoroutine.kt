/*
 * Recomputes the holder's visual game state whenever the game layer reports a state change,
 * mapping on the Default dispatcher and binding through GameStateCollector.
 */
package com.bralevo.unified.gamedetails.pagergamedetails.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class GameStateCoroutine(
    private val activity: PagerGameDetailsActivity,
    private val holder: PagerGameDetailsAdapter.GameViewHolder
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        GameStateMapFlow(activity.middleLayer.gameLayer.gameStateFlow, activity, holder)
            .flowOn(Dispatchers.Default)
            .collect(GameStateCollector(holder))
    }
}
