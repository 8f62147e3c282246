package com.bralevo.unified.recycler.stickyheaders

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralevo.unified.recycler.stickyheaders.exposed.StickyHeaderHandler

/**
 * A grid whose sticky sections (the first item of each section marked sticky) stay pinned at the
 * top of the list once scrolled past, until the next sticky section pushes them off. The pinned
 * copy is a view holder of its own, laid over the list in the list's parent.
 */
open class StickyGridLayoutManager(
    context: Context?,
    spanCount: Int,
    private val stickyHeaderHandler: StickyHeaderHandler?
) : GridLayoutManager(context, spanCount) {

    /** The holder pinned at the top, if a sticky section is scrolled past. */
    var currentStickyViewHolder: RecyclerView.ViewHolder? = null
        private set

    private var stickyPosition = RecyclerView.NO_POSITION
    private var recyclerView: RecyclerView? = null
    private var headerElevation = 0f

    /** Raises the pinned header above the list. */
    fun elevateHeaders(elevate: Boolean) {
        headerElevation = if (elevate) (recyclerView?.resources?.displayMetrics?.density ?: 1f) * HEADER_ELEVATION_DP else 0f
        currentStickyViewHolder?.itemView?.elevation = headerElevation
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        detachHeader()
        recyclerView = null
        super.onDetachedFromWindow(view, recycler)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        if (state?.isPreLayout != true) updateHeaderState()
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        if (scrolled != 0) updateHeaderState()
        return scrolled
    }

    /** Pins, moves or removes the header for the list's current scroll position. */
    fun updateHeaderState() {
        val list = recyclerView ?: return
        val positions = stickyPositions()
        val firstVisible = findFirstVisibleItemPosition()
        val headerPosition = positions.lastOrNull { it <= firstVisible } ?: RecyclerView.NO_POSITION
        val headerView = findViewByPosition(headerPosition)
        if (headerPosition == RecyclerView.NO_POSITION || (headerView != null && headerView.top >= 0)) {
            detachHeader()
            return
        }
        if (headerPosition != stickyPosition) {
            detachHeader()
            attachHeader(list, headerPosition)
        }
        currentStickyViewHolder?.itemView?.let { header ->
            val nextView = positions.firstOrNull { it > headerPosition }?.let { findViewByPosition(it) }
            val pushOffset = if (nextView != null && nextView.top < header.height) nextView.top - header.height else 0
            header.y = list.y + list.paddingTop + pushOffset
        }
    }

    private fun stickyPositions(): List<Int> {
        val positions = mutableListOf<Int>()
        var start = 0
        stickyHeaderHandler?.adapterData?.forEach { section ->
            if (section.isSticky && section.itemCount > 0) positions.add(start)
            start += section.itemCount
        }
        return positions
    }

    @Suppress("UNCHECKED_CAST")
    private fun attachHeader(list: RecyclerView, position: Int) {
        val adapter = list.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder> ?: return
        val parent = list.parent as? ViewGroup ?: return
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        holder.itemView.elevation = headerElevation
        (holder as? StickyViewHolder)?.prepareToStick()
        parent.addView(holder.itemView, ViewGroup.LayoutParams(list.width, ViewGroup.LayoutParams.WRAP_CONTENT))
        holder.itemView.x = list.x
        currentStickyViewHolder = holder
        stickyPosition = position
    }

    private fun detachHeader() {
        currentStickyViewHolder?.let { holder ->
            (holder as? StickyViewHolder)?.prepareToComeOff()
            (holder.itemView.parent as? ViewGroup)?.removeView(holder.itemView)
        }
        currentStickyViewHolder = null
        stickyPosition = RecyclerView.NO_POSITION
    }

    private companion object {
        const val HEADER_ELEVATION_DP = 5f
    }
}
