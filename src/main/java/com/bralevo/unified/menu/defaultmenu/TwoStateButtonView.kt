/*
 * Extends ButtonView into a toggle whose icon shows whether it is on, starting from the provider's
 * boolean for the action type. Each click first reports the plain click through ButtonView, then
 * flips isChecked, redraws the icon and reports the new state through notifySwitch.
 */
package com.bralevo.unified.menu.defaultmenu

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.model.menu.MenuStyle
import com.bralevo.unified.R
import com.bralevo.unified.commons.menu.MenuItemValueProvider
import com.bralevo.unified.utils.extentions.setBgImage

class TwoStateButtonView(
    context: Context,
    parent: ViewGroup,
    menuItemStyle: MenuItemWrapperStyle,
    menuStyle: MenuStyle,
    valueProvider: MenuItemValueProvider?
) : ButtonView(context, parent, menuItemStyle, menuStyle, valueProvider) {

    var iconImageView: ImageView? = null
    var isChecked: Boolean = false

    override fun onViewCreated(view: View) {
        // super runs first, so the icon that ButtonView draws is replaced by setStateIcon below.
        super.onViewCreated(view)
        isChecked = valueProvider?.getBooleanValueByAction(menuItemStyle.actionType) == true
        iconImageView = view.findViewById(R.id.menuButtonIcon)
        setStateIcon()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        changeState()
        notifySwitch(isChecked)
    }

    fun setStateIcon() {
        val defaultUrl: String? = menuItemStyle.buttonImage
        val selectedUrl: String? = menuItemStyle.buttonImageSelected

        val imageUrl = when {
            // The selected image is used only when the button is checked and that image exists;
            // otherwise the default image shows, even when checked.
            isChecked && selectedUrl != null -> selectedUrl
            else -> defaultUrl
        }
        iconImageView!!.setBgImage(imageUrl, null, null, false)
    }

    fun changeState() {
        isChecked = !isChecked
        setStateIcon()
    }
}
