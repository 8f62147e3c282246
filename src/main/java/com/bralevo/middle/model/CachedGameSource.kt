/*
 * Immutable pair of a game technology and a distributed-source flag; data class equality compares
 * both values.
 */
package com.bralevo.middle.model

import com.bralevo.unified.commons.model.GameInfo

data class CachedGameSource(val gameTechnology: GameInfo.GameTechnology, val useDistributedSource: Boolean)
