/*
 * Value recording whether a game technology uses a distributed source.
 */
package com.bralevo.middle.model.game.source

import com.bralevo.unified.commons.model.GameInfo

data class CachedGameSource(
    val gameTechnology: GameInfo.GameTechnology,
    val useDistributedSource: Boolean
)
