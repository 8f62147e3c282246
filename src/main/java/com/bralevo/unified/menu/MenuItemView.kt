/*
 * Base class for menu item views. Its init block inflates the view through the subclass's
 * createView, sets the content description to the item name, and then calls onViewCreated. Both
 * hooks therefore run during base construction, before subclass properties are initialised. Clicks
 * and switch changes go to at most one listener.
 */
package com.bralevo.unified.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.model.menu.MenuStyle
import com.bralevo.unified.commons.menu.MenuItemValueProvider

abstract class MenuItemView @JvmOverloads constructor(
    context: Context,
    parent: ViewGroup,
    val menuItemStyle: MenuItemWrapperStyle,
    val menuStyle: MenuStyle,
    var valueProvider: MenuItemValueProvider? = null) {

    val itemView: View
    private var menuItemListener: MenuItemListener? = null

    abstract fun createView(inflater: LayoutInflater, parent: ViewGroup): View
    abstract fun onViewCreated(itemView: View)
    abstract fun setSelected(selected: Boolean)

    init {
        itemView = createView(LayoutInflater.from(context), parent)
        itemView.contentDescription = menuItemStyle.name
        onViewCreated(itemView)
    }

    fun setMenuItemListener(menuItemListener: MenuItemListener) {
        this.menuItemListener = menuItemListener
    }

    /**
     * Does nothing when no listener has been set. Setting a listener replaces the previous one.
     */
    fun notifyClick() {
        menuItemListener?.onClick(menuItemStyle)
    }

    fun notifySwitch(isOn: Boolean) {
        menuItemListener?.onSwitch(menuItemStyle, isOn)
    }

}
