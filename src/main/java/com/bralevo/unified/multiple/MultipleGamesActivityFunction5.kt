/*
 * Function object that supplies an empty game list every time.
 */
package com.bralevo.unified.multiple

import com.bralevo.unified.commons.model.GameInfo

internal class MultipleGamesActivityFunction5 : () -> List<GameInfo> {
    override fun invoke(): List<GameInfo> = emptyList()
}
