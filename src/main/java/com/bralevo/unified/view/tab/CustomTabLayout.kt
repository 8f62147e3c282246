/*
 * A tab layout that can draw a horizontal divider line along its bottom edge, coloured from the
 * style entry keyed "view:divider". applyStyle must run first, because it creates the paint and
 * sets dividerHeight, which onMeasure adds to the height and draw uses to place the line. On each
 * layout, the widths of the custom tab views are summed, and the line's length becomes the larger
 * of that sum and the right edge of the visible window frame.
 */
package com.bralevo.unified.view.tab

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.unified.R
import kotlin.math.max

class CustomTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): SafeTabLayout(context, attrs, defStyleAttr){

    private var dividerHeight = 0
    private var indicatorHeight = 0
    private var dividerTotalWidth = 0
    private var dividerPaint: Paint? = null


    companion object{
        const val DIVIDER_STYLE = "view:divider"
    }
    
    /**
     * Without a divider entry or its colour, the paint stays null and no line is drawn, but the
     * indicator height is set either way; Color.parseColor throws on a colour string it cannot
     * parse.
     */
    fun applyStyle(style: Style) {
        val dividerStyle = style.getStyleByKey(DIVIDER_STYLE)
        if (dividerStyle != null && !TextUtils.isEmpty(dividerStyle.backgroundColor)) {
            dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            dividerPaint?.color = Color.parseColor(dividerStyle.backgroundColor)
            dividerHeight =
                context.resources.getDimensionPixelOffset(R.dimen.main_screen_category_divider_height)
            // The stroke is as thick as the extra height onMeasure adds, so the line fills that
            // strip.
            dividerPaint!!.strokeWidth = dividerHeight.toFloat()
        }
        indicatorHeight = context.resources.getDimensionPixelOffset(R.dimen.main_screen_category_indicator_with_divider_height)
        setSelectedTabIndicatorHeight(indicatorHeight)
    }

    fun calculateTotalDividerWidth(totalWidthInTabs: Int) {
        // Needs an Activity context; any other context makes this cast throw.
        val rootView = (context as Activity).window.decorView
        val visibleDisplayFrame = Rect()
        rootView.getWindowVisibleDisplayFrame(visibleDisplayFrame)
        dividerTotalWidth = max(totalWidthInTabs, visibleDisplayFrame.right)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (dividerPaint != null)
            canvas.drawLine(
                0f,
                (height - (dividerHeight / 2)).toFloat(),
                dividerTotalWidth.toFloat(),
                (height - (dividerHeight / 2)).toFloat(), dividerPaint!!
            )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        if (tabCount > 0) {
            var tabsWidth = 0
            for (i in 0 until tabCount) {
                (getTabAt(i))?.customView?.let { tabView ->
                    tabsWidth += tabView.measuredWidth
                }
            }
            calculateTotalDividerWidth(tabsWidth)
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is always forced to EXACTLY the given size plus dividerHeight, whatever mode
        // the parent passed.
        super.onMeasure(
            widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                MeasureSpec.getSize(heightMeasureSpec) + dividerHeight,
                MeasureSpec.EXACTLY
            )
        )
    }
}
