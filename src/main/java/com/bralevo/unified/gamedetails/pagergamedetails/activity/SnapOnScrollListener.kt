package com.bralevo.unified.gamedetails.pagergamedetails.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * A scroll listener that uses a snap helper and embeds a snap-position-change listener to notify the
 * caller
 */
class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    var behavior: Int = NOTIFY_ON_SCROLL,
    var onSnapPositionChangeListener: ((Int, Boolean) -> Unit)? = null
) : RecyclerView.OnScrollListener() {

    companion object {
        // scroll behaviours for onSnapPositionChangeListener

        /**
         * to inform about snap position change immediately on scroll
         */
        const val NOTIFY_ON_SCROLL = 0
        /**
         * to inform about snap position change only when scrolling is stopped
         */
        const val NOTIFY_ON_SCROLL_STATE_IDLE = 1
    }

    private var swapToRight = false
    /**
     * Starts at NO_POSITION so the first snapped item always triggers the listener.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    fun dispatchSnapPositionChange(view: RecyclerView) {
        view.layoutManager?.let { manager ->
            snapHelper.findSnapView(manager)?.let { snapView ->
                val position = manager.getPosition(snapView)
                // Notifies once per new snapped item, not on every scroll frame.
                if (snapPosition != position) {
                    onSnapPositionChangeListener?.invoke(position, swapToRight)
                    snapPosition = position
                }
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            dispatchSnapPositionChange(recyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == NOTIFY_ON_SCROLL) {
            // Only set in this mode; under NOTIFY_ON_SCROLL_STATE_IDLE the listener always
            // receives false.
            swapToRight = dx > 0
            dispatchSnapPositionChange(recyclerView)
        }
    }
}
