package com.bralevo.unified.multiple.detector.scroll

import com.bralevo.unified.multiple.gamescroll.detector.scroll.ScrollDirection
import androidx.viewpager2.widget.ViewPager2

/**
 * Helper class which converts drag simulation events to fake drags of a view pager
 *
 * @param pager View pager to be scrolled
 * @param onScrollEvent Receives the index of the page to scroll to
 */
class PagerFakeDrag(
    private val pager: ViewPager2,
    private val onScrollEvent: (Int) -> Unit,
) : ScrollGestureListener {

    /**
     * Last reported x coordinate, so each drag event can be turned into a relative offset for
     * fakeDragBy.
     */
    private var lastCoordinate = 0f

    override fun onDragBegin(coordinate: Float) {
        pager.beginFakeDrag()
        lastCoordinate = coordinate
    }

    override fun onDragEnd() {
        pager.endFakeDrag()
    }

    override fun onDragEvent(coordinate: Float) {
        // ViewPager2 fake drags take deltas, not positions: moving from 100 to 130 gives an offset
        // of 30.
        val offset = coordinate - lastCoordinate
        pager.fakeDragBy(offset)
        lastCoordinate = coordinate
    }

    override fun onScrollGestureEvent(scrollDirection: ScrollDirection) {
        // The index is not clamped here, so it may fall outside the pager's page range.
        val newIndex = pager.currentItem + scrollDirection.increment
        onScrollEvent(newIndex)
    }

}
