/*
 * One-shot layout listener that anchors the sorting and filter dialogs to whichever sort control
 * is visible, either the sorting panel or the sort container in the list's
 * ExtendedSortFiltersSection row. Each dialog it configures scrolls the fragment's content up when
 * applied.
 */
package com.bralevo.unified.main

import android.view.View
import android.view.ViewTreeObserver
import com.bralevo.unified.R
import com.bralevo.unified.main.gamelist.filters.FilterDialog
import com.bralevo.unified.main.gamelist.sort.SortButtonPosition
import com.bralevo.unified.main.gamelist.sort.SortingDialog
import com.bralevo.unified.main.sorting.ExtendedSortFiltersSection
import com.bralevo.unified.main.sorting.SortingPanel

class SortingLayoutListener(
    private val view: View,
    private val fragment: MainScreenFragment,
    private val sortingDialog: SortingDialog?,
    private val filterDialog: FilterDialog?
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Unregistering first makes this run once; otherwise every later layout pass would
        // re-anchor the dialogs.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val panel = view.findViewById<SortingPanel?>(R.id.sorting_panel)
        val sortContainer = fragment.adapter.findSection(ExtendedSortFiltersSection::class)?.let {
            val sectionPosition = fragment.adapter.getSectionPosition(it)
            // Null when the section is absent or its row is not currently laid out, which skips
            // the second branch.
            val viewHolder = fragment.recyclerView.findViewHolderForAdapterPosition(sectionPosition)
            (viewHolder as? ExtendedSortFiltersSection.ExtendedSortFiltersSectionViewHolder)?.sortContainer
        }

        // The panel wins when both are visible; if neither is, no dialog is touched.
        if (panel?.visibility == View.VISIBLE) {
            sortingDialog?.apply {
                anchor = { panel.sortView }
                doOnApply = { fragment.scrollContentUp() }
                adjustDialog(SortButtonPosition.BOTTOM)
            }
            filterDialog?.apply {
                anchor = { panel.filtersView }
                doOnApply = { fragment.scrollContentUp() }
                adjustDialog()
            }
        } else if (sortContainer?.visibility == View.VISIBLE) {
            // Only the sorting dialog is re-anchored here; the filter dialog keeps its earlier
            // setup.
            sortingDialog?.apply {
                anchor = { sortContainer }
                doOnApply = { fragment.scrollContentUp() }
                adjustDialog(SortButtonPosition.TOP_CONTAINER)
            }
        }
    }
}
