/*
 * A RecyclerView whose touch interception can be switched off: while isInterceptTouchEnabled is
 * false, onInterceptTouchEvent returns false, so touches go on to the children instead of starting
 * a scroll.
 */
package com.bralevo.unified.view.pagergamedetails

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class PagerGameDetailsRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Defaults to true, which keeps the stock RecyclerView behaviour.
     */
    var isInterceptTouchEnabled: Boolean = true

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean =
        if (isInterceptTouchEnabled)
            super.onInterceptTouchEvent(e)
        else false

}
