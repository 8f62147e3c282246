package com.bralevo.unified.main.decoration.main

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.model.config.lobby.style.MarginsStyle
import com.bralevo.unified.main.openedcategory.horizontalscroll.HorizontalGamesSection
import com.bralevo.unified.utils.extentions.getPaddingInPx

class HorizontalGamesSectionItemDecoration(
    style: MarginsStyle?,
    recyclerView: RecyclerView
) : MainScreenItemDecoration(recyclerView) {

    /**
     * Overrides the shared dimension with the style's top margin; a null style or margin throws on
     * first access, not at construction.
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
        if (viewHolder is HorizontalGamesSection.HorizontalGamesViewHolder) {
            // No side offset here; the column gap becomes the holder's inner padding (its title's
            // and view-all's insets, the gap between its tiles) so the row can scroll to the edges.
            outRect.set(0, rowSpace, 0, rowSpace)
            viewHolder.setInnerPadding(columnSpace)
        }
    }
}
