/*
 * Common shape for a games group: an id, its games and its group type.
 */
package com.bralevo.unified.main.openedcategory.horizontalscroll

import com.bralevo.unified.commons.model.LobbyGameInfo

abstract class BaseGamesGroupData(
    open val id: String,
    open val games: List<LobbyGameInfo>,
    open val dataType: GamesGroupTypeEnum
)
