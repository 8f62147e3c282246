/*
 * Creates section data whose game list holds three entries built from a blank GameInfo with empty
 * icon and branding URLs, so nothing about the real games is needed. The two factories build the
 * same list and differ only in where the section id comes from.
 */
package com.bralevo.unified.main.openedcategory.horizontalscroll

import com.bralevo.unified.commons.model.GameInfo
import com.bralevo.unified.commons.model.GameSection
import com.bralevo.unified.commons.model.LobbyGameInfo

data class PlaceholderHorizontalGamesSectionData(
        override val id: String,
        override val games: List<LobbyGameInfo>
) : BaseGamesGroupData(id, games, GamesGroupTypeEnum.SECTION) {
    companion object {
        /**
         * Only sectionId is read from gameSection, and its game list is ignored.
         */
        fun from(gameSection: GameSection): PlaceholderHorizontalGamesSectionData {
            return PlaceholderHorizontalGamesSectionData(
                    gameSection.sectionId,
                    mutableListOf<LobbyGameInfo>().apply {
                        // One builder is configured once and then built three times, so every
                        // entry comes from identical settings.
                        val lobbyGameInfo = LobbyGameInfo.Builder(GameInfo())
                        lobbyGameInfo.apply {
                            setIconUrl("")
                            setIconBrandingUrl("")
                        }
                        // The count is fixed at three for every section.
                        for (i in 0 until 3) {
                            add(lobbyGameInfo.build())
                        }
                    }
            )
        }
        /**
         * Gives the same result as the GameSection overload for callers that hold only the id.
         */
        fun from(sectionId: String): PlaceholderHorizontalGamesSectionData {
            return PlaceholderHorizontalGamesSectionData(
                    sectionId,
                    mutableListOf<LobbyGameInfo>().apply {
                        val lobbyGameInfo = LobbyGameInfo.Builder(GameInfo())
                        lobbyGameInfo.apply {
                            setIconUrl("")
                            setIconBrandingUrl("")
                        }
                        for (i in 0 until 3) {
                            add(lobbyGameInfo.build())
                        }
                    }
            )
        }

    }
}
