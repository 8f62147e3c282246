/*
 * Grid span lookup for a ConcatAdapter. Each position is mapped to its wrapped adapter and local
 * position, and a row spans the whole grid when its section reports singleLine.
 */
package com.bralevo.unified.recycler

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager

@StabilityInferred(parameters = 0)
class ConcatSpanSizeLookup(
    private val adapter: ConcatAdapter,
    private val layoutManager: GridLayoutManager
) : GridLayoutManager.SpanSizeLookup() {
    final override fun getSpanSize(position: Int): Int {
        val wrappedAdapterAndPosition = adapter.getWrappedAdapterAndPosition(position)
        val adapter = wrappedAdapterAndPosition.first
        val adapterPosition = wrappedAdapterAndPosition.second
        val section: Section<*>? = (adapter as? SectionableRecyclerAdapter)?.getSectionForPosition(adapterPosition)
        // Adapters that are not SectionableRecyclerAdapter, and null sections, get one span. With
        // spanCount 4, a single-line section takes 4.
        return if ((section?.singleLine() ?: false)) layoutManager.spanCount else 1
    }
}
