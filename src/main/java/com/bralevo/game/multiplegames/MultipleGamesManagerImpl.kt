/*
 * Keeps in-memory state for the multiple-games screen: a list of opened game IDs plus two
 * independent flags for launch and screen-resume status, each set and read through the
 * MultipleGamesManager overrides.
 */
package com.bralevo.game.multiplegames

import com.bralevo.unified.commons.game.multiple.MultipleGamesManager

class MultipleGamesManagerImpl : MultipleGamesManager {

    /**
     * Duplicates are kept; only onMultipleGamesActivityStarted empties it, so isGamesOpened
     * reports whether any game was opened since the last start.
     */
    private val openedGames = mutableListOf<String>()
    private var gameLaunched = false
    private var gameScreenResumed = false

    override fun onGameOpened(gameId: String) {
        openedGames.add(gameId)
    }

    override fun isGamesOpened(): Boolean {
        return openedGames.isNotEmpty()
    }

    override fun onMultipleGamesActivityStarted() {
        openedGames.clear()
    }

    override fun isGameLaunched(): Boolean = gameLaunched

    override fun setGameLaunched(gameLaunched: Boolean) {
        this.gameLaunched = gameLaunched
    }

    override fun getGameScreenResumed(): Boolean = gameScreenResumed

    override fun setGameScreenResumed(gameScreenResumed: Boolean) {
        this.gameScreenResumed = gameScreenResumed
    }
}
