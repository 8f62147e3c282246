/*
 * Pads club selector rows by rowSpace on all four sides, so it uses the row gap for the sides as
 * well.
 */
package com.bralevo.unified.main.decoration.main

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.unified.main.club.ClubSelectorSection

class ClubSelectorItemDecoration(
    recyclerView: RecyclerView
) : MainScreenItemDecoration(recyclerView) {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (viewHolder is ClubSelectorSection.ViewHolder) {
            // Only the adapter's first item gets a double top gap. For example, rowSpace 8 gives a
            // top of 16 at position 0 and 8 elsewhere.
            val topOffsetMultiplier = if (position == 0) 2 else 1
            outRect.set(rowSpace, rowSpace * topOffsetMultiplier, rowSpace, rowSpace)
        }
    }
}
