/*
 * Builds the games sections of a lobby list, choosing the layout by whether a sort/filter category
 * is selected. With none selected it adds one games section. Otherwise it adds one games section
 * per filter entry, and every entry after the first gets a category title section in front of it.
 * Sections go into the adapter after its sort/filter section. The shared general item decoration
 * is attached only when the builder is not horizontal, and clearing the visual state also empties
 * a second, top-sections adapter.
 */
package com.bralevo.unified.main.home.gamefilters.sectionsbuilder

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.common.GameItemCallbackWithPresenter
import com.bralevo.unified.common.PresenterWithGameItem
import com.bralevo.unified.main.GameSectionHandler
import com.bralevo.unified.main.MainScreenContract
import com.bralevo.unified.main.gamelist.ContentManaging
import com.bralevo.unified.main.home.gamefilters.GameTileIdContainer
import com.bralevo.unified.main.openedcategory.fixedcolumns.CategoryTitleSection
import com.bralevo.unified.recycler.SectionableRecyclerAdapter
import com.bralevo.unified.utils.addItemDecorationIfNotPresent

/**
 * Keeps the context for building title sections and a separate top-sections adapter that only
 * clearVisualState touches; everything else is handed to the base class.
 */
open class AutoScrollGamesSectionsBuilder(
    private val context: Context,
    private val topSectionsAdapter: SectionableRecyclerAdapter,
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
        // With no category selected, one empty section for the current tile style is added at the
        // adapter's default position; presenter must be non-null or the !! throws.
        if (noCategorySelected()) {
            adapter.addSectionAfterSortFilterSection(
                gameSectionHandler.createGamesSectionWithData(
                    getStyle(),
                    emptyList(),
                    middle,
                    GameItemCallbackWithPresenter(presenter!!)
                )
            )
            // Horizontal subclasses override this flag to true and attach their own decorations
            // instead.
            if (!isHorizontalSectionBuilder) {
                recyclerView.addItemDecorationIfNotPresent(deprecatedGeneralItemDecoration)
            }
        } else {
            // A null map and an empty map both add nothing.
            ContentManaging.getFilters(middle).filterSectionContentMap()?.let { filterSectionContentMap ->
                var filterCategoryInserted = false
                // Positions count from just after the sort/filter section. With keys A, B, C: A's
                // games go at 0; B's title at 1 and games at 2; C's title at 3 and games at 4.
                var insertPosition = 0
                filterSectionContentMap.forEach {
                    // Every filter section except the first one gets a title section in front of it
                    if (filterCategoryInserted) {
                        adapter.addSectionAfterSortFilterSection(
                            CategoryTitleSection(
                                context,
                                middle,
                                getCategoryTitleSectionStyle(),
                                it.key.id
                            ), insertPosition
                        )
                        insertPosition++
                    }
                    adapter.addSectionAfterSortFilterSection(
                        gameSectionHandler.createGamesSectionWithData(
                            getStyle(),
                            emptyList(),
                            middle,
                            GameItemCallbackWithPresenter(presenter!!),
                            it.key.id
                        ),
                        insertPosition
                    )
                    filterCategoryInserted = true
                    insertPosition++
                    if (!isHorizontalSectionBuilder) {
                        // Runs once per entry, but each call passes the same lazily created
                        // decoration object.
                        recyclerView.addItemDecorationIfNotPresent(deprecatedGeneralItemDecoration)
                    }
                }
            }
        }
    }

    /**
     * The base call clears the main adapter first, then the top adapter is cleared.
     */
    public override fun clearVisualState() {
        super.clearVisualState()
        topSectionsAdapter.clearSections()
    }
}
