/*
 * Fills horizontal game rows for one filter section. The use case supplies the filter's ordered
 * game sections, each is mapped to row data, and updateGameList clears the vertical games sections
 * before giving every horizontal section that row list. The games passed to updateGameList are not
 * used, because rows are rebuilt from the repositories.
 */
package com.bralevo.unified.main.lobby.gamefilters.contentupdate

import com.bralevo.middle.MiddleLayer
import com.bralevo.unified.commons.model.GameSection
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.openedcategory.horizontalscroll.BaseGamesGroupData
import com.bralevo.unified.main.openedcategory.horizontalscroll.HorizontalGamesSectionData
import com.bralevo.unified.main.openedcategory.horizontalscroll.PlaceholderHorizontalGamesSectionData
import com.bralevo.unified.recycler.SectionableRecyclerAdapter
import com.bralevo.unified.utils.Logger

class CustomGamesHorizontalContentUpdater(
    middle: MiddleLayer,
    adapter: SectionableRecyclerAdapter,
    private val getGameSectionListUseCase: GetGameSectionListUseCase,
    private val filterSectionId: String? = null
) : BaseGamesContentUpdater(
    middle,
    adapter
) {

    fun getHorizontalGameSections(filterId: String) =
        getGameSectionListUseCase.invoke(filterId).map(::mapGameSectionToBaseGamesGroupData)

    /**
     * In both branches, ids the lobby repository cannot resolve are dropped, so ids a, b, c with b
     * unresolved give a row of two games. A non-dynamic section with no resolvable games still
     * yields HorizontalGamesSectionData with an empty list, not a placeholder.
     */
    fun mapGameSectionToBaseGamesGroupData(gameSection: GameSection): BaseGamesGroupData {
        return gameSection.run {
            // Dynamic sections take their games from the filter sections; an empty one shows a placeholder
            if (middle.dynamicContentManager.isDynamic(sectionId)) (middle.gamesRepository.getFiltersGameSections()
                .find { it.sectionId == sectionId }?.gameList?.mapNotNull {
                    middle.lobbyRepository.getLobbyGame(it)
                } ?: listOf<LobbyGameInfo>()).let {
                    if (it.isEmpty()) PlaceholderHorizontalGamesSectionData.from(sectionId)
                    else HorizontalGamesSectionData(sectionId, it)
                }
            else HorizontalGamesSectionData(
                id = sectionId,
                games = gameList.mapNotNull {
                    middle.lobbyRepository.getLobbyGame(it)
                }
            )
        }
    }

    /**
     * Without a filterSectionId, nothing is cleared or filled; only an error is logged.
     */
    override fun updateGameList(games: List<LobbyGameInfo>) {
        filterSectionId?.let {
            findGamesSection().forEach { section -> section.clear() }
            // The row list is rebuilt separately for each horizontal section rather than computed
            // once.
            adapter.findHorizontalGameSection().forEach { section ->
                section.setData(getHorizontalGameSections(filterSectionId))
            }
        } ?: Logger.e("FilterId is not present for the custom games horizontal section")
    }

}
