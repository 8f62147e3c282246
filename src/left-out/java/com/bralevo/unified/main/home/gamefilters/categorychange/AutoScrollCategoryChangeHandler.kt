/*
 * Handles a change of the selected game category on a home screen whose games list has sticky
 * section headers, and scrolls the list to the new category's section. If the optional horizontals
 * handler claims the category, the change is passed to it. Otherwise the outcome depends on
 * whether the new or old category satisfies isInit(): the games are set up again, rebuilt from the
 * next content emission and then scrolled, or only scrolled. A listener tracks the app bar's
 * latest offset so the bar can be collapsed before scrolling. After a short delay, the final
 * position is corrected for the sticky header height and the style padding.
 */
package com.bralevo.unified.main.home.gamefilters.categorychange

import kotlinx.coroutines.flow.Flow
import android.content.Context
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.sortFiltersSection.SortFiltersSectionStateImpl
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.main.gamelist.GameListInteractor
import com.bralevo.unified.main.home.gamefilters.contentupdate.GamesContentUpdater
import com.bralevo.unified.main.home.gamefilters.scrolling.ContentScroller
import com.bralevo.unified.main.home.gamefilters.sectionsbuilder.GamesSectionsBuilder
import com.bralevo.unified.recycler.SectionableRecyclerAdapter
import com.bralevo.unified.recycler.stickyheaders.StickyGridLayoutManager
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.extentions.getRecyclerPadding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

open class AutoScrollCategoryChangeHandler(
    middle: MiddleLayer,
    recyclerView: RecyclerView,
    topSections: RecyclerView,
    topSectionsAdapter: SectionableRecyclerAdapter,
    private val context: Context,
    private val adapter: SectionableRecyclerAdapter,
    private val appBarLayout: AppBarLayout?,
    private val recyclerStyle: Style?,
    lifecycleScope: LifecycleCoroutineScope,
    contentScroller: ContentScroller,
    gamesContentUpdater: GamesContentUpdater,
    gamesSectionsBuilder: GamesSectionsBuilder,
    horizontalsCategoryChangeHandler: HorizontalsCategoryChangeHandler?
) : BaseCategoryChangeWithHorizontalsHandler(
    middle,
    lifecycleScope,
    recyclerView,
    contentScroller,
    gamesContentUpdater,
    gamesSectionsBuilder,
    horizontalsCategoryChangeHandler
) {
    /**
     * Latest vertical offset reported by the app bar; AppBarLayout reports 0 when fully expanded
     * and negative values as it collapses.
     */
    private var dyScrollOffset = 0

    private val appBarOffsetChangedListener =
        AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            dyScrollOffset = verticalOffset
        }

    /**
     * Shows the top sections list as a one-column grid and starts tracking the app bar offset that
     * scrollToGamesSection reads.
     */
    init {
        topSections.isVisible = true
        topSections.adapter = topSectionsAdapter
        topSections.layoutManager = GridLayoutManager(context, 1)
        appBarLayout?.addOnOffsetChangedListener(appBarOffsetChangedListener)
    }

    override fun scrollToBeginningOnCategoryChange(): Boolean = true

    override fun onCategoryChanged(
        oldCategory: String?,
        newCategory: String,
        scope: CoroutineScope
    ) {
        // This check comes before the equality test, so the horizontals handler also receives a
        // re-selection of the same category.
        if (horizontalsCategoryChangeHandler?.shouldHandleCategoryChange(newCategory) == true) {
            return horizontalsCategoryChangeHandler.onCategoryChanged(
                oldCategory,
                newCategory,
                scope
            )
        }
        if (oldCategory == newCategory) return

        if (SortFiltersSectionStateImpl.run { newCategory.isInit() }) {
            reSetupGames(scope)
        } else if (oldCategory?.let { SortFiltersSectionStateImpl.run { it.isInit() } } == true) {
            // Declared before it is assigned so the onEach lambda can cancel the job that launchIn
            // returns.
            var job: Job? = null
            // Apply the first content update, then stop collecting
            job = GameListInteractor
                .gamesContentFlow
                .flowOn(Dispatchers.IO)
                .onEach { gamesList ->
                    removeAndAddGameList(gamesList)
                    scrollToGamesSection(newCategory)
                    job?.cancel()
                }
                .onCompletion { }
                .catch {
                    Logger.javaClass
                }
                .launchIn(scope)
        } else {
            scrollToGamesSection(newCategory)
        }
    }

    private fun scrollToGamesSection(newCategory: String) {
        // A non-zero offset means the bar is at least partly collapsed, so it is collapsed fully,
        // without animation, before the list moves.
        if (dyScrollOffset != 0) appBarLayout?.setExpanded(false, false)
        adapter.findGameSection(newCategory)?.let {
            val index = adapter.getSectionPosition(it)
            // The first section needs no header correction, so the content scroller handles it
            // instead.
            if (adapter.isGameSectionFirstInTheList(it)) {
                contentScroller.scrollContentUp()
            } else {
                recyclerView.scrollToPosition(index)

                var headerHeight =
                    (recyclerView.layoutManager as StickyGridLayoutManager).currentStickyViewHolder?.itemView?.height
                // Falls back to the first sticky view the adapter can find when no sticky header
                // is attached or it has no measured height.
                if (headerHeight == 0 || headerHeight == null) {
                    headerHeight =
                        adapter.getViewHolderForFirstAvailableStickyView(recyclerView)?.itemView?.height
                }
                // The delay lets the jump from scrollToPosition finish its layout before the
                // offset is applied. For example, a 48 px header and 16 px padding give
                // scrollBy(0, -32), which moves the content down so the header does not cover the
                // top of the section.
                recyclerView.postDelayed(
                    {
                        val padding = context.getRecyclerPadding(recyclerStyle)
                        recyclerView.scrollBy(0, -(headerHeight ?: -1) + padding)
                    }, 100L
                )
            }
        }
    }
}
