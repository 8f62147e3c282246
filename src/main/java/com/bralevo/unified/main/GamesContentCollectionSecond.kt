/*
 * Starts collecting the games content flow in the fragment's lifecycle scope and passes each list
 * to updateGameList. Any upstream error silently ends collection.
 */
package com.bralevo.unified.main

import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.lifecycleScope
import com.bralevo.unified.main.gamelist.GameListInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class GamesContentCollectionSecond(
    private val fragment: AbstractMainScreenFragment<*>
) {
    fun collectGamesContent() {
        try {
            // Building the chain runs nothing; emission begins only once it is launched.
            val flow = GameListInteractor.gamesContentFlow
                .flowOn(Dispatchers.IO)
                .onEach { list ->
                    try {
                        fragment.updateGameList(list)
                    } catch (_: Throwable) {
                    }
                }
                .onCompletion { }
                .catch { }
            // launchIn returns at once, and the coroutine is cancelled along with the fragment's
            // lifecycle scope.
            flow.launchIn(fragment.lifecycleScope)
        } catch (_: Throwable) {
        }
    }
}
