package com.bralevo.unified.footer

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils

class FooterItemDecoration @JvmOverloads constructor(
    val appBarLayout: AppBarLayout,
    var notUseFooterOffset: Boolean = false
) : RecyclerView.ItemDecoration() {
    /**
     * Calculate offset for footer view to place this on bottom visible part of list
     * Measure leftover footer height
     * [RecyclerView.getHeight] - the height of the list
     * [visibleChildrenHeightWithoutFooter] - the height of children without footer view
     * [MarginLayoutParams] - add space defined in XML
     * @return offset for footer view
     */
    private fun calculateTopOffset(recyclerView: RecyclerView, footerView: View, itemCount:Int): Int {
        val measuredFooterHeight = getMeasuredFooterHeight(recyclerView, footerView)
        // Free space left under the content: list height minus item bottoms plus app bar scroll
        // range, minus the footer; e.g. 1800 - (1000 + 200) - 300 = 300.
        val offset = recyclerView.height - visibleChildrenHeightWithoutFooter(recyclerView, itemCount) - measuredFooterHeight
        return if (offset < 0) 0 else offset
    }

    fun getAppBarLayoutBehavior(): AppBarLayout.Behavior? {
        val params = appBarLayout.layoutParams
        if (params is CoordinatorLayout.LayoutParams) {
            val behavior = params.behavior
            if (behavior is AppBarLayout.Behavior) {
                return behavior
            }
        }
        return null
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Throws if no adapter is set.
        val itemCount = parent.adapter!!.itemCount
        if (isFooter(view)) {
            // When some items are not laid out, the list overflows and the footer follows the
            // content with no extra gap.
            var offset = if (parent.childCount < itemCount) {
                // not all items are laid out, so the footer gets no top offset
                0
            } else {
                calculateTopOffset(parent, view, itemCount)
            }
            val layoutParams = getAppBarLayoutBehavior()
            // chek need to apply offset, it depends on footer location
            // if all list items not visible then offset is 0 and footer should be at the bottom of visible part of list
            if (offset > 0 && layoutParams!=null) {
                var behaviorOffset = -layoutParams.topAndBottomOffset
                // The free space shrinks by the amount the app bar has collapsed.
                offset-= behaviorOffset
                behaviorOffset =
                            if (notUseFooterOffset) offset else behaviorOffset
                view.translationY = behaviorOffset.toFloat()
            } else {
                view.translationY = 0f
            }
            if (!notUseFooterOffset) {
                // shift footer view by its top without set outRect
                view.top = offset
                outRect.set(0, 0, 0, 0) //header is off the given bounds of the outRect
            }
        }
    }

    /**
     * @return [RecyclerView.measuredHeight] for footer with margins
     */
    private fun getMeasuredFooterHeight(recyclerView: RecyclerView, footerView: View): Int {
        val lp = footerView.layoutParams as RecyclerView.LayoutParams

        // A footer that already has a height skips the measure pass.
        if (footerView.height != 0) {
            return footerView.height + if (AndroidUtils.isTablet(recyclerView.context)) //  since we want this fast
                recyclerView.resources.getDimensionPixelOffset(R.dimen.footer_icons_margin) * 2
            else
                0
        }

        val footerViewWidth = recyclerView.width
        val widthSpec = RecyclerView.LayoutManager.getChildMeasureSpec(
            footerViewWidth,
            recyclerView.layoutManager!!.widthMode,
            recyclerView.paddingLeft + recyclerView.paddingRight +
                    lp.leftMargin + lp.rightMargin,
            lp.width, recyclerView.layoutManager!!.canScrollHorizontally()
        )
        // The height spec uses mode 0 (UNSPECIFIED) so the footer measures at its natural height.
        val footerViewHeight = recyclerView.height
        val heightSpec = RecyclerView.LayoutManager.getChildMeasureSpec(
            footerViewHeight,
            0,
            recyclerView.paddingTop + recyclerView.paddingBottom +
                    lp.topMargin + lp.bottomMargin,
            lp.height, recyclerView.layoutManager!!.canScrollVertically()
        )
        footerView.measure(widthSpec, heightSpec)
        // Footer may has margin from axml if we use tablet
        return footerView.measuredHeight + if (AndroidUtils.isTablet(recyclerView.context))
            // Tablet footers get the icon margin added on both top and bottom.
            recyclerView.resources.getDimensionPixelOffset(R.dimen.footer_icons_margin) * 2
        else
            0
    }

    /**
     * @return is view footer
     */
    private fun isFooter(view: View) = view is FooterBarLayout

    /**
     * @return the height of visible items without footer view
     */
    private fun visibleChildrenHeightWithoutFooter(recyclerView: RecyclerView, itemCount:Int):Int{
        var heightFromBottom = 0
        // Skips the last child, assumed to be the footer; with one or zero children the loop body
        // never runs.
        for (i in 0 until Math.min(recyclerView.childCount, itemCount) - 1) {
            val child = recyclerView.getChildAt(i)
                var childBottom = child.bottom
                val layoutParams = child.layoutParams
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    childBottom += layoutParams.bottomMargin
                }
                if (childBottom > heightFromBottom) {
                    // get the lowest items view distance from the top of the recyclerview to
                    // use it to calculate the offset
                    heightFromBottom = childBottom
                }
        }
        // Adds the app bar's scroll range so the offset leaves room for the bar to collapse.
        return appBarLayout.totalScrollRange + heightFromBottom
    }
}
