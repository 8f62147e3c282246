package com.bralevo.unified.multiple.gamescroll.detector.scroll

import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.util.TypedValue
import android.util.TypedValue.COMPLEX_UNIT_MM
import android.view.MotionEvent

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.bralevo.unified.commons.AndroidUtils

import kotlin.math.abs

class SwipeGestureDetector(private val fragmentActivity: FragmentActivity,
                           private val pager: ViewPager2,
                           private val onScrollEvent: (Int, ScrollDirection) -> Unit) {

    companion object {
        // -1 is default start position.
        const val DEFAULT_START_POSITION = -1
        /**
         * Measured in millimetres, not pixels, so the threshold means the same physical distance
         * on any screen density.
         */
        const val MINIMUM_SCROLL_DISTANCE = 20
        /**
         * Fractions of screen height measured from the top; touches that start inside this band
         * never trigger a game swipe.
         */
        const val PROHIBITED_SWIPE_AREA_Y_AXIS_PROPORTION_LANDSCAPE = 0.33f
        const val PROHIBITED_SWIPE_AREA_Y_AXIS_PROPORTION_PORTRAIT = 0.2f
    }

    private var startPositionCoordinateX = DEFAULT_START_POSITION
    private var startPositionCoordinateY = DEFAULT_START_POSITION
    private var startedScrollGesture: Boolean = false

    /**
     * Any change, blocking or unblocking, discards a half-finished gesture so a stale ACTION_DOWN
     * cannot pair with a later ACTION_UP.
     */
    var blockScrollGesture: Boolean = false
        set(value) {
            field = value
            startedScrollGesture = false
            startPositionCoordinateX = DEFAULT_START_POSITION
            startPositionCoordinateY = DEFAULT_START_POSITION
        }

    /**
     * Only DOWN and UP are inspected; MOVE and CANCEL are ignored, so the swipe is judged by its
     * end points alone.
     */
    fun dispatchTouchEvent(event: MotionEvent) {
        if (blockScrollGesture.not()) {
            val currentPositionCoordinateX = event.x
            val currentPositionCoordinateY = event.y

            // Event - press on screen. Set default positions and started scroll gesture flag to true.
            if (event.action == MotionEvent.ACTION_DOWN) {
                startedScrollGesture = true
                startPositionCoordinateX = currentPositionCoordinateX.toInt()
                startPositionCoordinateY = currentPositionCoordinateY.toInt()
                return
            }

            // Event - comes from the start of the scroll gesture and event is UP.
            // Means that finger was actually in up position
            if (startedScrollGesture && event.action == MotionEvent.ACTION_UP) {

                startedScrollGesture = false

                // Making sure that I received action down(press over the screen). Otherwise this scroll gesture is invalid.
                if (startPositionCoordinateX == DEFAULT_START_POSITION) return

                // If the user tries to swipe left or right on the top of the screen,
                // we do not handle this swipe gesture and prohibiting moving over the games.
                if (isSwipeFromTopPartOfTheScreen(startPositionCoordinateY)) return

                // If the user moved only few milimeters
                // we treat it as a click and we do not handle this swipe gesture and prohibiting moving over the games.
                if (getPxToMm(abs(currentPositionCoordinateX - startPositionCoordinateX)) < MINIMUM_SCROLL_DISTANCE) return

                // For LandScape and PortRait
                val scrollDirection =
                        if (currentPositionCoordinateX > startPositionCoordinateX) ScrollDirection.LEFT
                        else ScrollDirection.RIGHT

                // The target index is not clamped here, so it can be -1 or past the last page; the
                // callback has to bound it.
                val nextLaunchGameAfterScroll = pager.currentItem + scrollDirection.increment

                onScrollEvent.invoke(nextLaunchGameAfterScroll, scrollDirection)
            }
        }
    }

    fun isSwipeFromTopPartOfTheScreen(value: Int): Boolean {
        val proportion = if (fragmentActivity.resources.configuration.orientation == ORIENTATION_PORTRAIT) {
            PROHIBITED_SWIPE_AREA_Y_AXIS_PROPORTION_PORTRAIT
        } else {
            PROHIBITED_SWIPE_AREA_Y_AXIS_PROPORTION_LANDSCAPE
        }
        // Example: portrait with a 2000 px high screen prohibits starts above y = 400.
        return value < proportion * AndroidUtils.screenHeight
    }

    /**
     * Example: on a screen with 10 px per mm, a 150 px move gives 15 mm, which counts as a click.
     */
    fun getPxToMm(px: Float): Double {
        return px.toDouble() / TypedValue.applyDimension(COMPLEX_UNIT_MM, 1f, fragmentActivity.resources.displayMetrics)
    }
}
