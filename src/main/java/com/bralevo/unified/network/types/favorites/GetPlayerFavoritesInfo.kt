/*
 * Payload of a get-favorites response: a list of favorite games in which both the list and its
 * items may be null.
 */
package com.bralevo.unified.network.types.favorites

import com.bralevo.core.common.types.api.IInfo

class GetPlayerFavoritesInfo : IInfo {

    var favoriteGames: List<String?>? = null

    override fun toString() = "GetPlayerFavoritesInfo [favoriteGames=$favoriteGames]"
}
