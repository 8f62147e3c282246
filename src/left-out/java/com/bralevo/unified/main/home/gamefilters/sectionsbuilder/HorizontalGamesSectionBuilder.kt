/*
 * Builds a horizontal carousel when no category is selected and otherwise reuses its parent's
 * per-filter sections. Setting the horizontal flag also stops the parent from attaching the
 * general decoration on that filtered path.
 */
package com.bralevo.unified.main.home.gamefilters.sectionsbuilder

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.common.PresenterWithGameItem
import com.bralevo.unified.main.GameSectionHandler
import com.bralevo.unified.main.MainScreenContract
import com.bralevo.unified.main.home.gamefilters.GameTileIdContainer
import com.bralevo.unified.recycler.SectionableRecyclerAdapter

class HorizontalGamesSectionBuilder(
    context: Context,
    topSectionsAdapter: SectionableRecyclerAdapter,
    middle: MiddleLayer,
    gameSectionHandler: GameSectionHandler,
    adapter: SectionableRecyclerAdapter,
    item: PresenterWithGameItem?,
    navigator: MainScreenContract.Navigator,
    gameTileIdContainer: GameTileIdContainer,
    style: Style?,
    recyclerView: RecyclerView
) : AutoScrollGamesSectionsBuilder(
    context,
    topSectionsAdapter,
    middle,
    gameSectionHandler,
    adapter,
    item,
    navigator,
    gameTileIdContainer,
    style,
    recyclerView
) {

    /**
     * Read by the parent's addGamesSection in the filtered branch.
     */
    override val isHorizontalSectionBuilder = true

    override fun addGamesSection() {
        if (noCategorySelected()) {
            // Adds one horizontal section plus the four horizontal decorations, in place of the
            // single vertical games section.
            adapter.addSectionAfterSortFilterSection(createHorizontalSection())
            recyclerView.addItemDecorations(horizontalSectionItemDecorations)
        } else {
            // On the filtered path this adds a title section and a games section per filter entry,
            // with no general decoration.
            super.addGamesSection()
        }
    }
}
