/*
 * Insets any BannerView item by columnSpace on both sides and rowSpace above and below. The test
 * is on the view, not the holder, so any row whose view is a BannerView qualifies.
 */
package com.bralevo.unified.main.decoration.main

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.unified.view.bannerview.BannerView

class BannerViewItemDecoration(recyclerView: RecyclerView) : MainScreenItemDecoration(recyclerView) {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (view is BannerView) {
            outRect.set(columnSpace, rowSpace, columnSpace, rowSpace)

        }
    }
}
