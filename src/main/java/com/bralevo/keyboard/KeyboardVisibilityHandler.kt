package com.bralevo.keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches the layout of an activity's content and tells the listener when the soft keyboard shows
 * or hides: the keyboard counts as shown when it covers more than [KEYBOARD_MIN_HEIGHT_RATIO] of
 * the content.
 */
class KeyboardVisibilityHandler {

    private var rootView: View? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    fun registerEventListener(activity: Activity, listener: KeyboardVisibilityEventListener) {
        unregister()
        val root = activity.window.decorView
        val visibleFrame = Rect()
        var wasVisible = false
        val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            root.getWindowVisibleDisplayFrame(visibleFrame)
            val height = root.height
            val isVisible = height - visibleFrame.bottom > height * KEYBOARD_MIN_HEIGHT_RATIO
            if (isVisible != wasVisible) {
                wasVisible = isVisible
                listener.onVisibilityChanged(isVisible)
            }
        }
        root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        rootView = root
        layoutListener = globalLayoutListener
    }

    fun unregister() {
        layoutListener?.let { rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        rootView = null
        layoutListener = null
    }

    private companion object {
        const val KEYBOARD_MIN_HEIGHT_RATIO = 0.15f
    }
}
