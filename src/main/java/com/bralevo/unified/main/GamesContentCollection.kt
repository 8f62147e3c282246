/*
 * Starts collecting the games content flow in the fragment's lifecycle scope and hands each
 * emitted list to updateGameList. Failures while applying a list are ignored, and upstream flow
 * errors are logged.
 */
package com.bralevo.unified.main

import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.lifecycleScope
import com.bralevo.unified.main.gamelist.GameListInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class GamesContentCollection(
    private val fragment: AbstractMainScreenFragment<*>
) {
    fun collectGamesContent() {
        try {
            // flowOn moves only the upstream emission to the IO dispatcher; onEach still runs in
            // the lifecycle scope's context.
            GameListInteractor.gamesContentFlow
                .flowOn(Dispatchers.IO)
                .onEach { list ->
                    try {
                        // Swallowing errors here stops one failing update from ending the whole
                        // collection.
                        fragment.updateGameList(list)
                    } catch (_: Throwable) {
                    }
                }
                .onCompletion { }
                // Flow errors are logged
                .catch { e -> Logger.e("GamesContentCollection", "Games content flow failed", e) }
                .launchIn(fragment.lifecycleScope)
        } catch (_: Throwable) {
        }
    }
}
