/*
 * Reuses all HTML5 wrapper behaviour but reports the GPAS_HTML technology instead.
 */
package com.bralevo.game.web

import com.bralevo.unified.commons.model.GameInfo

class Html5GPASGameWrapper(
	override val gameTechnology: GameInfo.GameTechnology = GameInfo.GameTechnology.GPAS_HTML
) : Html5GameWrapper()
