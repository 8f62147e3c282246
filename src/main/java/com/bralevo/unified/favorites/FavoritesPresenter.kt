/*
 * The generic games-with-explanation presenter, fed with the middle layer's favorites flow. All
 * other behaviour is inherited.
 */
package com.bralevo.unified.favorites

import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.games.GamesWithExplanationContract
import com.bralevo.unified.games.GamesWithExplanationPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FavoritesPresenter(
    view: GamesWithExplanationContract.View,
    navigator: GamesWithExplanationContract.Navigator?,
    middleLayer: MiddleLayer,
    source: String,
    uiScope: CoroutineScope
) : GamesWithExplanationPresenter(view, navigator, middleLayer, source, uiScope) {
    /**
     * The getter runs on each access, so it returns the gameLayer favorites flow at that moment
     * rather than a cached one.
     */
    override val gamesSource: Flow<List<LobbyGameInfo>>
        get() = middleLayer.gameLayer.favorites
}
