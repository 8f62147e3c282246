/*
 * Chooses item offsets by view type in a mixed list: banners, containers that compute their own
 * rect, and game tiles, with the base default rect for anything else. The branches are checked in
 * order and the first matching type wins. Game tiles go to a game-tile decoration built from the
 * same style, list and bottom spacing.
 */
package com.bralevo.unified.main.decoration.deprecated

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.model.config.lobby.style.MarginsStyle
import com.bralevo.unified.main.sorting.ExtendedSortFiltersSection
import com.bralevo.unified.utils.RectangleContainer
import com.bralevo.unified.view.BaseGameItemView
import com.bralevo.unified.view.bannerrecycler.BannerRecyclerView
import com.bralevo.unified.view.bannerview.BannerView

@Deprecated(message = "Use separate decorator for each type of view or view holder you need.")
class DeprecatedGeneralItemDecoration(style: MarginsStyle?, recyclerView: RecyclerView, private val rowSpaceBottom: Int? = null)
    : DeprecatedItemDecoration(style, recyclerView, rowSpaceBottom) {

    /**
     * This is created on the first game tile, and its lazy metrics are computed separately from
     * this instance's.
     */
    val deprecatedBaseGameItemViewDecoration by lazy { DeprecatedBaseGameItemViewDecoration(style, recyclerView, rowSpaceBottom) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val holder = parent.getChildViewHolder(view)
        when {
            view is BannerView -> {
                // Banners get double row spacing on top, and double the optional bottom spacing,
                // or none when it is absent.
                outRect.set(horizontalPadding, rowSpace * 2, horizontalPadding, rowSpaceBottom?.let { it * 2 } ?: 0)
            }
            view is BannerRecyclerView -> {
                outRect.set(horizontalPadding, rowSpace * 2, horizontalPadding, 0)
            }
            view is RectangleContainer -> {
                outRect.set(view.getOutRect(columnSpace, rowSpace, position))
                (holder as? ExtendedSortFiltersSection.ExtendedSortFiltersSectionViewHolder)?.setInnerPadding(horizontalPadding)
            }
            view is BaseGameItemView -> {
                deprecatedBaseGameItemViewDecoration.getItemOffsets(outRect, view, parent, state)
            }
            else -> outRect.set(defaultItemOutRect)
        }
    }
}
