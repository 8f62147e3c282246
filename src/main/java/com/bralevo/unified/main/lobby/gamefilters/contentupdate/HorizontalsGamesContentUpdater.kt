/*
 * While no category is selected, empties the game sections and fills each horizontal section with
 * one group per game section from the middle layer. With a category selected it changes nothing.
 */
package com.bralevo.unified.main.lobby.gamefilters.contentupdate

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.recentlyplayed.RecentlyPlayedImpl
import com.bralevo.unified.commons.model.GameSection
import com.bralevo.unified.commons.model.LobbyGameInfo
import com.bralevo.unified.main.openedcategory.horizontalscroll.BaseGamesGroupData
import com.bralevo.unified.main.openedcategory.horizontalscroll.HorizontalGamesSectionData
import com.bralevo.unified.main.openedcategory.horizontalscroll.PlaceholderHorizontalGamesSectionData
import com.bralevo.unified.recycler.SectionableRecyclerAdapter

class HorizontalsGamesContentUpdater(
	middle: MiddleLayer,
	adapter: SectionableRecyclerAdapter
) : BaseGamesContentUpdater(middle, adapter) {
	override fun updateGameList(games: List<LobbyGameInfo>) {
		if (noCategorySelected()) {
			adapter.findGameSection().forEach {
				it.clear()
			}
			adapter.findHorizontalGameSection().forEach {
				it.setData(toHorizontalGamesSectionData(middle.getGameSections(), games))
			}
		}
	}
	private fun toHorizontalGamesSectionData(gameSection : List<GameSection>, games: List<LobbyGameInfo>) : List<BaseGamesGroupData> =
		gameSection.mapNotNull{
			// A dynamic section whose game list is still empty gets a placeholder group instead of
			// a games group.
			if (it.gameList.isEmpty() && middle.dynamicContentManager.isDynamic(it.sectionId))
				PlaceholderHorizontalGamesSectionData.from(it)
			else
				HorizontalGamesSectionData.from(it, games, (middle.gameLayer.recentlyPlayed as RecentlyPlayedImpl).recentlyPlayedList)
		}
}
