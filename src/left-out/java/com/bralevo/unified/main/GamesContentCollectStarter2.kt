/*
 * Starts a second subscription to the same games-content flow, built like the first one. Emissions
 * come through IO and reach onEach and catch steps created by gamesContentOnEach2 and
 * gamesContentCatch2. Collection runs in the fragment's lifecycle scope, and invoke returns as
 * soon as it has launched.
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
 * Second collector used in onCreate; starts another gamesContentStateFlow collection.
 */
internal class GamesContentCollectStarter2(private val fragment: AbstractCasinoScreenFragment<*>, private val asyncOnError: Logger) : suspend (Unit) -> Unit {
    override suspend fun invoke(fakeArg: Unit) {
        try {
            val upstream = GameListInteractor.gamesContentStateFlow
            val scope = fragment.lifecycleScope
            val emitter = Logger
            // launchIn works asynchronously, so the surrounding try only sees failures while the
            // chain is being built, not errors raised later during collection. The onEach step
            // runs on the scope's dispatcher, not on IO.
            upstream.flowOn(Dispatchers.IO)
                .onEach(com.bralevo.unified.main.gamesContentOnEach2(fragment, emitter))
                .onCompletion(gamesContentOnCompletion())
                .catch(com.bralevo.unified.main.gamesContentCatch2(emitter))
                .launchIn(scope)
        } catch (e: Throwable) {
            // Errors are swallowed.
        }
    }
}
