/*
 * Describes bingo-slot games to the shared game layer: reported as "bingo_slots", with game
 * updates and demo mode both enabled.
 */
package com.bralevo.game.web

import com.bralevo.game.GameWrapper
import com.bralevo.unified.commons.model.GameInfo

class BingoGamesWrapper(
	override val gameTechnology: GameInfo.GameTechnology = GameInfo.GameTechnology.BINGO_SLOTS
) : GameWrapper() {

	override val isSupportGameUpdates: Boolean
		get() = true
	override val isDemoModeSupported: Boolean
		get() = true

	override val gameType: String
		get() = "bingo_slots"
}
