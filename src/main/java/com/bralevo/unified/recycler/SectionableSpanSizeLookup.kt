package com.bralevo.unified.recycler

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Span size lookup for the sectionable recycler.
 */
internal class SectionableSpanSizeLookup(
    private val adapter: SectionableRecyclerAdapter,
    private val layoutManager: GridLayoutManager
) : GridLayoutManager.SpanSizeLookup() {

    /**
     * Items of single-line sections take the whole span count.
     * */
    override fun getSpanSize(position: Int): Int {
        // Any item of a single-line section spans every column; all other items take one column.
        if (adapter.getSectionForPosition(position).singleLine()) {
            return layoutManager.spanCount
        }
        return 1
    }
}
