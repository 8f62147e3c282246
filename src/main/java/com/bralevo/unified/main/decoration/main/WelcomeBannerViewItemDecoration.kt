/*
 * Insets BannerView items like BannerViewItemDecoration but doubles the top gap at position 0. For
 * example, rowSpace 8 gives a top gap of 16 there and 8 elsewhere.
 */
package com.bralevo.unified.main.decoration.main

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.unified.view.bannerview.BannerView

class WelcomeBannerViewItemDecoration(recyclerView: RecyclerView) : MainScreenItemDecoration(recyclerView) {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (view is BannerView) {
            val topOffsetMultiplier = if (position == 0) 2 else 1
            outRect.set(columnSpace, rowSpace * topOffsetMultiplier, columnSpace, rowSpace)
        }
    }
}
