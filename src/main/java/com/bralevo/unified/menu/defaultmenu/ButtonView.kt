/*
 * Renders a menu entry as a labelled button with an optional icon, using the simple button layout
 * and the item's button style. onViewCreated settles that style once, falling back to one
 * assembled from the item's own colours, text, image, action and font. It then caches the style
 * and the icon for setSelected to reuse. Only items with an action type get a click listener, and
 * onClick passes the tap to notifyClick; other items are dimmed by the menu's inactive alpha.
 * setSelected must run after onViewCreated, since it dereferences style and icon without checks.
 */
package com.bralevo.unified.menu.defaultmenu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bralevo.middle.model.config.lobby.style.Style
import com.bralevo.middle.model.config.lobby.style.toSimpleLabelStyle
import com.bralevo.middle.model.menu.MenuItemWrapperStyle
import com.bralevo.middle.model.menu.MenuStyle
import com.bralevo.unified.R
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.commons.menu.MenuItemValueProvider
import com.bralevo.unified.menu.MenuItemView
import com.bralevo.unified.utils.extentions.applyMenuItemProperties
import com.bralevo.unified.utils.extentions.applyStyle
import com.bralevo.unified.utils.extentions.setBgImage
import com.bralevo.unified.utils.extentions.setBgImageOrDefault

open class ButtonView @JvmOverloads constructor(
    context: Context,
    parent: ViewGroup,
    menuItemStyle: MenuItemWrapperStyle,
    menuStyle: MenuStyle,
    valueProvider: MenuItemValueProvider? = null
) : MenuItemView(context, parent, menuItemStyle, menuStyle, valueProvider), View.OnClickListener {

    var style: Style? = null
    var icon: ImageView? = null

    override fun createView(inflater: LayoutInflater, parent: ViewGroup): View =
        inflater.inflate(R.layout.menu_simple_button, parent, false)

    override fun onViewCreated(view: View) {
        // Without a configured button style, build one from the item's own properties
        if (menuItemStyle.button == null) {
            // The built style is written back into menuItemStyle, so later reads of
            // menuItemStyle.button, including by subclasses, see it instead of null.
            menuItemStyle.button = Style().also {
                it.textColor = menuItemStyle.textColor
                it.text = menuItemStyle.text
                it.buttonImage = menuItemStyle.buttonImage
                it.colorBackground_pressed = menuItemStyle.backgroundPressedColor
                it.backgroundColor = menuItemStyle.backgroundColor
                it.action = menuItemStyle.action
                it.font = menuItemStyle.font
            }
        }

        style = menuItemStyle.button
        val textView = view.findViewById<TextView>(R.id.menuButtonText)
        icon = view.findViewById(R.id.menuButtonIcon)

        // style is non-null here because the branch above makes sure menuItemStyle.button is set
        // before it is copied into style.
        val labelStyle = style!!.toSimpleLabelStyle()

        view.applyMenuItemProperties(textView, labelStyle, menuStyle)
        textView.applyStyle(menuStyle)
        textView.applyStyle(labelStyle)
        icon?.setBgImageOrDefault(style?.buttonImage, style?.buttonImagePressed, style?.buttonImageDefault)

        textView.text = I18N[style?.text ?: ""]

        if (menuItemStyle.actionType != null) {
            view.setOnClickListener(this)
        } else {
            // itemInactiveAlpha is optional; when it is absent, an inactive item keeps the alpha
            // from its layout.
            menuStyle.itemInactiveAlpha?.toFloat()?.let { alpha ->
                textView.alpha = alpha
                icon!!.alpha = alpha
            }
        }
    }

    override fun onClick(v: View) {
        notifyClick()
    }

    override fun setSelected(selected: Boolean) {
        val text = itemView.findViewById<TextView>(R.id.menuButtonText)

        if (selected) {
            // Selection builds a separate Style from the cached one and changes only its
            // background, which leaves this.style untouched for the deselected branch.
            val style = Style(this.style!!)
            style.backgroundColor = this.style!!.backgroundPressedColor
            itemView.applyMenuItemProperties(text, style, menuStyle)
            icon!!.setBgImage(this.style!!.buttonImagePressed, null, null, false)
        } else {
            itemView.applyMenuItemProperties(text, style!!, menuStyle)
            icon!!.setBgImage(style!!.buttonImage, null, null, false)
        }
    }
}
