/*
 * Builds the grouped games section and then a horizontal section, both placed relative to the
 * sort/filter section. It differs from the custom variant only in calling the no-argument
 * createHorizontalSection instead of passing a caller-supplied id and results.
 */
package com.bralevo.unified.main.lobby.gamefilters.sectionsbuilder

import androidx.recyclerview.widget.RecyclerView

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.common.PresenterWithGameItem
import com.bralevo.unified.main.AbstractMainScreenContract
import com.bralevo.unified.main.GameSectionHandler
import com.bralevo.unified.main.lobby.gamefilters.GameTileIdContainer
import com.bralevo.unified.recycler.SectionableRecyclerAdapter
import com.bralevo.unified.utils.Utils

class HorizontalWithGroupedGamesSectionsBuilder(
    middle: MiddleLayer,
    gameSectionHandler: GameSectionHandler,
    adapter: SectionableRecyclerAdapter,
    item: PresenterWithGameItem?,
    navigator: AbstractMainScreenContract.Navigator,
    gameTileIdContainer: GameTileIdContainer,
    style: Style?,
    recyclerView: RecyclerView,
) : GroupedGamesSectionsBuilder(
    middle, gameSectionHandler, adapter, item, navigator,
    gameTileIdContainer, style, recyclerView
) {
    /**
     * With this true, the grouped step in the parent skips the general decoration, leaving only
     * the horizontal decorations added below.
     */
    override val isHorizontalSectionBuilder = true

    override fun addGamesSection() {
        super.addGamesSection()
        adapter.addSectionAfterSortFilterSection(createHorizontalSection())
        Utils.run { recyclerView.addItemDecorations(horizontalSectionItemDecorations) }
    }

}
