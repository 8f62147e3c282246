package com.bralevo.unified.bottomtoast

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * Lets a toast view be swiped sideways; past half its width it slides out and the callbacks are
 * told, otherwise it slides back.
 */
class SwipeDismissTouchListener(
    private val view: View,
    private val token: Any?,
    private val callbacks: DismissCallbacks
) : View.OnTouchListener {

    interface DismissCallbacks {
        fun canDismiss(token: Any?): Boolean
        fun onDismiss(view: View?, token: Any?)
    }

    private val slop = ViewConfiguration.get(view.context).scaledTouchSlop
    private var downX = 0f
    private var swiping = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                swiping = false
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = event.rawX - downX
                if (!swiping && abs(deltaX) > slop && callbacks.canDismiss(token)) swiping = true
                if (swiping) view.translationX = deltaX
                return swiping
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!swiping) return false
                swiping = false
                val deltaX = event.rawX - downX
                if (event.actionMasked == MotionEvent.ACTION_UP && abs(deltaX) > view.width / 2) {
                    view.animate().translationX(if (deltaX > 0) view.width.toFloat() else -view.width.toFloat())
                        .withEndAction { callbacks.onDismiss(view, token) }
                } else {
                    view.animate().translationX(0f)
                }
                return true
            }
        }
        return false
    }
}
