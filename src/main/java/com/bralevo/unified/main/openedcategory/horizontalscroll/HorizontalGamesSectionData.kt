/*
 * Builds the data for one horizontally scrolled game section, or null when the section would have
 * no games. The GameSection overload passes its id and game id list to the id-based overload,
 * which does all the work.
 */
package com.bralevo.unified.main.openedcategory.horizontalscroll

import com.bralevo.unified.commons.model.GameSection
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.gamelist.sort.Sorting

data class HorizontalGamesSectionData(
        override val id: String,
        override val games: List<LobbyGameInfo>
) : BaseGamesGroupData(id, games, GamesGroupTypeEnum.SECTION) {
    companion object {
        fun from(gameSection: GameSection, games: List<LobbyGameInfo>, recentlyPlayedList: List<LobbyGameInfo>): HorizontalGamesSectionData? {

            return from(gameSection.sectionId, gameSection.gameList, games, recentlyPlayedList)
        }

        fun from(sectionId: String, sectionGames: List<String>, lobbyGames: List<LobbyGameInfo>, recentlyPlayedList: List<LobbyGameInfo>): HorizontalGamesSectionData? {
            // The "recently_played" id ignores sectionGames and lobbyGames and takes the recently
            // played list ordered by Sorting.Recently.
            val gameList = if (sectionId == "recently_played") {
                recentlyPlayedList.sortedWith(Sorting.Recently)
            } else {
                // Keeps section order and drops ids with no matching lobby game, so ids [a, x, b]
                // with lobby games a and b give [a, b].
                sectionGames.mapNotNull { sectionGameId ->
                    lobbyGames.firstOrNull { it.id == sectionGameId }
                }


            }
            // An empty result, including an empty recently played list, yields null rather than an
            // empty section.
            return if (gameList.isNotEmpty()) {
                HorizontalGamesSectionData(sectionId,
                        gameList
                )
            } else null
        }
    }
}
