/*
 * Holds a multiple-games session's real/demo and autoplay flags, the selected game, the game list
 * and a replaceable game state.
 */
package com.bralevo.unified.multiple

import com.bralevo.unified.commons.model.LobbyGameInfo

class MultipleGamesModel(
    override var isRealMode: Boolean,
    override val gameInfo: LobbyGameInfo?,
    override val gameInfoList: List<LobbyGameInfo>,
    override var isAutoPlay: Boolean = false
) : MultipleGamesContract.Model {

    override var gameState: MultipleGamesContract.GameState = MultipleGamesContract.GameState(0)
}
