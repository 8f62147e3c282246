/*
 * Pairs a required game id with its GameInfo game technology value.
 */
package com.bralevo.middle.model

import com.bralevo.unified.commons.model.GameInfo

data class ObsoleteGame(
    val gameId: String,
    val gameTechnology: GameInfo.GameTechnology,
)
