/*
 * Adds a horizontal section alongside the grouped games section on every build, whether or not a
 * category is selected.
 */
package com.bralevo.unified.main.home.gamefilters.sectionsbuilder

import androidx.recyclerview.widget.RecyclerView

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.common.PresenterWithGameItem
import com.bralevo.unified.main.GameSectionHandler
import com.bralevo.unified.main.MainScreenContract
import com.bralevo.unified.main.home.gamefilters.GameTileIdContainer
import com.bralevo.unified.recycler.SectionableRecyclerAdapter

class HorizontalWithGroupedGamesSectionsBuilder(
    middle: MiddleLayer,
    gameSectionHandler: GameSectionHandler,
    adapter: SectionableRecyclerAdapter,
    item: PresenterWithGameItem?,
    navigator: MainScreenContract.Navigator,
    gameTileIdContainer: GameTileIdContainer,
    style: Style?,
    recyclerView: RecyclerView
) : GroupedGamesSectionsBuilder(
    middle,
    gameSectionHandler,
    adapter,
    item,
    navigator,
    gameTileIdContainer,
    style,
    recyclerView
) {

    override val isHorizontalSectionBuilder = true

    override fun addGamesSection() {
        // The parent adds the games section first and, because the flag is true here, leaves out
        // the general decoration.
        super.addGamesSection()
        // The horizontal section is added second, at the adapter's default insert position, and
        // then the horizontal decorations are attached.
        adapter.addSectionAfterSortFilterSection(createHorizontalSection())
        recyclerView.addItemDecorations(horizontalSectionItemDecorations)
    }

}
