/*
 * Draws a separator between menu entries from the divider layout and has no selection state of its
 * own. The constructor accepts nullable arguments but asserts each one non-null before passing it
 * on, so a null throws at construction.
 */
package com.bralevo.unified.menu.defaultmenu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.model.menu.MenuStyle
import com.bralevo.unified.R
import com.bralevo.unified.menu.MenuItemView
import com.bralevo.unified.utils.extentions.setViewBackground

class DividerView(
    context: Context?,
    parent: ViewGroup?,
    menuItemStyle: MenuItemWrapperStyle?,
    menuStyle: MenuStyle?
) : MenuItemView(context!!, parent!!, menuItemStyle!!, menuStyle!!) {

    override fun createView(inflater: LayoutInflater, parent: ViewGroup): View =
        inflater.inflate(R.layout.menu_divider, parent, false)

    override fun onViewCreated(view: View) {
        // hasImageBorders is asserted non-null; when it is true, the divider is inset on both
        // sides by the same border dimension.
        if (menuItemStyle.hasImageBorders!!) {
            (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                view.context.resources
                    .getDimensionPixelSize(R.dimen.menu_divider_border)
                    .let {
                        marginStart = it
                        marginEnd = it
                    }
            }
        }
        menuItemStyle.backgroundColor?.let { view.setViewBackground(it) }
    }

    override fun setSelected(selected: Boolean) {}
}
