package com.bralevo.unified.footer.behavior

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.bralevo.unified.footer.FooterBarLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * Lays a screen's content out below the app bar, as the scrolling behaviour does, and keeps its
 * bottom clear of the footer while the footer is shown.
 */
class AppBarLayoutWithFooterBehavior : AppBarLayout.ScrollingViewBehavior() {

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean =
        dependency is FooterBarLayout || super.layoutDependsOn(parent, child, dependency)

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        if (dependency is FooterBarLayout) {
            val footerHeight = if (dependency.visibility == View.VISIBLE) dependency.height else 0
            child.setPadding(child.paddingLeft, child.paddingTop, child.paddingRight, footerHeight)
            return true
        }
        return super.onDependentViewChanged(parent, child, dependency)
    }
}
