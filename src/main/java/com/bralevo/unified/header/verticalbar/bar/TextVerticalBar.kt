/*
 * Shared base for text tab bars: subclasses supply the indicator color, shape, height and gravity,
 * then call init(), which applies them and adds one text tab per tabLayoutStyle entry. init() also
 * sets tab widths and margins and registers a listener that recolors labels on selection.
 * super.init() runs only after all of this is done.
 */
package com.bralevo.unified.header.verticalbar.bar

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children
import androidx.core.view.updateMarginsRelative

import com.bralevo.unified.commons.R
import com.bralevo.unified.header.verticalbar.tab.newTextTab
import com.bralevo.unified.utils.extentions.parseColor

abstract class TextVerticalBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseVerticalBar(context, attrs) {
    abstract val indicatorColor: String?
    abstract val indicatorCornerRadii: FloatArray
    abstract val indicatorHeight: Int
    abstract val indicatorGravity: Int
    open val tabLayoutMode: Int = MODE_AUTO
    /**
     * Lazy so that the radii and height are read on first use in init(), after the subclass init
     * blocks have assigned them, rather than during this class's construction.
     */
    private val indicatorDrawable by lazy { getIndicatorLayerDrawable() }
    private val horizontalEdgeMargin = resources.getDimensionPixelOffset(R.dimen.phone_12dp_w)
    private val horizontalNormalMargin = resources.getDimensionPixelOffset(R.dimen.phone_8dp_w)
    override fun init() {
        tabMode = tabLayoutMode
        background = ColorDrawable(parseColor(tabStyle.backgroundColor))
        setSelectedTabIndicatorGravity(indicatorGravity)
        setSelectedTabIndicatorColor(parseColor(indicatorColor))
        setSelectedTabIndicator(indicatorDrawable)
        tabLayoutStyle.forEach { tabStyle ->
            addTab(newTextTab(tabStyle))
        }
        // The TabLayout's first child is the tab strip, and its children are the tab views, whose
        // layout params are cast to LinearLayout params.
        val child = getChildAt(0) as ViewGroup
        // First and last tabs get the wider edge margin on their outer side
        child.children.forEachIndexed { index, view ->
            val layoutParams = (view.layoutParams as LinearLayout.LayoutParams).apply {
                // Zero weight keeps each tab at its own width instead of stretching it to share
                // the strip.
                weight = 0f
            }
            // With three tabs, the start/end margins become edge/normal, normal/normal and
            // normal/edge. With a single tab, index 0 is also the last index, but the first branch
            // wins, so it gets edge/normal.
            when (index) {
                0 -> layoutParams.updateMarginsRelative(
                    horizontalEdgeMargin,
                    layoutParams.topMargin,
                    horizontalNormalMargin,
                    layoutParams.bottomMargin
                )

                // This branch matches the last view only when the strip holds exactly one view per
                // tabLayoutStyle entry.
                tabLayoutStyle.lastIndex -> layoutParams.updateMarginsRelative(
                    horizontalNormalMargin,
                    layoutParams.topMargin,
                    horizontalEdgeMargin,
                    layoutParams.bottomMargin
                )

                else -> layoutParams.updateMarginsRelative(
                    horizontalNormalMargin,
                    layoutParams.topMargin,
                    horizontalNormalMargin,
                    layoutParams.bottomMargin
                )
            }
            view.layoutParams = layoutParams
            requestLayout()
        }
        // Selecting or reselecting a tab applies labelColorSelected to its label, and unselecting
        // a tab restores textColor.
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabReselected(tab: Tab?) {
                (tab?.customView as? TextView)?.setTextColor(parseColor(tabStyle.labelColorSelected))
            }

            override fun onTabSelected(tab: Tab?) {
                (tab?.customView as? TextView)?.setTextColor(parseColor(tabStyle.labelColorSelected))
            }

            override fun onTabUnselected(tab: Tab?) {
                (tab?.customView as? TextView)?.setTextColor(parseColor(tabStyle.textColor))
            }

        })
        super.init()
    }

    private fun getIndicatorLayerDrawable(): LayerDrawable {
        val shapeDrawable =
            ShapeDrawable(RoundRectShape(indicatorCornerRadii, null, null)).apply {
                // RoundRectShape reads eight outer radii, a pair for each corner, and
                // intrinsicHeight carries the subclass's indicatorHeight into the drawable.
                intrinsicHeight = indicatorHeight
            }
        return LayerDrawable(arrayOf(shapeDrawable))
    }

}
