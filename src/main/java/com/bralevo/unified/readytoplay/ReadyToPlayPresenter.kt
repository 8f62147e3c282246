/*
 * Gives GamesWithExplanationPresenter the ready-to-play games as its source and inherits all other
 * behaviour.
 */
package com.bralevo.unified.readytoplay

import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.games.GamesWithExplanationContract
import com.bralevo.unified.games.GamesWithExplanationPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ReadyToPlayPresenter(
    view: GamesWithExplanationContract.View,
    navigator: GamesWithExplanationContract.Navigator?,
    middleLayer: MiddleLayer,
    source: String,
    uiScope: CoroutineScope
) : GamesWithExplanationPresenter(view, navigator, middleLayer, source, uiScope) {

    // Re-reads the ready-to-play games on every game state change.
    override val gamesSource: Flow<List<LobbyGameInfo>>
        get() = middleLayer.gameLayer.gameStateFlow.map {
            // The emitted state is ignored and only triggers a fresh read, so each emission
            // carries the list as it is at that moment.
            return@map middleLayer.gameManagement.readyToPlayGames
        }
}
