/*
 * Lets each RectangleContainer view compute its own offsets from the shared gaps and its position.
 * When the row is an extended sort filters section, it also passes columnSpace to that holder as
 * inner padding.
 */
package com.bralevo.unified.main.decoration.main

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.unified.main.sorting.ExtendedSortFiltersSection
import com.bralevo.unified.utils.RectangleContainer

class RectangleContainerItemDecoration(
    recyclerView: RecyclerView
) : MainScreenItemDecoration(recyclerView) {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (view !is RectangleContainer) return
        // The container decides the rect, and this class only supplies columnSpace, rowSpace and
        // the position.
        outRect.set(view.getOutRect(columnSpace, rowSpace, position))
        // A container whose holder is another type still gets offsets but no inner padding.
        val sectionViewHolder = viewHolder as? ExtendedSortFiltersSection.ExtendedSortFiltersSectionViewHolder
        sectionViewHolder?.setInnerPadding(columnSpace)
    }
}
