/*
 * Adds or removes the game from favorites according to isFavorite, then sends an update
 * notification for the game's id in both cases.
 */
package com.bralevo.unified.gamedetails.pagergamedetails.activity

import com.bralevo.unified.commons.model.LobbyGameInfo

class FavoriteGameIconCoroutine(
    private val activity: PagerGameDetailsActivity,
    private val isFavorite: Boolean,
    private val gameInfo: LobbyGameInfo
) {

    suspend operator fun invoke() {
        activity.middleLayer.gameLayer.run {
            when {
                isFavorite -> addFavorite(gameInfo)
                else -> removeFavorite(gameInfo)
            }
            gameUpdatedByIdNotify(gameInfo.id)
        }
    }

}
