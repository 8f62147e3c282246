/*
 * Frame layout that reports fixed side insets for its content, sized as a fraction of the parent's
 * width. The fraction comes from a styled attribute and defaults to 0.5.
 */
package com.bralevo.unified.main.sorting

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout
import com.bralevo.unified.R
import com.bralevo.unified.utils.RectangleContainer

class StickyContainerView
@JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), RectangleContainer {

    private val verticalPaddingRatio: Float

    init {
        context.obtainStyledAttributes(attrs, R.styleable.StickyContainerView, defStyleRes, 0)
            .apply {
                verticalPaddingRatio =
                    getFloat(R.styleable.StickyContainerView_vertical_padding_ratio, 0.5f)
            }
    }

    override fun getOutRect(parentWidth: Int, parentHeight: Int, childLayoutDirection: Int): Rect {
        // Same inset on left and right, truncated to Int; e.g. parentWidth 1080 with ratio 0.1
        // gives 108 on each side and no top or bottom inset.
        val horizontalPadding = (parentWidth * verticalPaddingRatio).toInt()
        return Rect(horizontalPadding, 0, horizontalPadding, 0)
    }


}
