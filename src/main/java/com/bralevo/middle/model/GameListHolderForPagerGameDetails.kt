/*
 * Holds the game list for a details pager, together with the starting item index and the chosen
 * game id. Both setters only fill the holder while its list is empty, so clearData must run before
 * new data can replace old. clearData leaves gameId unchanged.
 */
package com.bralevo.middle.model

import com.bralevo.unified.commons.model.LobbyGameInfo

class GameListHolderForPagerGameDetails() {

    internal var list: List<LobbyGameInfo> = emptyList()
    /**
     * -1 means no starting item has been chosen.
     */
    var initItemPosition: Int = -1
    var gameId: String = ""
        private set

    fun clearData() {
        this.list = emptyList()
        this.initItemPosition = -1
    }

    fun getGameInfoList() : List<LobbyGameInfo> {
        return list
    }

    fun resetInitItemPosition() {
        initItemPosition = -1
    }

    // If the list is empty, it is filled with the single given game
    fun setGameInfo(lobbyGameInfo: LobbyGameInfo) {
        if (list.isEmpty())
        {
            this.list = listOf(lobbyGameInfo)
            initItemPosition = 0
            gameId = lobbyGameInfo.id
        }
    }

    fun setGameInfoList(gameList: List<LobbyGameInfo>, initItemPosition: Boolean, gameId: String) {
        if (list.isEmpty())
        {
            this.list = (
                if (initItemPosition)
                    gameList.first { gameInfo: LobbyGameInfo -> gameInfo.id == gameId }.let {
                        listOf(it)
                    }
                else gameList
            )
            // indexOfFirst yields -1 when the id is not in gameList.
            this.initItemPosition = if (initItemPosition) 0 else gameList.indexOfFirst { gameInfo: LobbyGameInfo -> gameInfo.id == gameId  }
            this.gameId = gameId
        }
    }
}
