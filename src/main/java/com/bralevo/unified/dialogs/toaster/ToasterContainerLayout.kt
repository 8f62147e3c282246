/*
 * A `FrameLayout` whose touch interception is decided by a replaceable predicate. By default it
 * intercepts every touch before the children get it.
 */
package com.bralevo.unified.dialogs.toaster

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class ToasterContainerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var shouldHandleEvent: ((MotionEvent) -> Boolean) = { true }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return shouldHandleEvent(ev)
    }
}
