/*
 * Sets how a view scrolls inside an AppBarLayout from a lobby Section's isSticky flag. A sticky
 * section stays pinned. Any other section scrolls off, comes back on any downward scroll, and
 * snaps. Views whose layout params are not AppBarLayout.LayoutParams are left unchanged.
 */
package com.bralevo.unified.utils

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.bralevo.middle.model.config.lobby.Section

object SectionHelper {

    fun applyStickyBehaviour(view: View, section: Section) {
        getAppBarLayoutParams(view)?.let {
            val layoutParams = setupLayoutParams(it, section.isSticky)
            // Assigning layoutParams again requests a layout, so the new scroll flags take effect.
            view.layoutParams = layoutParams
        }
    }

    private fun getAppBarLayoutParams(view: View): AppBarLayout.LayoutParams? {
        return view.layoutParams as? AppBarLayout.LayoutParams
    }

    fun setupLayoutParams(
        params: AppBarLayout.LayoutParams,
        sticky: Boolean
    ) = params.apply {
        when {
            sticky -> {
                scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
            }

            else -> {
                // SCROLL lets the view leave, ENTER_ALWAYS brings it back on any downward scroll,
                // and SNAP settles it fully shown or fully hidden when scrolling stops.
                scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
            }
        }
    }
}
