/*
 * Holds the animation duration and the dimension lookups that both scroll-mode animators share, so
 * card corners and pager padding change with the same timing.
 */
package com.bralevo.unified.multiple.display.strategy.multiple.animation

import android.view.View
import com.bralevo.unified.html.R

object AnimationProperties {
    const val ANIMATION_DURATION = 200L

    /**
     * Scroll mode reads its own corner-radius dimension, and any other mode reads phone_0dp.
     */
    fun getGameCardViewCornerRadius(view: View, isScrollMode: Boolean): Float =
        if (isScrollMode) view.resources.getDimension(R.dimen.scroll_mode_game_corner_radius)
        else view.resources.getDimension(R.dimen.phone_0dp)

    fun getScrollModePagerPadding(pager: View): PagerPadding {
        val resources = pager.resources
        return PagerPadding(
            left = resources.getDimension(R.dimen.scroll_mode_game_pager_offset_left).toInt(),
            top = resources.getDimension(R.dimen.scroll_mode_game_pager_offset_top).toInt(),
            right = resources.getDimension(R.dimen.scroll_mode_game_pager_offset_right).toInt(),
            bottom = resources.getDimension(R.dimen.scroll_mode_game_pager_offset_bottom).toInt(),
        )
    }
}
