/*
 * A games group for a category: id and games, with the group type fixed to CATEGORY.
 */
package com.bralevo.unified.main.openedcategory.horizontalscroll

import com.bralevo.unified.commons.model.LobbyGameInfo

data class GamesCategoryData (
    override val id: String,
    override val games: List<LobbyGameInfo>
) : BaseGamesGroupData(id = id, games = games, dataType = GamesGroupTypeEnum.CATEGORY)
