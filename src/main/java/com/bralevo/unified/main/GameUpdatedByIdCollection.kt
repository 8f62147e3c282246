/*
 * Redraws adapter items as their ids arrive from the game layer's update flow.
 */
package com.bralevo.unified.main

class GameUpdatedByIdCollection<T : AbstractMainScreenContract.Presenter>(
    private val fragment: AbstractMainScreenFragment<T>
) {
    /**
     * Suspends the caller for as long as the flow keeps emitting.
     */
    suspend fun collectGameUpdates() {
        fragment.middle.gameLayer.gameUpdatedByIdFlow.collect { gameId: String ->
            fragment.adapter.forceUpdateGameItemById(gameId)
        }
    }
}
