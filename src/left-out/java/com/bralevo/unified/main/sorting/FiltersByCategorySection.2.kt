package com.bralevo.unified.main.sorting

import androidx.recyclerview.widget.RecyclerView
import com.bralevo.unified.recycler.stickyheaders.StickyGridLayoutManager

fun RecyclerView.scrollToPositionWithStickySection(position: Int) {
    clearFocus()
    // Header state is refreshed in a posted runnable so it reads the layout after the scroll has
    // been applied; calling it directly would see the old positions.
    scrollToPosition(position)
    (layoutManager as? StickyGridLayoutManager)?.let { manager ->
        this.post {
            manager.updateHeaderState() // update sticky header
        }
    }
}

fun RecyclerView.scrollToTopWithStickySection() {
    clearFocus()
    scrollToPosition(0)
    (layoutManager as? StickyGridLayoutManager)?.let { manager ->
        this.post {
            manager.updateHeaderState() // update sticky header
        }
    }
}
