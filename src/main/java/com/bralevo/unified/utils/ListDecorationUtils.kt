/*
 * Adds a leading gap to a RecyclerView. It attaches a SpaceItemDecoration and, unless told
 * otherwise, turns off clipToPadding and pads only the leading edge of the scroll axis, so the gap
 * scrolls away with the first item.
 */
package com.bralevo.unified.utils

import androidx.recyclerview.widget.RecyclerView

class ListDecorationUtils {
    companion object {
        fun addDividers(
            list: RecyclerView,
            space: Int,
            orientation: Int = RecyclerView.VERTICAL,
            needClipToPadding: Boolean = true
        ) {
            // A zero space adds no decoration and leaves padding and clipping untouched.
            if (space != 0) {
                list.addItemDecoration(SpaceItemDecoration())
                if (needClipToPadding) {
                    list.clipToPadding = false
                    // An orientation other than HORIZONTAL or VERTICAL still turns off
                    // clipToPadding but sets no padding.
                    when (orientation) {
                        RecyclerView.HORIZONTAL -> {
                            // setPadding replaces all four sides, so any padding already on the
                            // list is reset to zero except this leading edge.
                            list.setPadding(space, 0, 0, 0)
                        }

                        RecyclerView.VERTICAL -> {
                            list.setPadding(0, space, 0, 0)
                        }
                    }
                }
            }
        }
    }

    // Leaves item offsets unchanged; the leading space comes from the list padding.
    private class SpaceItemDecoration : RecyclerView.ItemDecoration()
}
