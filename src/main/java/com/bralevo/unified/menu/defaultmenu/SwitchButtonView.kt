/*
 * Renders a menu entry as a label, an icon and an on/off switch, whose starting position comes
 * from the value provider for the item's action type. Tapping anywhere on the row flips the
 * switch. Each change of the switch, whether it starts from the row or from the switch itself, is
 * reported through notifySwitch. Unlike ButtonView, it builds no fallback style, so the item must
 * carry a button style or onViewCreated throws.
 */
package com.bralevo.unified.menu.defaultmenu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.model.menu.MenuStyle
import com.bralevo.unified.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.menu.MenuItemValueProvider
import com.bralevo.unified.menu.MenuItemView
import com.bralevo.unified.utils.extentions.applyMenuItemProperties
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.applySwitchStyle
import com.bralevo.unified.utils.extentions.setBgImage

class SwitchButtonView(
    context: Context,
    parent: ViewGroup,
    menuItemStyle: MenuItemWrapperStyle,
    menuStyle: MenuStyle,
    valueProvider: MenuItemValueProvider?
) : MenuItemView(context, parent, menuItemStyle, menuStyle, valueProvider) {

    var style: Style? = null

    override fun createView(inflater: LayoutInflater, parent: ViewGroup): View =
        inflater.inflate(R.layout.menu_switch_button, parent, false)

    override fun onViewCreated(view: View) {
        style = menuItemStyle.button
        val icon = view.findViewById<ImageView>(R.id.icon_imageview)
        val name = view.findViewById<TextView>(R.id.name_textview)
        val switcher = view.findViewById<SwitchCompat>(R.id.switcher)

        view.applyMenuItemProperties(name, style!!, menuStyle)
        icon.setBgImage(style!!.buttonImage, style!!.buttonImagePressed)
        name.applyStyle(menuStyle)
        switcher.applySwitchStyle(menuStyle)
        name.text = I18N[menuItemStyle.name]
        // A missing provider and a null answer both leave the switch off.
        switcher.isChecked = valueProvider?.getBooleanValueByAction(menuItemStyle.actionType) == true
        view.setOnClickListener {
            switcher.isChecked = !switcher.isChecked
        }
        // The listener is attached after the starting isChecked is set, so restoring the stored
        // value does not fire notifySwitch.
        switcher.setOnCheckedChangeListener { _, isChecked ->
            notifySwitch(isChecked)
        }
    }

    override fun setSelected(selected: Boolean) {
        //nothing to do
    }
}
