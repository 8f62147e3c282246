/*
 * A scrollable tab bar that takes its text and indicator colours from the parent style. Its
 * background carries a bottom strip in the unselected-indicator colour, under the selected
 * indicator. It adds one tab per configured item and then runs the base init. Each measure pass
 * splits the screen width equally among the tabs. It does this by setting TabLayout's private
 * requestedTabMaxWidth through reflection, and by setting each tab view's minimum width.
 */
package com.bralevo.unified.header.verticalbar.bar

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.bralevo.unified.commons.R
import com.bralevo.unified.header.verticalbar.tab.newVerticalTab
import com.bralevo.unified.utils.extentions.onMeasured
import com.bralevo.unified.utils.extentions.parseColor

class TabVerticalBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : BaseVerticalBar(context, attrs)
{
    /**
     * One dimension sets both the indicator thickness and the height of the background strip.
     */
    private val indicatorHeight = resources.getDimensionPixelOffset(R.dimen.phone_3dp_h)

    init {
        tabMode = MODE_SCROLLABLE

        // Set tabs text color
        setTabTextColors(parseColor(tabStyle.textColor), parseColor(tabStyle.labelColorSelected))

        val shapeDrawable = ShapeDrawable().apply {
            intrinsicHeight = indicatorHeight
        }
        setSelectedTabIndicator(shapeDrawable)

        // Set indicator color
        setSelectedTabIndicatorColor(parseColor(tabStyle.selectedTabIndicatorColor))
        // Runs after measuring, so the height is known. For example, a height of 144 and an
        // indicator of 9 give a top inset of 135, which leaves a 9px strip.
        onMeasured(this) {
            background = LayerDrawable(arrayOf(ColorDrawable(parseColor(tabStyle.backgroundColor)), ColorDrawable(parseColor(tabStyle.unselectedTabIndicatorColor)))).apply {
                setLayerInset(1, 0, measuredHeight - indicatorHeight, 0, 0)
            }
        }

        tabLayoutStyle.forEach { item ->
            addTab(newVerticalTab(item))
        }

        // Runs last, so the tabs exist when the current one is selected.
        init()
    }

    /**
     * Hack method to divide proportionally items on menu items
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Child 0 is TabLayout's internal strip that holds the tab views.
        val tabs = getChildAt(0) as ViewGroup
        val tabsCount = tabs.childCount

        if (tabsCount != 0) {
            // Uses the full display width, not the measure spec. For example, 1080px across 4 tabs
            // gives 270px each.
            val newTabWidth = context.resources.displayMetrics.widthPixels / tabsCount

            try {
                // If the field lookup fails, the trace is printed and only the minimum widths
                // apply.
                val tabMaxNewWidthField = TabLayout::class.java.getDeclaredField("requestedTabMaxWidth")
                tabMaxNewWidthField.setAccessible(true)
                tabMaxNewWidthField.set(this, newTabWidth)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            for (i in 0 until tabsCount) {
                val tab = tabs.getChildAt(i)
                tab.minimumWidth = newTabWidth
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
