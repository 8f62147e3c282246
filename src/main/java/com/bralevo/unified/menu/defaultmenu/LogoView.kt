/*
 * Shows the menu's logo image from the logo layout, loading menuItemStyle.imageUrl after the
 * item's shared properties are applied. It has no label, so applyMenuItemProperties receives null
 * for the text view, and it ignores selection.
 */
package com.bralevo.unified.menu.defaultmenu

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.model.menu.MenuStyle
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.menu.MenuItemView
import com.bralevo.unified.utils.extentions.applyMenuItemProperties
import com.bralevo.unified.utils.extentions.setBgImage

class LogoView(
    context: Context,
    parent: ViewGroup,
    menuItemStyle: MenuItemWrapperStyle,
    menuStyle: MenuStyle
) : MenuItemView(context, parent, menuItemStyle, menuStyle) {

    override fun createView(inflater: LayoutInflater, parent: ViewGroup): View =
        inflater.inflate(R.layout.menu_logo, parent, false)

    override fun onViewCreated(view: View) {
        val image = view.findViewById<ImageView>(R.id.menuLogo)
        // With extraBottomSpace, the image is pinned to the bottom of its LinearLayout parent and
        // the top margin is cleared. The bottom margin equals the status bar height, so a 24 px
        // status bar gives a 24 px bottom margin.
        if (menuItemStyle.extraBottomSpace) {
            val topHeight = AndroidUtils.getStatusBarHeight(view.resources)
            val bottomHeight = topHeight
            (image.layoutParams as LinearLayout.LayoutParams).apply {
                gravity = Gravity.BOTTOM
                topMargin = 0
                bottomMargin = bottomHeight
            }
        }
        view.applyMenuItemProperties(null, menuItemStyle, menuStyle)
        image.setBgImage(menuItemStyle.imageUrl, null, null, false)
    }

    override fun setSelected(selected: Boolean) {}
}
