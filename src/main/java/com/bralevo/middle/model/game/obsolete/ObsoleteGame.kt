/*
 * Game id paired with its technology.
 */
package com.bralevo.middle.model.game.obsolete

import com.bralevo.unified.commons.model.GameInfo

data class ObsoleteGame(
    val gameId: String,
    val gameTechnology: GameInfo.GameTechnology,
) {
    /**
     * Uppercases GameInfo's technology text for valueOf, which throws on any unmatched name.
     */
    constructor(
        gameInfo: GameInfo
    ) : this(
        gameInfo.id,
        GameInfo.GameTechnology.valueOf(gameInfo.gameTechnology.uppercase())
    )
}
