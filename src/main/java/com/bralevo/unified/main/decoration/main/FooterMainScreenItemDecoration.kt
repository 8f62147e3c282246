/*
 * Gives the footer bar twice the usual side inset and the normal row gap above and below. For
 * example, columnSpace 12 and rowSpace 8 give 24 on the left and right and 8 on the top and
 * bottom.
 */
package com.bralevo.unified.main.decoration.main

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.unified.footer.FooterBarLayout

class FooterMainScreenItemDecoration(recyclerView: RecyclerView) : MainScreenItemDecoration(recyclerView) {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (view is FooterBarLayout) {
            outRect.set(
                columnSpace * 2,
                rowSpace,
                columnSpace * 2,
                rowSpace
            )
        }

    }
}
