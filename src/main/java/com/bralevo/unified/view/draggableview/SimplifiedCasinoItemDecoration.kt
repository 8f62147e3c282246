/*
 * Spaces grid cells: no gap above the first row, the configured row spacing above later rows, and
 * column spacing split in halves between neighbours with none at the outer edges.
 */
package com.bralevo.unified.view.draggableview

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bralevo.middle.model.config.lobby.style.SizeStyle
import com.zennetix.sportsdk.extensions.dpToPixel
import com.bralevo.unified.main.decoration.BaseItemDecoration

/**
 * Decoration for simplified casino grid
 */
class SimplifiedCasinoItemDecoration(
    private val style: SizeStyle,
) : BaseItemDecoration(0) {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Any other layout manager makes this cast throw.
        val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
        val position = parent.getChildAdapterPosition(view)
        val top = rowSpaceTop(position, spanCount, view.context)
        val spaceDims = columnSpace(view.context)
        if (spanCount == 1) {
            outRect.set(0, top, 0, 0)
        } else {
            // With 3 spans, column 0 gets a right half, column 2 a left half and column 1 both, so
            // each inner gap totals the full spacing.
            when (position % spanCount) {
                0 -> {
                    outRect.set(0, top, spaceDims / 2, 0)
                }

                spanCount - 1 -> {
                    outRect.set(spaceDims / 2, top, 0, 0)
                }

                else -> {
                    outRect.set(spaceDims / 2, top, spaceDims / 2, 0)
                }
            }
        }
    }

    /**
     * A null spacing becomes 0.
     */
    private fun columnSpace(context: Context) = (style.columnSpacing ?: 0).dpToPixel()

    /**
     * Positions below spanCount form the first row, for example 0 to 2 with 3 spans.
     */
    private fun rowSpaceTop(position: Int, spanCount: Int, context: Context) = if (position - spanCount < 0) {
        0
    } else {
        (style.rowSpacing ?: 0).dpToPixel()
    }
}
