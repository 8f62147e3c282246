package com.bralevo.unified.main.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a list's items: every item starts with [defaultOffset] on each side, then the
 * subclass sets the offsets of the item from its view holder and adapter position.
 */
abstract class BaseItemDecoration(private val defaultOffset: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(defaultOffset, defaultOffset, defaultOffset, defaultOffset)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        getItemOffsets(outRect, view, parent.getChildViewHolder(view), position)
    }

    open fun getItemOffsets(outRect: Rect, view: View, viewHolder: RecyclerView.ViewHolder, position: Int) {}
}
