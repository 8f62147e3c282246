/*
 * Reports a HorizontalScrollView's horizontal scroll position to one assignable listener. Each
 * scroll change runs the platform handling first and then passes on only the new left offset.
 */
package com.bralevo.unified.view

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

class CustomHorizontalScrollView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    HorizontalScrollView(
        context,
        attrs,
        defStyle
    ) {
    var onCustomScrollChangeListener: OnCustomScrollChangeListener? =
        null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // The vertical and old offsets are dropped, and nothing is reported while no listener is
        // set.
        onCustomScrollChangeListener?.onScrollChange(l)
    }
}
