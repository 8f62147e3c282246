/*
 * ScrollView whose scrolling can be switched off: while isScrollable is false it neither
 * intercepts nor consumes touch events, so they stay with the children or go unhandled.
 */
package com.bralevo.unified.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class CustomScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    var isScrollable: Boolean = true
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (isScrollable) super.onInterceptTouchEvent(ev) else false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (isScrollable) super.onTouchEvent(ev) else false
    }
}
