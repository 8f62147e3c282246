/*
 * Spaces game tiles by comparing each tile's adapter position with the total number of items
 * across every GamesSection. It uses the RecyclerView overload, so it reads the adapter and its
 * sections on every call.
 */
package com.bralevo.unified.main.decoration.main

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.unified.main.openedcategory.fixedcolumns.GamesSection
import com.bralevo.unified.recycler.SectionableRecyclerAdapter
import com.bralevo.unified.view.BaseGameItemView

class GamesWithExplanationsItemDecoration(recyclerView: RecyclerView) : MainScreenItemDecoration(recyclerView) {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (view !is BaseGameItemView) return
        val adapter = parent.adapter as? SectionableRecyclerAdapter
        val sections = adapter?.getSections()

        // With no SectionableRecyclerAdapter, or no sections, the count is 0.
        val gamesCount = if (adapter == null || sections == null) {
            0
        } else {
            val gamesSections =
                sections.filterIsInstance<GamesSection>()

            gamesSections.sumOf { it.items.size }
        }

        val position = parent.getChildAdapterPosition(view)

        // Example with 3 games: position 2 is last and gets rowSpace below it. Positions 0 and 1
        // get 0 below, so neighbouring tiles are separated only by the next tile's top rowSpace.
        when {
            // Single game in section.
            gamesCount == 1 -> outRect.set(columnSpace, rowSpace, columnSpace, rowSpace)

            // First game in the section.
            position == 0 -> outRect.set(columnSpace, rowSpace, columnSpace, 0)

            // Last game in the section.
            position == gamesCount - 1 -> outRect.set(columnSpace, rowSpace, columnSpace, rowSpace)

            else -> outRect.set(columnSpace, rowSpace, columnSpace, 0)
        }
    }

}
