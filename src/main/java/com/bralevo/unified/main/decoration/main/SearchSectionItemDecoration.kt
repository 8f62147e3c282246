/*
 * Places the search section with no top or side offset and a bottom gap taken from the style's
 * marginTop. It passes columnSpace to the holder as inner padding.
 */
package com.bralevo.unified.main.decoration.main

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.model.config.lobby.style.MarginsStyle
import com.bralevo.unified.main.search.SearchSection
import com.bralevo.unified.utils.extentions.getPaddingInPx

class SearchSectionItemDecoration(
    style: MarginsStyle?,
    recyclerView: RecyclerView
) : MainScreenItemDecoration(recyclerView) {
    /**
     * Replaces the resource-based row gap. A null style or marginTop throws
     * IllegalArgumentException on the first read, which happens when a search row is first
     * decorated, not at construction.
     */
    override val rowSpace: Int by lazy {
        recyclerView.context.getPaddingInPx(
            style?.marginTop
                ?: throw IllegalArgumentException("Margin top property should not be null in $style")
        )
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (viewHolder is SearchSection.ViewHolder) {
            outRect.set(0, 0, 0, rowSpace)
            viewHolder.innerPadding = columnSpace
        }
    }
}
