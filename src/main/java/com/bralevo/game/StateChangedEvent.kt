/*
 * Carries a game id and its new download state, and either may be null.
 */
package com.bralevo.game

import com.bralevo.game.download.GameState

class StateChangedEvent(val gameId: String? = null, val state: GameState? = null)
