/*
 * Caps this scroll view's height at maxHeightPercent of the display height: it measures normally,
 * then measures again with an exact height when the result is taller.
 */
package com.bralevo.unified.view

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

class AdjustableScrollView(context: Context, attrs: AttributeSet) : NestedScrollView(context, attrs) {

    /**
     * Fraction of display height allowed; 0.5 on a 2000-pixel display caps the view at 1000
     * pixels.
     */
    var maxHeightPercent = 1f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Without a display, the first measurement stands.
        val wm = display ?: return
        val size = Point()
        wm.getSize(size)
        val height = size.y.toFloat()
        val measuredHeight = measuredHeight.toFloat()
        if (measuredHeight > height * maxHeightPercent) {
            // Truncated to whole pixels.
            val newHeight = (height * maxHeightPercent).toInt()
            // This basically just replaces actual height of Scroll View with the new height (see line above)
            val alteredHeightSpec = View.MeasureSpec.makeMeasureSpec(newHeight, View.MeasureSpec.EXACTLY)
            super.onMeasure(widthMeasureSpec, alteredHeightSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
