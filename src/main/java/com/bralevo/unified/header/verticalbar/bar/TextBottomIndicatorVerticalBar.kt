/*
 * Configures a scrollable text tab bar with start-aligned tabs and a bottom-aligned 3dp selection
 * indicator in the style's selected-indicator color.
 */
package com.bralevo.unified.header.verticalbar.bar

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.tabs.TabLayout
import com.bralevo.unified.commons.R
import com.bralevo.unified.utils.extentions.createCornerRadii

class TextBottomIndicatorVerticalBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TextVerticalBar(context, attrs) {
    override val indicatorColor: String? = tabStyle.selectedTabIndicatorColor
    override val indicatorCornerRadii: FloatArray
    override val indicatorHeight: Int
    override val indicatorGravity: Int

    override val tabLayoutMode: Int
        get() = MODE_SCROLLABLE

    /**
     * The indicator values are assigned before init() because init() reads them through the lazily
     * built indicator drawable, and the parent constructor runs too early to see them.
     */
    init {
        indicatorHeight = resources.getDimensionPixelOffset(R.dimen.phone_3dp_h)
        indicatorGravity = TabLayout.INDICATOR_GRAVITY_BOTTOM
        // The corner radius uses the same 3dp dimension as the indicator height.
        indicatorCornerRadii = createCornerRadii(
            true,
            true,
            false,
            false,
            resources.getDimension(R.dimen.phone_3dp_h)
        )
        setTabGravity(GRAVITY_START)
        init()
    }
}
