/*
 * A WebView that takes part in nested scrolling as a child, so a scrolling parent can take part of
 * each vertical drag before and after the page scrolls. Every NestedScrollingChild method forwards
 * to one NestedScrollingChildHelper. onTouchEvent starts a vertical nested scroll on ACTION_DOWN.
 * On each ACTION_MOVE it offers the delta to the parent first, passes the adjusted event to
 * WebView, then reports what is left over. Any other action stops the nested scroll. prevY and
 * nestedOffsetY carry state from one event to the next within a gesture.
 */
package com.bralevo.unified.externalpage

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

@Suppress("LeakingThis")
class NestedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr), NestedScrollingChild {

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)
    }

    override fun hasNestedScrollingParent(): Boolean {
        return childHelper.hasNestedScrollingParent()
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return childHelper.isNestedScrollingEnabled
    }

    override fun setNestedScrollingEnabled(enable: Boolean) {
        childHelper.isNestedScrollingEnabled = enable
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return childHelper.startNestedScroll(axes)
    }

    override fun stopNestedScroll() {
        childHelper.stopNestedScroll()
    }

    /**
     * Property initializers run in declaration order, so this is set before the init block below
     * calls the isNestedScrollingEnabled setter, which uses it.
     */
    private val childHelper = NestedScrollingChildHelper(this)
    /**
     * Last Y of the finger, corrected by how far the parent moved this view, so the next delta
     * counts only finger movement.
     */
    private var prevY = 0
    /**
     * Total window offset the parent has applied during the current gesture; it is reset on
     * ACTION_DOWN and added to each copied event.
     */
    private var nestedOffsetY = 0

    // Works on a copy of the event shifted by the offset the nested parent has scrolled so far.
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        // A copy is shifted so the caller's event keeps its own coordinates.
        val touchEvent = MotionEvent.obtain(motionEvent)
        val action = touchEvent.actionMasked
        if (action == MotionEvent.ACTION_DOWN) {
            nestedOffsetY = 0
        }
        // The Y is read before the shift, so deltas use the raw on-screen position.
        val touchEventY = touchEvent.y.toInt()
        touchEvent.offsetLocation(0f, nestedOffsetY.toFloat())
        when (action) {
            MotionEvent.ACTION_MOVE -> {
                // A finger moving up gives a positive dy: prevY 500, y 480 gives dy 20.
                var dy = prevY - touchEventY
                prevY = touchEventY
                // If the parent takes part of the delta, consumed[1] is subtracted (20 taken
                // leaves dy 0), and the event and prevY are moved back by how far the view shifted
                // in the window.
                if (dispatchNestedPreScroll(0, dy, consumed, offsetInWindow)) {
                    dy -= consumed[1]
                    prevY = touchEventY - offsetInWindow[1]
                    touchEvent.offsetLocation(0f, -offsetInWindow[1].toFloat())
                    nestedOffsetY += offsetInWindow[1]
                }
                val returnValue = super.onTouchEvent(touchEvent)
                // After WebView has scrolled, the leftover dy goes to the parent as unconsumed,
                // and any further shift is folded into the event, the offset and prevY.
                if (dispatchNestedScroll(0, offsetInWindow[1], 0, dy, offsetInWindow)) {
                    touchEvent.offsetLocation(0f, offsetInWindow[1].toFloat())
                    nestedOffsetY += offsetInWindow[1]
                    prevY -= offsetInWindow[1]
                }
                return returnValue
            }
            MotionEvent.ACTION_DOWN -> {
                prevY = touchEventY
                val returnValue = super.onTouchEvent(touchEvent)
                // Called after WebView has handled the down event; it asks the ancestors to join a
                // vertical nested scroll.
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
                return returnValue
            }
            else -> {
                val returnValue = super.onTouchEvent(touchEvent)
                // Also reached on ACTION_UP, ACTION_CANCEL and pointer actions, and each of these
                // ends the nested scroll.
                stopNestedScroll()
                return returnValue
            }
        }
    }

    /**
     * Both arrays are reused on every event and filled by the helper; only index 1, the Y value,
     * is read.
     */
    private val offsetInWindow = IntArray(2)
    private val consumed = IntArray(2)

    init {
        isNestedScrollingEnabled = true
    }
}
