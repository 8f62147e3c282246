/*
 * Extends the auto-scroll builder. When no category is selected, the games area is only a
 * horizontal section with its decorations. Once a category is selected, it defers entirely to the
 * auto-scroll parent. The context and clearVisualState callback are only forwarded to the parent.
 */
package com.bralevo.unified.main.lobby.gamefilters.sectionsbuilder

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.common.PresenterWithGameItem
import com.bralevo.unified.main.AbstractMainScreenContract
import com.bralevo.unified.main.GameSectionHandler
import com.bralevo.unified.main.lobby.gamefilters.GameTileIdContainer
import com.bralevo.unified.recycler.SectionableRecyclerAdapter
import com.bralevo.unified.utils.Utils

class HorizontalGamesSectionBuilder(
    context: Context,
    middle: MiddleLayer,
    gameSectionHandler: GameSectionHandler,
    adapter: SectionableRecyclerAdapter,
    item: PresenterWithGameItem?,
    navigator: AbstractMainScreenContract.Navigator,
    gameTileIdContainer: GameTileIdContainer,
    style: Style?,
    recyclerView: RecyclerView,
    clearVisualState: () -> Unit
) : AutoScrollGamesSectionsBuilder(
    context, middle, gameSectionHandler, adapter, item, navigator,
    gameTileIdContainer, style, recyclerView, clearVisualState
) {
    /**
     * Marks this builder as horizontal through the base flag.
     */
    override val isHorizontalSectionBuilder = true

    override fun addGamesSection() {
        // Without a selected category only the horizontal section is shown
        if (noCategorySelected()) {
            // Unlike the custom builder, this passes no section id or results, so the no-argument
            // overload decides the section's content.
            adapter.addSectionAfterSortFilterSection(createHorizontalSection())
            Utils.run { recyclerView.addItemDecorations(horizontalSectionItemDecorations) }
        } else {
            // On this path no horizontal section or horizontal decorations are added here.
            super.addGamesSection()
        }
    }
}
