package com.bralevo.unified.multiple.detector.scroll

import com.bralevo.unified.multiple.gamescroll.detector.scroll.ScrollDirection
import android.util.TypedValue
import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import kotlin.math.abs

/**
 * Scroll detector. If a touch is performed while isScrollActivated is true
 * and this touch is not a tap (moves more than the minimal distance), then it reports
 * a scroll gesture.
 * Also, it forwards all drag events to the listener
 *
 * @param fragmentActivity Activity reference
 * @param scrollGestureListener Holds action to be performed in case gesture looks like drag
 */
class ScrollGestureDetector(
    private val fragmentActivity: FragmentActivity,
    private val scrollGestureListener: ScrollGestureListener,
) {

    companion object {
        // (in mm) margin to perform actual scroll
        const val MINIMUM_SCROLL_DISTANCE = 20

        // Position is not provided
        const val DEFAULT_START_POSITION = -1
    }

    // Set on touch down, cleared on touch up or cancel, or by deactivateScrollMode
    private var isScrollActivated = false

    // Drag is executed if initial position is specified
    private var startPositionCoordinate = DEFAULT_START_POSITION

    fun dispatchTouchEvent(event: MotionEvent) {

        val eventCoordinate = event.x

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isScrollActivated = true
                // The drag begins on every touch down; the start is stored as an Int for the later
                // distance check.
                startPositionCoordinate = eventCoordinate.toInt()
                scrollGestureListener.onDragBegin(eventCoordinate)
                return
            }
            else -> {
                // Moves and ups are ignored until a touch down arrives, and after
                // deactivateScrollMode.
                if (!isScrollActivated) {
                    return
                }
                when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        isScrollActivated = false

                        // Only reached when no ACTION_DOWN stored a position; an actual touch at x
                        // = -1 would also be treated as no start.
                        if (startPositionCoordinate == DEFAULT_START_POSITION) {
                            return
                        }
                        // a start position is known, so finish the drag
                        // and check whether it was a scroll
                        scrollGestureListener.onDragEnd()
                        // The start was truncated to an Int on touch down, so the distance may be
                        // off by up to one pixel.
                        val distance = abs(eventCoordinate - startPositionCoordinate)
                        // Pixels are converted to millimetres so the threshold is the same
                        // physical length on every screen density.
                        if (getPxToMm(distance) > MINIMUM_SCROLL_DISTANCE) {
                            // absolute difference between start and drop position in mm > minimum distance
                            val scrollDirection = if (eventCoordinate > startPositionCoordinate) {
                                ScrollDirection.LEFT
                            } else {
                                ScrollDirection.RIGHT
                            }
                            scrollGestureListener.onScrollGestureEvent(scrollDirection)
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        scrollGestureListener.onDragEvent(eventCoordinate)
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        isScrollActivated = false
                        scrollGestureListener.onDragEnd()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Divides by the pixel count of 1 mm: at 10 px per mm, 250 px gives 25.0 mm.
     */
    fun getPxToMm(number: Float): Double {
        val corrected = number.toDouble() / TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_MM, 1F,
            fragmentActivity.resources.displayMetrics
        )
        return corrected
    }

    fun deactivateScrollMode() {
        isScrollActivated = false
    }

}
