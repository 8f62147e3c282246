/*
 * Builds the position/flag pair that the filter and map flows consume.
 */
package com.bralevo.middle

import com.bralevo.unified.commons.model.NetPosition

suspend fun netPositionPair(
    position: NetPosition,
    flag: Boolean
): Pair<NetPosition, Boolean> = Pair(
    first = position,
    second = flag
)
