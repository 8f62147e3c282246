/*
 * Fills the lobby adapter with game sections for the auto-scroll layout. With no category selected
 * it inserts one empty games section. Otherwise it inserts one games section per top-section
 * content rule, with category title sections between them, all placed after the sort/filter
 * section. The general item decoration is attached unless the builder reports itself as
 * horizontal. Clearing the visual state also runs a callback supplied by the creator.
 */
package com.bralevo.unified.main.lobby.gamefilters.sectionsbuilder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.common.GameItemCallbackWithPresenter
import com.bralevo.unified.common.PresenterWithGameItem
import com.bralevo.unified.main.AbstractMainScreenContract
import com.bralevo.unified.main.GameSectionHandler
import com.bralevo.unified.main.gamelist.ContentManaging
import com.bralevo.unified.main.lobby.gamefilters.GameTileIdContainer
import com.bralevo.unified.main.openedcategory.fixedcolumns.CategoryTitleSection
import com.bralevo.unified.recycler.SectionableRecyclerAdapter
import com.bralevo.unified.utils.addItemDecorationIfNotPresent

open class AutoScrollGamesSectionsBuilder(
    private val context: Context,
    middle: MiddleLayer,
    gameSectionHandler: GameSectionHandler,
    adapter: SectionableRecyclerAdapter,
    presenter: PresenterWithGameItem?,
    navigator: AbstractMainScreenContract.Navigator,
    gameTileIdContainer: GameTileIdContainer,
    style: Style?,
    recyclerView: RecyclerView,
    private val clearVisualState: () -> Unit
) : BaseGamesSectionsBuilder(
    middle,
    gameSectionHandler,
    adapter,
    presenter,
    navigator,
    gameTileIdContainer,
    style,
    recyclerView,
) {

    override fun addGamesSection() {
        // Sections are created with empty game lists, and presenter must be non-null here or the
        // !! throws.
        if (noCategorySelected()) {
            // No category selected
            // Add a single games section
            val section = gameSectionHandler.createGamesSectionWithData(
                style = style,
                games = emptyList(),
                middle = middle,
                callback = GameItemCallbackWithPresenter(presenter!!)
            )
            adapter.addSectionAfterSortFilterSection(section)
            if (!isHorizontalSectionBuilder) {
                recyclerView.addItemDecorationIfNotPresent(deprecatedGeneralItemDecoration)
            }
        } else {
            // Specific category is selected
            // Add section for each of top content rules
            val contentRulesToGames =
                ContentManaging.getFilters(middle).filterTopSectionContentMap()
            // categoryCount is the insert position for the next section, counted from the
            // sort/filter section.
            var categoryCount = 0
            // A null rule map adds no sections at all.
            contentRulesToGames?.forEach {
                // The first rule gets no title. For three rules the order is games(0), title(1),
                // games(2), title(3), games(4).
                if (categoryCount != 0) {
                    adapter.addSectionAfterSortFilterSection(
                        CategoryTitleSection(
                            context,
                            middle,
                            categoryTitleSectionStyle,
                            it.key.id
                        ),
                        categoryCount
                    )
                    categoryCount++
                }
                val section = gameSectionHandler.createGamesSectionWithData(
                    style = style,
                    games = emptyList(),
                    middle = middle,
                    callback = GameItemCallbackWithPresenter(presenter!!),
                    filterId = it.key.id
                )
                // Each games section is inserted at the current count, after any title just added
                // for the same rule.
                adapter.addSectionAfterSortFilterSection(section, categoryCount)
                if (!isHorizontalSectionBuilder) {
                    // addItemDecorationIfNotPresent keeps repeated loop passes from stacking the
                    // same decoration.
                    recyclerView.addItemDecorationIfNotPresent(deprecatedGeneralItemDecoration)
                }
                categoryCount++
            }
        }
    }

    /**
     * The base method clears every adapter section first, then the injected lambda runs. Inside
     * this method, the name clearVisualState refers to the constructor lambda, not to this
     * override.
     */
    override fun clearVisualState() {
        super.clearVisualState()
        clearVisualState.invoke()
    }
}
