/*
 * A TabLayout that ignores every child passed to these three addView overloads unless it is a
 * TabItem, so other views placed inside it are dropped without error. Each overload that accepts a
 * TabItem forwards it to the parent implementation.
 */
package com.bralevo.unified.view.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.tabs.TabItem
import com.google.android.material.tabs.TabLayout

open class SafeTabLayout : TabLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr)

    override fun addView(child: View?, width: Int, height: Int) {
        if (child is TabItem) {
            super.addView(child, width, height)
        }
    }

    override fun addView(child: View?, index: Int) {
        if (child is TabItem) {
            super.addView(child, index, height)
        }
    }

    override fun addView(child: View?) {
        if (child is TabItem) {
            // Passes this layout's own current width and height, which are 0 before the first
            // layout.
            super.addView(child, width, height)
        }
    }
}
