/*
 * Describes embedded NGM games, forwarding the environment name and client skin to the base
 * wrapper. It reports type "ngm_html" with updates and demo mode enabled.
 */
package com.bralevo.game.web

import com.bralevo.game.GameWrapper
import com.bralevo.unified.commons.model.GameInfo

class NGMEmbeddedGamesWrapper(
	envName: String,
	clientSkin: String,
	override val gameTechnology: GameInfo.GameTechnology = GameInfo.GameTechnology.NGM
) : GameWrapper(envName, clientSkin) {

	override val isSupportGameUpdates: Boolean
		get() = true
	override val isDemoModeSupported: Boolean
		get() = true

	override val gameType: String
		get() = "ngm_html"
}
