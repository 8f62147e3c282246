/*
 * Keeps the selected tag filter in step with the games section the user scrolls to, and redraws
 * the filter section to match. The scroll listener reads the first fully visible item. When that
 * item's GamesSection has a new filterId, the id is stored in middle.sortFiltersSectionState and
 * the ExtendedSortFiltersSection is rebound, both as a list row and as the sticky header copy.
 * Scrolling up does the same for the first games section before the base scroll, while a forced
 * scroll-up does nothing.
 */
package com.bralevo.unified.main.lobby.gamefilters.scrolling

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.bralevo.middle.MiddleLayer
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.main.GameSectionHandler
import com.bralevo.unified.main.openedcategory.fixedcolumns.GamesSection
import com.bralevo.unified.main.sorting.ExtendedSortFiltersSection
import com.bralevo.unified.recycler.BaseViewHolder
import com.bralevo.unified.recycler.Section
import com.bralevo.unified.recycler.SectionableRecyclerAdapter
import com.bralevo.unified.recycler.stickyheaders.TopSnappedStickyGridLayoutManager

class AutoScrollContentScroller(
    private val adapter: SectionableRecyclerAdapter,
    recyclerView: RecyclerView,
    layout: AppBarLayout?,
    middle: MiddleLayer,
    gameSectionHandler: GameSectionHandler,
    style: Style?,
    lifecycleScope: LifecycleCoroutineScope,
    context: Context
) : BaseContentScroller(
    recyclerView = recyclerView,
    appBarLayout = layout,
    middle = middle,
    gameSectionHandler = gameSectionHandler,
    recyclerStyle = style,
    adapter = adapter,
    lifecycleScope = lifecycleScope,
    context = context
) {

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Callbacks that arrive while the scroll state is idle are ignored, as are all
                // scrolls while no category is selected.
                if (!noCategorySelected() &&
                    recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE
                ) {
                    // This cast throws if the RecyclerView uses any other layout manager; the
                    // sticky manager is needed later for its current sticky holder.
                    val manager = recyclerView.layoutManager as TopSnappedStickyGridLayoutManager

                    adapter.getSectionForPosition(manager.findFirstCompletelyVisibleItemPosition())
                        .let { if (it is GamesSection) bindOnTagChange(it, manager) }
                }
            }
        })
    }

    private fun bindOnTagChange(
        section: GamesSection,
        manager: TopSnappedStickyGridLayoutManager
    ) {
        section.filterId.let { filterId ->
            if (middle.sortFiltersSectionState.tagFilterCategorySelected != filterId) {
                middle.sortFiltersSectionState.tagFilterCategorySelected = filterId
                adapter.findSection(ExtendedSortFiltersSection::class)?.let { section ->
                    bindOnTagChange(section, filterId, manager)
                }
            }
        }
    }

    private fun bindOnTagChange(
        section: Section<*>,
        filterId: String,
        manager: TopSnappedStickyGridLayoutManager
    ) {
        // The filter section can show up twice, at its adapter position and as the sticky copy, so
        // both holders are rebound with the same position. A null from
        // findViewHolderForAdapterPosition skips the scrolled-off row.
        adapter.getSectionPosition(section).let {
            recyclerView.findViewHolderForAdapterPosition(it)?.run { bindOnTagChange(this as BaseViewHolder, filterId, it) }
            manager.currentStickyViewHolder?.run {
                bindOnTagChange(
                    this as BaseViewHolder,
                    filterId,
                    it
                )
            }
        }
    }

    /**
     * Passing an empty payload list makes the holder rebind against the value just written.
     */
    private fun bindOnTagChange(holder: BaseViewHolder, filterId: String, position: Int) {
        middle.sortFiltersSectionState.tagFilterCategorySelected = filterId
        adapter.onBindViewHolder(holder, position, mutableListOf())
    }

    override fun forceScrollUp() {
        // Intentionally empty
    }

    override fun scrollContentUp() {
        if (!noCategorySelected()) {
            // Before the jump to the top, the selection moves to the first games section.
            adapter.findGameSection().firstOrNull()?.let {
                bindOnTagChange(
                    it,
                    recyclerView.layoutManager as TopSnappedStickyGridLayoutManager
                )
            }
        }
        super.scrollContentUp()
    }
}
