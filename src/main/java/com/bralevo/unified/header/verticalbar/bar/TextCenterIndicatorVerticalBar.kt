/*
 * Configures a text tab bar with a vertically centered 28dp selection indicator in the style's
 * selected-tab background color, keeping the parent's default tab mode.
 */
package com.bralevo.unified.header.verticalbar.bar

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.tabs.TabLayout
import com.bralevo.unified.commons.R
import com.bralevo.unified.utils.extentions.createCornerRadii

class TextCenterIndicatorVerticalBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TextVerticalBar(context, attrs) {
    override val indicatorColor: String? = tabStyle.backgroundSelectedTab
    override val indicatorCornerRadii: FloatArray
    override val indicatorHeight: Int
    override val indicatorGravity: Int = TabLayout.INDICATOR_GRAVITY_CENTER
    /**
     * init() is called last so that the lazily built indicator drawable reads the height and radii
     * assigned here.
     */
    init {
        indicatorHeight = resources.getDimensionPixelOffset(R.dimen.phone_28dp_h)
        // The 14dp radius is half of the 28dp indicator height.
        indicatorCornerRadii = createCornerRadii(
            true,
            true,
            true,
            true,
            resources.getDimension(R.dimen.phone_14dp_h)
        )
        init()
    }
}
