/*
 * Builds a ViewPager2 around a CycledViewPager2Adapter, with accessibility, overscroll and
 * scrollbars turned off.
 */
package com.bralevo.unified.view.cycledviewpager

import android.content.Context
import android.view.View

import androidx.viewpager2.widget.ViewPager2

/**
 * Basic class for ViewPager2
 */
class CycledViewPagerFactory {

    /**
     * Basic creation for ViewPager2
     */
    fun viewPager(
        context: Context,
        cycledViewPager2Adapter: CycledViewPager2Adapter,
    ): ViewPager2 =
        ViewPager2(context).apply {
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            adapter = cycledViewPager2Adapter
            if (cycledViewPager2Adapter.getPagesCount() > 1) {
                // Starts mid-range without animation so the user can also swipe backwards. With 3
                // banners, 1073741823 % 3 = 0, so the first banner shows.
                setCurrentItem(Int.MAX_VALUE / 2, false)
            }
            overScrollMode = View.OVER_SCROLL_NEVER
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
        }
}
