/*
 * Callbacks for game preloading events; both methods default to doing nothing, so an implementer
 * overrides only the events it needs.
 */
package com.bralevo.unified.multiple.display.strategy.multiple

import com.bralevo.unified.multiple.gamescroll.detector.scroll.ScrollDirection

interface GamesPreloadingEventListener {
    fun onGameLoaded(gameId: String?, gamesPreloadingDirection: ScrollDirection) {}
    fun gamesPreloadingDirectionChanged(gamesPreloadingDirection: ScrollDirection) {}
}
