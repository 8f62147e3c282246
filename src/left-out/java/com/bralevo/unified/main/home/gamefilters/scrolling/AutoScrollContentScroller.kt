/*
 * Keeps the selected tag filter in the sort-filters header in step with the games section the user
 * scrolls to. A scroll listener added at construction reads the first fully visible position and
 * looks up its GamesSection. The section-level bindOnTagChange stores that section's filterId in
 * the shared sortFiltersSectionState, then rebinds the ExtendedSortFiltersSection row, both its
 * view holder in the list and the sticky copy held by the layout manager. scrollContentUp does the
 * same sync for the adapter's game section before the base class scrolls to the top.
 */
package com.bralevo.unified.main.home.gamefilters.scrolling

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
) : BaseContentScroller(recyclerView, layout, middle, gameSectionHandler, style, adapter, lifecycleScope, context) {

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only scrolls that are in motion (a non-idle scroll state) are tracked, and
                // nothing is synced while no category is selected.
                if (!noCategorySelected() && recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    // The cast requires the list to use the sticky grid manager, whose sticky view
                    // holder is refreshed below.
                    val layoutManager = recyclerView.layoutManager as TopSnappedStickyGridLayoutManager
                    val firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()

                    // Positions outside a GamesSection give null here and leave the selection
                    // unchanged.
                    val section = adapter.getSectionForPosition(firstVisibleItem) as? GamesSection
                    section?.let {
                        bindOnTagChange(it, layoutManager)
                    }
                }
            }
        })
    }
    override fun scrollContentUp(){
        if (!noCategorySelected()) {
            adapter.findGameSection()?.let { section ->
                val layoutManager = recyclerView.layoutManager as TopSnappedStickyGridLayoutManager
                bindOnTagChange(section,layoutManager)
            }
        }
        super.scrollContentUp()
    }

    override fun forceScrollUp(){

    }

    private fun bindOnTagChange(section: GamesSection, manager: TopSnappedStickyGridLayoutManager) {
        val tagFilterId = section.filterId
        // This early return stops repeated scroll callbacks within the same section from rebinding
        // the header each time.
        if (middle.sortFiltersSectionState.tagFilterCategorySelected == tagFilterId) {
            return
        }
        middle.sortFiltersSectionState.tagFilterCategorySelected = tagFilterId

        adapter.findSection(ExtendedSortFiltersSection::class)?.let { sortFiltersSection ->
            bindOnTagChange(sortFiltersSection, tagFilterId, manager)
        }


    }

    private fun bindOnTagChange(holder: BaseViewHolder, tagFilter: String, position: Int) {
        middle.sortFiltersSectionState.tagFilterCategorySelected = tagFilter
        // Rebinds through the adapter with no payloads, so the holder redraws from the tag just
        // stored.
        adapter.onBindViewHolder(holder, position, arrayListOf())
    }

    /**
     * Both the row in the list and the sticky copy are rebound because either may be the one on
     * screen. The sticky holder is bound with the header row's list position.
     */
    private fun bindOnTagChange(section: Section<*>, tagFilter: String, manager: TopSnappedStickyGridLayoutManager) {
        val sortFiltersSectionPosition = adapter.getSectionPosition(section)
        // This is null when the header row is scrolled off or not laid out; in that case only the
        // sticky copy is refreshed.
        recyclerView.findViewHolderForAdapterPosition(sortFiltersSectionPosition)
            ?.let { bindOnTagChange(it as BaseViewHolder, tagFilter, sortFiltersSectionPosition) }


        manager.currentStickyViewHolder
            ?.let { bindOnTagChange(it as BaseViewHolder, tagFilter, sortFiltersSectionPosition) }
    }

}
