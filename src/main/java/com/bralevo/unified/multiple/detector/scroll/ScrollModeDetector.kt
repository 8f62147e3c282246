/*
 * Turns a touch held roughly still for LONG_PRESS_DELAY ms into scroll mode, and a later tap into
 * leaving it. dispatchTouchEvent first feeds each event to a GestureDetector, whose tap callback
 * can end scroll mode. It then posts onLongPress on the main-looper handler at touch down and
 * records a boundary square around the touch. Moving outside that square, lifting or cancelling
 * removes the pending post.
 */
package com.bralevo.unified.multiple.detector.scroll

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.view.GestureDetector
import android.view.MotionEvent
import com.bralevo.unified.commons.AndroidUtils

/**
 * Detector which watches for long press on screen and generates scroll mode from this
 */
class ScrollModeDetector(
    val context: Context,
    private val scrollModeChangedCallback: (scrollModeEnabled: Boolean) -> Unit,
) : GestureDetector.OnGestureListener {

    companion object {
        /**
         * Milliseconds passed to postDelayed before onLongPress runs; LONG_PRESS_OFFSET goes
         * through AndroidUtils.dpToPx to give the square's half-width.
         */
        const val LONG_PRESS_DELAY = 1500L
        const val LONG_PRESS_OFFSET = 10
    }

    private val gestureDetector = GestureDetector(context, this)

    val handler = Handler(context.mainLooper)

    var scrollMode = false
        set(newValue) {
            // Repeated assignments of the same value are dropped, so the callback fires once per
            // real change.
            if (field == newValue) {
                return
            }
            field = newValue
            scrollModeChangedCallback(newValue)
        }

    var boundaries: Rect? = null

    val notScrollMode
        get() = !scrollMode

    // Will be called in case our long press timeout comes up
    var onLongPress: Runnable = Runnable {
        scrollMode = true
    }

    fun dispatchTouchEvent(event: MotionEvent) {
        gestureDetector.onTouchEvent(event)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // If long touch is detected - activate scroll mode
                handler.postDelayed(onLongPress, LONG_PRESS_DELAY)

                val offset = AndroidUtils.dpToPx(context, LONG_PRESS_OFFSET)

                boundaries = Rect(
                    // Square area around the touch point, extended by offset on each side
                    event.x.toInt() - offset,
                    event.y.toInt() - offset,
                    event.x.toInt() + offset,
                    event.y.toInt() + offset
                )
            }
            MotionEvent.ACTION_MOVE -> {
                // Finger moved out of the area -> cancel the pending callback
                if (!boundaries!!.contains(event.x.toInt(), event.y.toInt())) {
                    handler.removeCallbacks(onLongPress)
                }
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                handler.removeCallbacks(onLongPress)
            }
        }
    }

    override fun onShowPress(e: MotionEvent) {
    }

    /**
     * Only a tap made while in scroll mode is consumed and turns the mode off.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        if (scrollMode) {
            scrollMode = false
            return true
        }
        return false
    }

    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return false
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {
    }
}
