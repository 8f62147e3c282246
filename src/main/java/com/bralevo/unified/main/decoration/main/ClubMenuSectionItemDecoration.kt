/*
 * Puts a uniform margin around club menu section rows, with columnSpace on the left and right and
 * rowSpace on the top and bottom. Rows with other holders get no offsets from this decoration.
 */
package com.bralevo.unified.main.decoration.main

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.unified.main.club.ClubMenuSection

class ClubMenuSectionItemDecoration(
    recyclerView: RecyclerView
) : MainScreenItemDecoration(recyclerView) {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (viewHolder is ClubMenuSection.ViewHolder){
            outRect.set(columnSpace, rowSpace, columnSpace, rowSpace)
        }
    }
}
