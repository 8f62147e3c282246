/*
 * Adds one games section to the adapter, placed relative to the sort/filter section.
 * gameSectionHandler builds it from the style, with no games yet and with a callback tied to the
 * presenter. Subclasses set isHorizontalSectionBuilder to skip the general item decoration and add
 * their own horizontal decorations after calling this.
 */
package com.bralevo.unified.main.lobby.gamefilters.sectionsbuilder

import androidx.recyclerview.widget.RecyclerView

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.common.GameItemCallbackWithPresenter
import com.bralevo.unified.common.PresenterWithGameItem
import com.bralevo.unified.main.AbstractMainScreenContract
import com.bralevo.unified.main.GameSectionHandler
import com.bralevo.unified.main.lobby.gamefilters.GameTileIdContainer
import com.bralevo.unified.recycler.SectionableRecyclerAdapter
import com.bralevo.unified.utils.addItemDecorationIfNotPresent

open class GroupedGamesSectionsBuilder(
    middle: MiddleLayer,
    gameSectionHandler: GameSectionHandler,
    adapter: SectionableRecyclerAdapter,
    item: PresenterWithGameItem?,
    navigator: AbstractMainScreenContract.Navigator,
    gameTileIdContainer: GameTileIdContainer,
    style: Style?,
    recyclerView: RecyclerView,
) : BaseGamesSectionsBuilder(
    middle, gameSectionHandler, adapter, item, navigator,
    gameTileIdContainer, style, recyclerView
) {

    override fun addGamesSection() {
        // presenter must be non-null when this runs, because the !! throws otherwise. The empty
        // list means the section starts with no games.
        adapter.addSectionAfterSortFilterSection(
            gameSectionHandler.createGamesSectionWithData(
                style, emptyList(), middle, GameItemCallbackWithPresenter(presenter!!)
            )
        )

        // Horizontal subclasses skip this step because they add their own horizontal decorations
        // after this method returns.
        if (!isHorizontalSectionBuilder) {
            recyclerView.addItemDecorationIfNotPresent(deprecatedGeneralItemDecoration)
        }
    }

}
