package com.bralevo.unified.externalpage

import android.app.Application
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * NestedWebView: a drag whose distance the parent takes nothing of before the page scrolls hands
 * the parent each move's own distance, not the distance from the drag's start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NestedWebViewTest {

    @Test
    fun eachMoveHandsOnItsOwnDistance() {
        val context: Context = RuntimeEnvironment.getApplication()
        val handedOn = mutableListOf<Int>()
        val parent = object : FrameLayout(context) {
            override fun onStartNestedScroll(child: View, target: View, axes: Int) = true
            override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
                handedOn += dyUnconsumed
            }
        }
        val webView = NestedWebView(context)
        parent.addView(webView)
        fun touch(action: Int, y: Float) {
            val event = MotionEvent.obtain(0L, 0L, action, 10f, y, 0)
            webView.onTouchEvent(event)
            event.recycle()
        }
        touch(MotionEvent.ACTION_DOWN, 500f)
        touch(MotionEvent.ACTION_MOVE, 480f)
        touch(MotionEvent.ACTION_MOVE, 460f)
        touch(MotionEvent.ACTION_UP, 460f)
        assertEquals(listOf(20, 20), handedOn)
    }
}
