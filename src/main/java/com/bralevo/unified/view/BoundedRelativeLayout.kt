/*
 * Provides a RelativeLayout that can be capped to a maximum width and height, in pixels, read from
 * layout attributes. Before measuring, each incoming spec whose size exceeds a positive bound is
 * rebuilt with the bound as its size and its original mode. The adjusted specs then go through the
 * normal RelativeLayout measurement.
 */
package com.bralevo.unified.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.bralevo.unified.R

class BoundedRelativeLayout : RelativeLayout {
    private val mBoundedWidth: Int
    private val mBoundedHeight: Int
    /**
     * Instances created in code have no bounds, so onMeasure passes both specs through unchanged.
     */
    constructor(context: Context) : super(context) {
        mBoundedWidth = 0
        mBoundedHeight = 0
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BoundedRelativeLayout)
        mBoundedWidth =
            typedArray.getDimensionPixelSize(R.styleable.BoundedRelativeLayout_bounded_width, 0)
        mBoundedHeight =
            typedArray.getDimensionPixelSize(R.styleable.BoundedRelativeLayout_bounded_height, 0)
        typedArray.recycle()
    }

    // Caps the measured size at the configured bounds; a bound of 0 means unbounded
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Example: a bound of 300 with a parent size of 500 gives a 300 spec in the parent's mode,
        // while a bound of 600 leaves the 500 spec alone. An UNSPECIFIED spec with size 0 is never
        // capped, because no positive bound is below 0.
        if (1 <= mBoundedWidth && mBoundedWidth < parentWidth) {
            val widthMode = MeasureSpec.getMode(widthMeasureSpec)
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(mBoundedWidth, widthMode)
        }
        var heightMeasureSpec = heightMeasureSpec
        val parentHeight = MeasureSpec.getSize(heightMeasureSpec)
        if (1 <= mBoundedHeight && mBoundedHeight < parentHeight) {
            val heightMode = MeasureSpec.getMode(heightMeasureSpec)
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mBoundedHeight, heightMode)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
