/*
 * Sets only horizontal spacing for items in a horizontal games row; top and bottom offsets stay
 * zero.
 */
package com.bralevo.unified.main.decoration.section.horizontal

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.unified.main.decoration.BaseItemDecoration

class HorizontalGamesSectionChildItemDecoration(private val horizontalPadding: Int) :
    BaseItemDecoration(0) {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // With a padding of 8, item 0 gets 8 on the left and 8 on the right, and later items get 0
        // on the left and 8 on the right, so gaps never double.
        outRect.set(if (position == 0) horizontalPadding else 0, 0, horizontalPadding, 0)
    }
}
