/*
 * Sets the insets of game tiles in a sectioned list so that every tile in a games section gets the
 * same total horizontal inset. It finds the tile's section by adding up the sizes of the sections
 * before it, takes that section's column count, and then picks edge or inner insets by column.
 * Views that are not game tiles keep their offsets unchanged.
 */
package com.bralevo.unified.main.decoration.deprecated

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.middle.model.config.lobby.style.MarginsStyle
import com.bralevo.unified.main.openedcategory.fixedcolumns.GamesSection
import com.bralevo.unified.recycler.Section
import com.bralevo.unified.recycler.SectionableRecyclerAdapter
import com.bralevo.unified.view.BaseGameItemView

@Deprecated(message = "Extends DeprecatedItemDecoration")
class DeprecatedBaseGameItemViewDecoration(style: MarginsStyle?, recyclerView: RecyclerView, private val rowSpaceBottom: Int? = null)
    : DeprecatedItemDecoration(style, recyclerView, rowSpaceBottom) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (view is BaseGameItemView) {
            // Without a sectioned adapter the tile cannot be placed in a section, so the base
            // default rect is used.
            val sections = (parent.adapter as? SectionableRecyclerAdapter)?.getSections()
                    ?: return outRect.set(defaultItemOutRect)
            val itemPosition = parent.getChildAdapterPosition(view)
            var positionInAdapter = 0
            var columns = 1

            // Find the games section holding this item and the number of items before it
            for (section in sections) {
                if (section is GamesSection) {
                    // Games sections are measured by their items list rather than itemCount; if no
                    // games section holds the position, columns stays 1.
                    if (positionInAdapter + section.items.size > itemPosition) {
                        columns = section.columns.toInt()
                        break
                    }
                    positionInAdapter += section.items.size
                } else {
                    positionInAdapter += section.itemCount
                }
            }
            val itemNumberInSection = itemPosition - positionInAdapter
            val rowTop = rowSpaceTop(itemNumberInSection, columns)
            // The inner inset is rounded up so that column plus padding is even, which keeps
            // per-tile totals equal: padding 16 with 3 columns gives column 6 and columnSpace 11,
            // so edge tiles get 16+6 and middle tiles 11+11, both 22.
            val column = if (columns < 3) horizontalPadding / 2 else (horizontalPadding / 3).let { if ((it + horizontalPadding) % 2 != 0) it + 1 else it }
            val columnSpace = (column + horizontalPadding) / 2

            when {
                columns == 1 -> {
                    val rect = Rect(defaultItemOutRect.left, rowTop, defaultItemOutRect.right, defaultItemOutRect.bottom)
                    outRect.set(rect)
                }
                (itemNumberInSection % columns) == 0 -> {
                    outRect.set(horizontalPadding, rowTop, column, rowSpaceBottom ?: rowSpace)
                }
                (itemNumberInSection % columns) == columns - 1 -> {
                    outRect.set(column, rowTop, horizontalPadding, rowSpaceBottom ?: rowSpace)
                }
                else -> {
                    val rect = Rect(columnSpace, rowTop, columnSpace, defaultItemOutRect.bottom)
                    outRect.set(rect)
                }
            }
        }
    }

    /**
     * Top spacing starts from the second row of a section: with 3 columns, items 0 to 2 get 0 and
     * item 3 gets rowSpace.
     */
    fun rowSpaceTop(itemNumberInSection: Int, column: Int) = if (itemNumberInSection - column >= 0) rowSpace else 0

}
