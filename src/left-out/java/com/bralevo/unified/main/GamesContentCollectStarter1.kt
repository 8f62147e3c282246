/*
 * Subscribes the fragment to the shared games-content flow. Upstream work runs on the IO
 * dispatcher, and each emission goes to an onEach action built from the fragment and Logger. A
 * completion callback and an error handler follow, and the fragment's lifecycle scope collects the
 * flow.
 */
package com.bralevo.unified.main

import androidx.lifecycle.lifecycleScope
import com.bralevo.unified.main.gamelist.GameListInteractor
import com.bralevo.unified.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * Collector used in onCreate; starts the gamesContentStateFlow collection.
 */
internal class GamesContentCollectStarter1(private val fragment: AbstractCasinoScreenFragment<*>, private val asyncOnError: Logger) : suspend (Unit) -> Unit {
    /**
     * The Unit argument is ignored and only matches the function type.
     */
    override suspend fun invoke(fakeArg: Unit) {
        try {
            val upstream = GameListInteractor.gamesContentStateFlow
            // The lifecycle scope cancels the collection when the fragment's lifecycle is
            // destroyed.
            val scope = fragment.lifecycleScope
            val emitter = Logger
            // flowOn affects only upstream work, so the onEach action runs on the scope's
            // dispatcher. Because catch comes after onCompletion, the completion callback sees an
            // upstream error before the handler does.
            upstream.flowOn(Dispatchers.IO)
                .onEach(com.bralevo.unified.main.gamesContentOnEach1(fragment, emitter))
                .onCompletion(gamesContentOnCompletion())
                .catch(com.bralevo.unified.main.gamesContentCatch1(emitter))
                .launchIn(scope)
        } catch (e: Throwable) {
            // Errors are swallowed.
        }
    }
}
