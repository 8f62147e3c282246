/*
 * Tells a GridLayoutManager how many columns each adapter position spans, by asking the section
 * that owns that position.
 */
package com.bralevo.unified.main

import androidx.recyclerview.widget.GridLayoutManager
import com.bralevo.unified.recycler.SectionableRecyclerAdapter

class MainScreenSpanSizeLookup(
    private val adapter: SectionableRecyclerAdapter,
    private val layoutManager: GridLayoutManager
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val section = adapter.getSectionForPosition(position)
        // Single-line sections fill the row, so with spanCount 3 they take all 3 columns. Other
        // sections report their own span.
        return if (section.singleLine()) {
            layoutManager.spanCount
        } else {
            section.spanSize()
        }
    }
}
