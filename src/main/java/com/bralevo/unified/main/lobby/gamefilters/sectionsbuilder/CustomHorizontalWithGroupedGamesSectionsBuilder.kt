/*
 * Builds the lobby games area as a grouped games section plus a horizontal section made from a
 * section id and result list supplied by the caller. addGamesSection runs the grouped step first,
 * then adds the horizontal section and its decorations.
 */
package com.bralevo.unified.main.lobby.gamefilters.sectionsbuilder

import androidx.recyclerview.widget.RecyclerView

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.common.PresenterWithGameItem
import com.bralevo.unified.main.AbstractMainScreenContract
import com.bralevo.unified.main.GameSectionHandler
import com.bralevo.unified.main.lobby.gamefilters.GameTileIdContainer
import com.bralevo.unified.main.openedcategory.horizontalscroll.HorizontalGamesSectionData
import com.bralevo.unified.recycler.SectionableRecyclerAdapter
import com.bralevo.unified.utils.Utils

class CustomHorizontalWithGroupedGamesSectionsBuilder(
    middle: MiddleLayer,
    gameSectionHandler: GameSectionHandler,
    adapter: SectionableRecyclerAdapter,
    item: PresenterWithGameItem?,
    navigator: AbstractMainScreenContract.Navigator,
    gameTileIdContainer: GameTileIdContainer,
    style: Style?,
    recyclerView: RecyclerView,
    val sectionId: String,
    val results: List<HorizontalGamesSectionData>,
) : GroupedGamesSectionsBuilder(
    middle, gameSectionHandler, adapter, item, navigator,
    gameTileIdContainer, style, recyclerView
) {
    /**
     * Setting this to true makes the inherited grouped step skip deprecatedGeneralItemDecoration,
     * so only the horizontal decorations added below apply.
     */
    override val isHorizontalSectionBuilder = true

    override fun addGamesSection() {
        super.addGamesSection()
        // This passes the caller's sectionId and results, whereas the other horizontal builders
        // use the no-argument createHorizontalSection.
        adapter.addSectionAfterSortFilterSection(createHorizontalSection(sectionId, results))
        // run makes Utils the receiver, so its addItemDecorations call applies to recyclerView.
        Utils.run { recyclerView.addItemDecorations(horizontalSectionItemDecorations) }
    }
}
