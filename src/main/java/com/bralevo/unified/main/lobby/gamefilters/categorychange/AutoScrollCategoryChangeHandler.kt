/*
 * Scrolls the lobby games list to the section of a newly chosen category, unless a horizontals
 * handler claims the category first. Entering the init category sets the games up again. Leaving
 * it waits for the next games content emission, rebuilds the list, scrolls, then stops collecting.
 * An app bar offset listener records the offset so that scrolling can first collapse the bar.
 */
package com.bralevo.unified.main.lobby.gamefilters.categorychange

import kotlinx.coroutines.flow.Flow
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.sortFiltersSection.SortFiltersSectionStateImpl
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.main.gamelist.GameListInteractor
import com.bralevo.unified.main.lobby.gamefilters.contentupdate.GamesContentUpdater
import com.bralevo.unified.main.lobby.gamefilters.scrolling.ContentScroller
import com.bralevo.unified.main.lobby.gamefilters.sectionsbuilder.GamesSectionsBuilder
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
    private val context: Context,
    private val adapter: SectionableRecyclerAdapter,
    private val appBarLayout: AppBarLayout?,
    private val recyclerStyle: Style?,
    lifecycleScope: LifecycleCoroutineScope,
    lifecycle: Lifecycle,
    contentScroller: ContentScroller,
    gamesContentUpdater: GamesContentUpdater,
    gamesSectionsBuilder: GamesSectionsBuilder,
    horizontalsCategoryChangeHandler: HorizontalsCategoryChangeHandler?
) : BaseCategoryChangeWithHorizontalsHandler(
    middle,
    lifecycleScope,
    lifecycle,
    recyclerView,
    contentScroller,
    gamesContentUpdater,
    gamesSectionsBuilder,
    horizontalsCategoryChangeHandler
) {
    /**
     * Last vertical offset reported by the app bar: 0 means fully expanded, and negative values
     * mean partly or fully collapsed.
     */
    private var dyScrollOffset = 0

    private val appBarOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        dyScrollOffset = verticalOffset
    }

    init {
        appBarLayout?.addOnOffsetChangedListener(appBarOffsetChangedListener)
    }

    override fun onCategoryChanged(previousCategory: String?, newCategory: String, scope: CoroutineScope) {
        // The horizontals handler takes priority, even over the same-category check below.
        if (this.horizontalsCategoryChangeHandler?.shouldHandleCategoryChange(newCategory) == true) {
            this.horizontalsCategoryChangeHandler.onCategoryChanged(previousCategory, newCategory, scope)
            return
        }

        if (previousCategory == newCategory) return
        // Switching to the init category rebuilds everything through reSetupGames instead of
        // scrolling.
        if (SortFiltersSectionStateImpl.run { newCategory.isInit() }) {
            reSetupGames(scope)
            return
        }

        if (previousCategory != null && SortFiltersSectionStateImpl.run { previousCategory.isInit() }) {
            // Declared before it is assigned so that the onEach lambda can cancel its own
            // collection.
            var collector: Job? = null
            collector = GameListInteractor.gamesContentFlow
                .flowOn(Dispatchers.IO)
                .onEach { games ->
                    runCatching {
                        removeAndAddGameList(games)
                        scrollToGamesSection(newCategory)

                        // Collection stops after the first emission handled without error; if
                        // rebuilding or scrolling throws, collection continues and the next
                        // emission retries.
                        collector?.cancel()
                    }.onFailure {
                        Logger.e(it)
                    }
                }.onCompletion {
                }.catch { cause ->
                    Logger.e(cause)
                }.launchIn(scope)

            return
        }

        scrollToGamesSection(newCategory)
    }

    private fun scrollToGamesSection(category: String) {
        // Collapses the app bar without animation whenever it is not fully expanded, so the
        // section lands in a predictable place.
        if (dyScrollOffset != 0) appBarLayout?.setExpanded(false, false)

        // Only the first matching section is used; a category with no section leaves the list
        // where it is.
        val section = adapter.findGameSection(category).firstOrNull() ?: return
        val sectionPosition = adapter.getSectionPosition(section)
        // The first section is reached through the content scroller, which skips position
        // scrolling and the header correction.
        if (adapter.isGameSectionFirstInTheList(section)) {
            contentScroller.scrollContentUp()
            return
        }
        recyclerView.scrollToPosition(sectionPosition)

        // cancel out previous category section header height to display the current category section header
        val layoutManager = recyclerView.layoutManager as StickyGridLayoutManager
        var visibleHeaderH = layoutManager.currentStickyViewHolder?.itemView?.height
        // Falls back to the adapter's first sticky view when the layout manager has no sticky
        // holder or that holder reports a height of 0.
        if (visibleHeaderH == 0 || visibleHeaderH == null) {
            visibleHeaderH = adapter.getViewHolderForFirstAvailableStickyView(recyclerView)?.itemView?.height
        }

        // The 100 ms delay lets the scrollToPosition layout finish first. For example, padding 16
        // and header 48 give scrollBy(0, -32), and an unknown header height gives padding + 1.
        recyclerView.postDelayed({
            recyclerView.scrollBy(0, context.getRecyclerPadding(recyclerStyle) + (-1 * (visibleHeaderH ?: -1)))
        }, 100)
    }
}
