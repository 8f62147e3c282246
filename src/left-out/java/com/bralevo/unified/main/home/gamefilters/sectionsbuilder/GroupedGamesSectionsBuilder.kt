/*
 * Builds the grouped layout: each call adds one empty games section, styled for the current tile
 * and placed after the sort/filter section, whatever category is selected.
 */
package com.bralevo.unified.main.home.gamefilters.sectionsbuilder

import androidx.recyclerview.widget.RecyclerView

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.common.GameItemCallbackWithPresenter
import com.bralevo.unified.common.PresenterWithGameItem
import com.bralevo.unified.main.GameSectionHandler
import com.bralevo.unified.main.MainScreenContract
import com.bralevo.unified.main.home.gamefilters.GameTileIdContainer
import com.bralevo.unified.recycler.SectionableRecyclerAdapter
import com.bralevo.unified.utils.addItemDecorationIfNotPresent

/**
 * Adds no state of its own; it is open so the horizontal-with-grouped builder can add a horizontal
 * section after calling this one.
 */
open class GroupedGamesSectionsBuilder(
    middle: MiddleLayer,
    gameSectionHandler: GameSectionHandler,
    adapter: SectionableRecyclerAdapter,
    item: PresenterWithGameItem?,
    navigator: MainScreenContract.Navigator,
    gameTileIdContainer: GameTileIdContainer,
    style: Style?,
    recyclerView: RecyclerView
) : BaseGamesSectionsBuilder(
    middle,
    gameSectionHandler,
    adapter,
    item,
    navigator,
    gameTileIdContainer,
    style,
    recyclerView
) {

    public override fun addGamesSection() {
        // presenter must be non-null; the !! throws otherwise.
        adapter.addSectionAfterSortFilterSection(
            gameSectionHandler.createGamesSectionWithData(
                getStyle(),
                emptyList(),
                middle,
                GameItemCallbackWithPresenter(presenter!!)
            )
        )
        // Skipped when a subclass sets the horizontal flag, so a horizontal subclass that calls
        // super gets the games section without the general decoration.
        if (!isHorizontalSectionBuilder) {
            recyclerView.addItemDecorationIfNotPresent(deprecatedGeneralItemDecoration)
        }
    }
}
