/*
 * Debounces clicks: a click reaches the base button only if at least stickyDurationMillis have
 * passed since the last click that was let through.
 */
package com.bralevo.unified.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class StickyButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatButton(context, attrs, defStyle) {

    companion object {
        const val DEFAULT_DELAY_MILLIS = 300L
    }

    var stickyDurationMillis = DEFAULT_DELAY_MILLIS
    private var lastClickTime = 0L

    override fun performClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        // The window is measured from the last accepted click, not from swallowed ones. With 300
        // ms, clicks at 0, 200 and 350 ms let through the first and third.
        if ((currentTime - lastClickTime) < stickyDurationMillis) {
            // swallow clicks that arrive within the sticky duration
            return true
        }
        lastClickTime = currentTime

        return super.performClick()
    }
}
