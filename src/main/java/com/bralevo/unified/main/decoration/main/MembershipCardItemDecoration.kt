/*
 * Surrounds rows held by a GenericButtonSection.ViewHolder with columnSpace on the left and right
 * and rowSpace on the top and bottom. Other rows are left as they are.
 */
package com.bralevo.unified.main.decoration.main

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.unified.main.club.GenericButtonSection

class MembershipCardItemDecoration(
    recyclerView: RecyclerView
) : MainScreenItemDecoration(recyclerView) {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (viewHolder is GenericButtonSection.ViewHolder) {
            outRect.set(columnSpace, rowSpace, columnSpace, rowSpace)
        }
    }
}
