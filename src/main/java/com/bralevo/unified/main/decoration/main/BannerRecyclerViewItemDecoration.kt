/*
 * Gives banner carousel rows a gap of rowSpace above and below with no side inset, and hands
 * columnSpace to the holder as its innerPadding instead.
 */
package com.bralevo.unified.main.decoration.main

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.unified.main.promotion.BannerRecyclerSection

class BannerRecyclerViewItemDecoration(recyclerView: RecyclerView) : MainScreenItemDecoration(recyclerView) {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Rows with any other holder keep whatever outRect already holds.
        if (viewHolder is BannerRecyclerSection.ViewHolder) {
            outRect.set(0, rowSpace, 0, rowSpace)
            viewHolder.innerPadding = columnSpace
        }
    }
}
